package com.kg.love.dots.connect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as the app does and plays it through its GameCanvas: touches go to
 * onTouchEvent, and each is followed by a frame drawn by onDraw, as the game thread would draw.
 * The game keeps its state in statics, which outlive one test, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	static final float[] CELL = {0.25f, 0.2f, 0.166f, 0.143f, 0.125f, 0.111f};
	MainActivity activity;
	GameCanvas canvasView;
	Canvas canvas;
	Bitmap frame;
	float width, height;

	@Before
	public void startApp() {
		GameCanvas.issplashscreen = true;
		GameCanvas.bool_Menu = GameCanvas.bool_modeselct = GameCanvas.bool_level = GameCanvas.bool_game = false;
		LevelPage.level1 = 1;
		LevelPage.fla = LevelPage.tmp = 0;
		Game_Play.game_play = false;
		Game_Play.total = 0;
		Game_Play.Draw_refresh();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		canvasView = (GameCanvas) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0)).getChildAt(0);
		width = activity.getResources().getDisplayMetrics().widthPixels;
		height = activity.getResources().getDisplayMetrics().heightPixels;
		frame = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frame);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			canvasView.onDraw(canvas);
	}

	void touch(int action, float x, float y) {
		canvasView.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frames(1);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	float cellX(int col) {
		return (col + 0.5f) * width * CELL[Game_Play.total - 4];
	}

	float cellY(int row) {
		return height * 0.16f + (row + 0.5f) * width * CELL[Game_Play.total - 4];
	}

	/** Drags through the cells given as {row, col}, from the first to the last. */
	void drag(int[]... cells) {
		touch(MotionEvent.ACTION_DOWN, cellX(cells[0][1]), cellY(cells[0][0]));
		for (int[] cell : cells)
			touch(MotionEvent.ACTION_MOVE, cellX(cell[1]), cellY(cell[0]));
		int[] last = cells[cells.length - 1];
		touch(MotionEvent.ACTION_UP, cellX(last[1]), cellY(last[0]));
	}

	/** Goes from the splash through the menu and the mode selection to the level page of band 0. */
	void openLevel(int level) {
		frames(105);
		tap(width / 2, height / 2);
		tap(width / 2, height * 0.2f);
		LevelPage.fla = (level - 1) / 30;
		int i = (level - 1) % 30;
		float size = GameCanvas.unlockbutton.getWidth();
		float gap = (width - 5 * size) / 6;
		tap(gap + (i % 5) * (size + gap) + size / 2, height * 0.15f + gap + (i / 5) * (size + gap) + size / 2);
	}

	/** The solution of each level, one colour a cell (A for 10), read from solutions.txt. */
	static List<String> solutions() throws Exception {
		List<String> lines = new ArrayList<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(GameTest.class.getResourceAsStream("/solutions.txt")));
		for (String line; (line = in.readLine()) != null; )
			lines.add(line);
		return lines;
	}

	/** The cells of colour c in the solution, in path order from one dot to the other. */
	static List<int[]> path(String solution, int n, int c) {
		List<int[]> path = new ArrayList<>();
		int[][] board = new int[n][n];
		for (int i = 0; i < n * n; i++)
			board[i / n][i % n] = Character.digit(solution.charAt(i), 16);
		int[] cur = null;
		for (int i = 0; i < n * n && cur == null; i++)
			if (board[i / n][i % n] == c && LevelMatrix.Level_Array[i / n][i % n] == c)
				cur = new int[]{i / n, i % n};
		while (cur != null) {
			path.add(cur);
			int[] next = null;
			for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
				int r = cur[0] + d[0], col = cur[1] + d[1];
				if (r >= 0 && r < n && col >= 0 && col < n && board[r][col] == c && !contains(path, r, col))
					next = new int[]{r, col};
			}
			cur = next;
		}
		return path;
	}

	static boolean contains(List<int[]> cells, int r, int c) {
		for (int[] cell : cells)
			if (cell[0] == r && cell[1] == c)
				return true;
		return false;
	}
}
