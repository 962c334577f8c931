/*
 * Draws the mode selection screen with six stacked progress rows and turns a tap on an unlocked
 * row into a switch to the level screen. Both drawing and tap handling read
 * MainActivity.openlevel. Each row covers a block of 30 levels, and row k is unlocked once
 * openlevel exceeds 30k. That same threshold decides the lock icon, the percentage shown and
 * whether a tap is accepted. A tap sets LevelPage.band to the row index and flips the GameCanvas
 * screen flags, so the next frame is drawn by the level screen instead of this one. Sizes and
 * positions are fractions of the shared width and height set up by ScreenManager.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

public class ModeSelectionPage extends ScreenManager {
	private static boolean bool_open1=true;
	private static boolean bool_open2=true;
	private static boolean bool_open3=true;
	private static boolean bool_open4=true;
	private static boolean bool_open5=true;
	private static boolean fill_color = false;
	private static boolean fill_color1 = false;
	private static boolean fill_color2 = false;
	private static boolean fill_color3 = false;
	private static boolean fill_color4 = false;
	private static boolean fill_color5 = false;
	/**
	 * Scratch width of the bar fill. Each row's branch in draw overwrites it just before drawing,
	 * so no value carries from one row to the next.
	 */
	private static float fill_area=0;
	private static float fill_area1=0;
	private static float fill_area2=0;
	private static float fill_area3=0;
	private static float fill_area4=0;
	private static float fill_area5=0;
	static int progress = 0;
	static int progress1 = 0;
	static int progress2 = 0;
	static int progress3 = 0;
	static int progress4 = 0;
	static int progress5 = 0;

	/**
	 * Paints the background, then six empty bars, then the lock icons. For each row it then draws
	 * a partial fill with its percentage, a full fill with 100 %, or nothing while the row is
	 * still locked. The empty bars are drawn first so that each fill sits on top of its bar.
	 */
	public void draw(Canvas canvas) {

		Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.modebg, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(0.052f * width);
		for (int i = 0; i < 6; i++) {
			// Row i's bar spans 0.6 to 0.9 of the width and starts at 0.18 + 0.125*i of the
			// height, so rows are 0.125 of the height apart.
			Draw_Bitmap(0.6f * width, (0.18f + i * 0.125f) * height,
					0.9f * width, ((0.18f + i * 0.125f) + 0.02f)
					* height, canvas, GameCanvas.process_bar,
					paint);
		}
		
		for (int i = 0; i < 5; i++) {
			// The lock for row i+1 is drawn while openlevel is at most 30*(i+1), and its top at
			// 0.325 + 0.125*i sits just under that row's bar. Row 0 never gets a lock. Example:
			// openlevel 31 leaves rows 2 to 5 locked.
			if (i*30+1 + 30 > MainActivity.openlevel)
				Draw_Bitmap(0.73f * width,
						(0.325f + i * 0.125f) * height, 0.79f * width,
						((0.325f + i * 0.125f) + 0.04f) * height,
						canvas, GameCanvas.lock, paint);

		}
		// Row 0 has no lower bound, so it always shows either progress or 100 %.
		if ((MainActivity.openlevel - 1) < 30 ) {
			
			// The percentage is (openlevel-1) mod 30, divided by 3, times 10, then truncated.
			// Openlevel 16 gives 15/3*10 = 50 %, and the highest value before a row completes, 29,
			// gives 96 %.
			canvas.drawText(
					(int) (((MainActivity.openlevel - 1) % 30.0f / 3.0f)*10)+ " %", 0.71f * width,
					(0.23f + 0 * 0.125f) * height, paint);
			// The fill width is 0.29 of the screen times the same fraction of 30, measured from
			// 0.605 of the width. With openlevel 16 that is 0.145 of the width.
			fill_area = width * 0.29f * ((MainActivity.openlevel - 1) % 30.0f / 30.0f);

			Draw_Bitmap(0.605f * width, (0.181f + 0 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 0 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		}
		else if ((MainActivity.openlevel - 1) >= 30) {
			
			canvas.drawText("100 %", 0.71f * width,
					(0.23f + 0 * 0.125f) * height, paint);
			fill_area = width * 0.29f;

			Draw_Bitmap(0.605f * width, (0.181f + 0 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 0 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		}

		// Each later row k repeats this pattern for the window 30k < openlevel <= 30k+30. When
		// openlevel is 30k or less, neither branch runs and only the empty bar shows. Example:
		// openlevel 31 puts row 1 at 0 % while row 0 shows 100 %.
		if (MainActivity.openlevel > 30 && (MainActivity.openlevel - 1) < 60) {
			
			canvas.drawText(
					
					(int) (((MainActivity.openlevel - 1) % 30.0f / 3.0f) * 10) + " %", 0.71f * width,
					(0.23f + 1 * 0.125f) * height, paint);
			fill_area = width * 0.29f * ((MainActivity.openlevel - 1) % 30.0f / 30.0f);

			Draw_Bitmap(0.605f * width, (0.181f + 1 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 1 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		} else if ((MainActivity.openlevel - 1) >= 60) {
		
			canvas.drawText(	
					"100 %", 0.71f * width,
					(0.23f + 1 * 0.125f) * height, paint);
			fill_area = width * 0.29f;

			Draw_Bitmap(0.605f * width, (0.181f + 1 * 0.125f) * height,
					(0.605f * width) + fill_area,  ((0.181f + 1 * 0.125f) + 0.017f)
							* height, canvas,
					GameCanvas.process_fill, paint);
		}

		if (MainActivity.openlevel > 60 && (MainActivity.openlevel - 1) < 90) {
			
			canvas.drawText(
					
					(int) (((MainActivity.openlevel - 1) % 30.0f / 3.0f) * 10)
							+ " %", 0.71f * width,
					(0.23f + 2 * 0.125f) * height, paint);
			fill_area = width * 0.29f * ((MainActivity.openlevel - 1) % 30.0f / 30.0f);
			Draw_Bitmap(0.605f * width, (0.181f + 2 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 2 * 0.125f) + 0.017f)
							* height, canvas,
					GameCanvas.process_fill, paint);

		} else if ((MainActivity.openlevel - 1) >= 90 ) {
			
			canvas.drawText(
					
					"100 %", 0.71f * width,
					(0.23f + 2 * 0.125f) * height, paint);
			fill_area = width * 0.29f ;
			Draw_Bitmap(0.605f * width, (0.181f + 2 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 2 * 0.125f) + 0.017f)
							* height, canvas,
					GameCanvas.process_fill, paint);

		}

		if (MainActivity.openlevel > 90 && (MainActivity.openlevel - 1) < 120) {
			
			canvas.drawText(
			
					(int) (((MainActivity.openlevel - 1) % 30.0f / 3.0f) * 10)
							+ " %", 0.71f * width, (0.23f + 3 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f * ((MainActivity.openlevel - 1) % 30.0f / 30.0f);
			Draw_Bitmap(0.605f * width, (0.181f + 3 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 3 * 0.125f) + 0.017f)
							* height, canvas,
					GameCanvas.process_fill, paint);
		} else if ((MainActivity.openlevel - 1) >= 120) {
			canvas.drawText(
					"100 %", 0.71f * width, (0.23f + 3 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f ;
			Draw_Bitmap(0.605f * width, (0.181f + 3 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 3 * 0.125f) + 0.017f)
							* height, canvas,
					GameCanvas.process_fill, paint);
		}
		
		if (MainActivity.openlevel > 120 && (MainActivity.openlevel - 1) < 150) {
			
			canvas.drawText(
					
					(int) (((MainActivity.openlevel - 1) % 30.0f / 3.0f) * 10)
							+ " %", 0.71f * width, (0.23f + 4 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f * ((MainActivity.openlevel -1) % 30.0f / 30.0f);
			Draw_Bitmap(0.605f * width, (0.181f + 4 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 4 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		} else if ((MainActivity.openlevel -1) >= 150) {
			canvas.drawText(
					"100 %", 0.71f * width, (0.23f + 4 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f ;
			Draw_Bitmap(0.605f * width, (0.181f + 4 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 4 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		}
		
		// Row 5 is the last one, so once openlevel-1 reaches 180 every row shows 100 %.
		if (MainActivity.openlevel > 150 && (MainActivity.openlevel -1) < 180) {
			
			canvas.drawText(
					
					(int) (((MainActivity.openlevel -1) % 30.0f / 3.0f) * 10)
							+ " %", 0.71f * width, (0.23f + 5 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f * ((MainActivity.openlevel -1) % 30.0f / 30.0f);
			Draw_Bitmap(0.605f * width, (0.181f + 5 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 5 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		} else if ((MainActivity.openlevel -1) >= 180) {
			canvas.drawText(
					"100 %", 0.71f * width, (0.23f + 5 * 0.125f)
							* height, paint);
			fill_area = width * 0.29f ;
			Draw_Bitmap(0.605f * width, (0.181f + 5 * 0.125f) * height,
					(0.605f * width) + fill_area, ((0.181f + 5 * 0.125f) + 0.017f)
							* height, canvas, GameCanvas.process_fill,
					paint);
		}
	}

	/**
	 * Only ACTION_DOWN is handled, so a row is chosen on first contact and moves and releases are
	 * ignored.
	 */
	public void touch(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			// The point is stored in the inherited touchx and touchy fields before hit testing.
			touchx = event.getX();
			touchy = event.getY();
			select_row(touchx, touchy);
			break;
		}

	}

	/**
	 * Tests the tap against six vertical bands that line up with the drawn rows, each about 0.09
	 * of the height tall, with gaps between them where a tap does nothing. Rows 1 to 5 also
	 * require openlevel above 30 times the row index, the same rule that draws their lock icon, so
	 * a tap on a locked row is silently ignored. Example: on a 1000 px tall screen a tap at y 300
	 * hits row 1 and opens it only if openlevel is at least 31.
	 */
	private void select_row(float x, float y) {

		if (x >= 0.075f*width && x <= 0.925f*width && y >= 0.15f*height && y <= 0.24f*height) {
			// Only row 0 calls showhidebanner(true), and it needs no unlock check.
			MainActivity. mainobj.showhidebanner(true);
			// LevelPage.band carries the chosen row index, and the two GameCanvas flags switch
			// screens together.
			LevelPage.band = 0;
			GameCanvas.bool_level = true;
			
			GameCanvas.bool_modeselct = false;
		}
		
	
		
else if (x >= 0.075f*width && x <= 0.925f*width && y >= 0.28f*height && y <= 0.37f*height ) {
	if (MainActivity.openlevel > 30) {
		LevelPage.band = 1;
		GameCanvas.bool_level = true;
		GameCanvas.bool_modeselct = false;
	}
}
	else if (x >= 0.075f*width && x <= 0.925f*width &&y >=  0.4f*height && y <= 0.49f*height ) {
		if (MainActivity.openlevel > 60) {
			LevelPage.band = 2;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
		}
	} else if (x >= 0.075f*width && x <= 0.925f*width &&  y >= 0.53f*height && y <= 0.62f*height) {
		if (MainActivity.openlevel > 90) {
			LevelPage.band = 3;
			GameCanvas.bool_level = true;
			
			GameCanvas.bool_modeselct = false;
		}
	}
else if (x >= 0.075f*width && x <= 0.95f*width &&  y >= 0.65f*height && y <= 0.74f*height ) {
	if (MainActivity.openlevel > 120) {
		LevelPage.band = 4;
		GameCanvas.bool_level = true;
		GameCanvas.bool_modeselct = false;
		
	}
	}
else if (x >= 0.075f*width && x <= 0.925f*width && y >= 0.78f*height && y <=0.87*height ) {
	if (MainActivity.openlevel > 150) {
		LevelPage.band = 5;
		GameCanvas.bool_level = true;
		GameCanvas.bool_modeselct = false;
	}
	}
	
	}

}
