package com.kg.love.dots.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

/**
 * Base for all screens. width, height and paint are static, so every screen shares them. A colour
 * or text size set by one screen carries into the next draw of another.
 */
public abstract class ScreenManager {

	DisplayMetrics displayMetrics = new DisplayMetrics();
	protected static float width ;
	protected static float height;
	protected float touchx, touchy;
	protected static Paint paint = new Paint();
	protected Paint text_paint = new Paint();
	protected Paint text_stroke = new Paint();
	
/**
* Constructor that does no setup
* @param ctx
*            Application's environment
* @param attrs
*            A collection of attributes
*/
public ScreenManager(Context ctx,AttributeSet attrs){
	
}
/**
 * GameCanvas.ctx must be set before any screen is built. Each construction rereads the display
 * size and resets the shared paint's typeface and flags.
 */
public ScreenManager() {
	/* get the screen width and height for image/touch coordinate reference accordingly */
	displayMetrics = GameCanvas.ctx.getResources().getDisplayMetrics();
	width = displayMetrics.widthPixels;
	height = displayMetrics.heightPixels;
	
	
 paint.setTypeface(GameCanvas.type);
	paint.setAntiAlias(true);
	paint.setFilterBitmap(true);
	
	text_paint.setAntiAlias(true);
	
	text_stroke.setAntiAlias(true);
	text_stroke.setStyle(Paint.Style.STROKE);
	text_stroke.setStrokeWidth(2);
}
/**
* @param canvas
*            The canvas to draw on
*/
public abstract void draw(Canvas canvas);

/**
* Touch at certain x,y coordinate
* 
* @param event
*            Specified action event
*/
public abstract void touch(MotionEvent event);

/**
 * Draw the whole bitmap scaled into the given rectangle
 * @param left
 *           	Left edge on the screen
 * @param top
 *           	Top edge on the screen
 * @param right
 *           	Right edge on the screen
 * @param bottom
 *           	Bottom edge on the screen
 * @param canvas
 *          	The canvas that we are drawing to
 * @param bitmap
 *           	Image to be drawn
 * @param paint
 *           	Paint used for drawing
 * */

public static void Draw_Bitmap(float left, float top, float right,
		float bottom, Canvas canvas, Bitmap bitmap, Paint paint) {
	// The source rect is the whole bitmap, so the image is stretched to fill
	// left/top/right/bottom. bitmap must be non-null even when canvas is null.
	Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	RectF rectf = new RectF(left, top, right, bottom);
	// A null canvas skips the draw silently.
	if (canvas != null)
		canvas.drawBitmap(bitmap, rect, rectf, paint);
}


}
