package com.kg.love.dots.connect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as the app does and plays it through its GameCanvas: touches go to
 * onTouchEvent, and each gesture is followed by a frame drawn by onDraw, as the game thread would
 * draw it. The game keeps its state in statics, which outlive one test, so each test starts them
 * afresh, the play screen's last touch-down point among them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/** Cell size as a share of the width, for boards of 4 to 9, as Draw_Calculation has it. */
	static final float[] CELL = {0.25f, 0.2f, 0.166f, 0.143f, 0.125f, 0.111f};
	/** The middle of each band's row on the mode selection. */
	static final float[] BAND_Y = {0.195f, 0.325f, 0.445f, 0.575f, 0.695f, 0.825f};
	MainActivity activity;
	GameCanvas canvasView;
	Canvas canvas;
	float width, height;

	@Before
	public void startApp() throws Exception {
		GameCanvas.issplashscreen = true;
		GameCanvas.bool_Menu = GameCanvas.bool_modeselct = GameCanvas.bool_level = GameCanvas.bool_game = false;
		MenuPage.bool_help = false;
		LevelPage.level1 = 1;
		LevelPage.band = LevelPage.level_band = 0;
		Game_Play.game_play = false;
		Game_Play.total = 0;
		Game_Play.Draw_refresh();
		for (String touched : new String[]{"x", "y"}) {
			Field field = Game_Play.class.getDeclaredField(touched);
			field.setAccessible(true);
			field.setFloat(null, 0);
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		canvasView = (GameCanvas) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0)).getChildAt(0);
		width = activity.getResources().getDisplayMetrics().widthPixels;
		height = activity.getResources().getDisplayMetrics().heightPixels;
		canvas = new Canvas(Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888));
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			canvasView.onDraw(canvas);
	}

	/** What one frame draws: the bitmaps it draws, then its texts, each in brackets. */
	String drawn() {
		ShadowCanvas shadow = shadowOf(canvas);
		shadow.resetCanvasHistory();
		frames(1);
		StringBuilder text = new StringBuilder(shadow.getDescription());
		for (int i = 0; i < shadow.getTextHistoryCount(); i++)
			text.append('[').append(shadow.getDrawnTextEvent(i).text.trim()).append(']');
		return text.toString();
	}

	void touch(int action, float x, float y) {
		canvasView.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Taps the result overlay's button k: 0 Home, 1 Retry, 2 Next. */
	void tapOverlay(int k) {
		tap(width * (new float[]{0.18f, 0.4f, 0.62f}[k] + 0.075f), height * 0.62f + width * 0.075f);
	}

	/** Taps the play screen's button k: 0 Prev, 1 Refresh, 2 Next. */
	void tapButton(int k) {
		tap(width * (new float[]{0.2f, 0.45f, 0.75f}[k] + 1 / 24f), height * 0.19f + width * (1 + 1 / 90f + 1 / 24f));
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
		frames(1);
	}

	/** From the splash through the menu's Play, the level's band and the level page to the level. */
	void openLevel(int level) {
		frames(105);
		tap(width / 2, height / 2);
		tap(width / 2, height * BAND_Y[(level - 1) / 30]);
		int i = (level - 1) % 30;
		float size = GameCanvas.unlockbutton.getWidth();
		float gap = (width - 5 * size) / 6;
		tap(gap + (i % 5) * (size + gap) + size / 2, height * 0.15f + gap + (i / 5) * (size + gap) + size / 2);
	}

	/** Drags every colour of the level in play along its path in solutions.txt. */
	void solve(int level) throws Exception {
		String solution = solutions().get(level - 1);
		int colours = 0;
		for (char cell : solution.toCharArray())
			colours = Math.max(colours, Character.digit(cell, 16));
		for (int c = 1; c <= colours; c++)
			drag(path(solution, Game_Play.total, c).toArray(new int[0][]));
	}

	/** The solution of each level, one colour a cell (A for 10), from solutions.txt. */
	static List<String> solutions() throws Exception {
		List<String> lines = new ArrayList<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(GameTest.class.getResourceAsStream("/solutions.txt")));
		for (String line; (line = in.readLine()) != null; )
			lines.add(line);
		return lines;
	}

	/**
	 * The cells of colour c in an n by n solution, walked from the dot of c in
	 * LevelMatrix.Level_Array through side-by-side cells of c until none is left beside it.
	 */
	static List<int[]> path(String solution, int n, int c) {
		List<int[]> path = new ArrayList<>();
		int[] cell = null;
		for (int i = 0; i < n * n && cell == null; i++)
			if (LevelMatrix.Level_Array[i / n][i % n] == c)
				cell = new int[]{i / n, i % n};
		while (cell != null) {
			path.add(cell);
			int[] next = null;
			for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
				int r = cell[0] + d[0], col = cell[1] + d[1];
				if (r >= 0 && r < n && col >= 0 && col < n && Character.digit(solution.charAt(r * n + col), 16) == c
						&& !contains(path, r, col))
					next = new int[]{r, col};
			}
			cell = next;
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
