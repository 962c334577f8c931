package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

/**
 * The menu shown after the splash, with two controls: Play opens the mode selection, and Help
 * shows the help image until a tap returns to the menu.
 */
public class MenuPage extends ScreenManager {
	static boolean bool_help;

	public void draw(Canvas canvas) {

		if (bool_help) {
			Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.help, paint);
			return;
		}
		Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.menu_bg, paint);
		paint.setTextSize(0.08f * width);
		paint.setColor(Color.WHITE);
		canvas.drawRect(0.25f * width, 0.45f * height, 0.75f * width, 0.55f * height, paint);
		canvas.drawRect(0.25f * width, 0.6f * height, 0.75f * width, 0.7f * height, paint);
		paint.setColor(Color.BLACK);
		canvas.drawText("Play", (width - paint.measureText("Play")) / 2, 0.515f * height, paint);
		canvas.drawText("Help", (width - paint.measureText("Help")) / 2, 0.665f * height, paint);
	}

	/**
	 * Only ACTION_DOWN is handled, as on the mode selection.
	 */
	public void touch(MotionEvent event) {

		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return;
		touchx = event.getX();
		touchy = event.getY();
		if (bool_help)
			bool_help = false;
		else if (touchx >= 0.25f * width && touchx <= 0.75f * width && touchy >= 0.45f * height && touchy <= 0.55f * height)
			GameCanvas.bool_modeselct = true;
		else if (touchx >= 0.25f * width && touchx <= 0.75f * width && touchy >= 0.6f * height && touchy <= 0.7f * height)
			bool_help = true;
	}
}
