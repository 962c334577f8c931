package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

/**
 * The 30 levels of the chosen band, 5 to a row below the level_top image. An opened level is drawn
 * with its number, a locked one with the lock image, and a tap on an opened one starts it.
 */
public class LevelPage extends ScreenManager {
	/** The level in play. */
	public static int level1 = 1;
	/** The band, 0 to 5, that ModeSelectionPage chose. */
	public static int band;
	/** level1's band, set by Filling_block_object.Draw_next and Draw_Pre. */
	public static int level_band;
	public static boolean next_matrix_com;

	/**
	 * Button i of the page has its left edge at column_x(i) and its top at row_y(i). The buttons
	 * are GameCanvas.unlockbutton's size, with equal gaps between and around them.
	 */
	private static float column_x(int i) {
		float size = GameCanvas.unlockbutton.getWidth();
		float gap = (width - 5 * size) / 6;
		return gap + (i % 5) * (size + gap);
	}

	private static float row_y(int i) {
		float size = GameCanvas.unlockbutton.getWidth();
		float gap = (width - 5 * size) / 6;
		return height * 0.15f + gap + (i / 5) * (size + gap);
	}

	public void draw(Canvas canvas) {

		canvas.drawColor(Color.WHITE);
		paint.setColor(Color.WHITE);
		Draw_Bitmap(0, 0, width, height * 0.15f, canvas, GameCanvas.level_top, paint);
		paint.setTypeface(GameCanvas.font_type);
		paint.setTextSize(GameCanvas.unlockbutton.getWidth() * 0.45f);
		for (int i = 0; i < 30; i++) {
			int level = band * 30 + i + 1;
			if (level <= MainActivity.openlevel) {
				canvas.drawBitmap(GameCanvas.unlockbutton, column_x(i), row_y(i), paint);
				canvas.drawText("" + level, column_x(i) + (GameCanvas.unlockbutton.getWidth() - paint.measureText("" + level)) / 2,
						row_y(i) + GameCanvas.unlockbutton.getHeight() * 0.65f, paint);
			} else
				canvas.drawBitmap(GameCanvas.lock_button, column_x(i), row_y(i), paint);
		}
	}

	/**
	 * Only ACTION_DOWN is handled, as on the mode selection. A tap on a locked level does nothing.
	 */
	public void touch(MotionEvent event) {

		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return;
		touchx = event.getX();
		touchy = event.getY();
		float size = GameCanvas.unlockbutton.getWidth();
		for (int i = 0; i < 30; i++) {
			int level = band * 30 + i + 1;
			if (level <= MainActivity.openlevel && touchx >= column_x(i) && touchx <= column_x(i) + size
					&& touchy >= row_y(i) && touchy <= row_y(i) + size) {
				level1 = level;
				Game_Play.shrink = 10;
				Game_Play.game_play = true;
				// Draw_next keeps total as it is at level 180, so init sets it from level1 first.
				Game_Play.init();
				Filling_block_object.Draw_next();
			}
		}
	}
}
