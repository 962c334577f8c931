/*
 * Draws a white loading screen that spells out "Loading" one letter at a time, each stage in a new
 * colour. A frame counter, advanced on every SplashCanvas call, drives the stages. Each of the
 * seven stages lasts 15 calls, and at call 105 control passes to the menu by clearing
 * GameCanvas.issplashscreen and setting GameCanvas.bool_Menu.
 */
package com.kg.love.dots.connect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

public class SplashScreen {
private Paint paint=new Paint();
/**
 * Counts SplashCanvas calls. It is never reset, so the animation runs once per instance.
 */
private int count=0;
private float x_offset;
private float step;
private ArrayList<String> letters=new ArrayList<String>();
private ArrayList<Float> left=new ArrayList<Float>();
public SplashScreen(Context ctx, float w, float h) {

	paint.setAntiAlias(true);
	paint.setSubpixelText(true);
	paint.setTypeface(Typeface.DEFAULT_BOLD);
	paint.setTextSize((float)(h*0.09));
	// Because x_offset starts at 0, step is 0 as well, and the per-frame shift leaves the text in
	// place.
	x_offset=0;
	step=x_offset/50f; /* horizontal shift per frame of the text */
	letters.add(0,"L");
	letters.add(1,"o");
	letters.add(2,"a");
	letters.add(3,"d");
	letters.add(4,"i");
	letters.add(5,"n");
	letters.add(6,"g");
	float base=w/2+x_offset-(paint.measureText("LOADING")/2);
	// Each add(0, ...) inserts at the front, so the list ends in reverse order, with base at index
	// 6.
	left.add(0,base);
	left.add(0,base+w*0.01f);
	left.add(0,base+w*0.02f);
	left.add(0,base+w*0.03f);
	left.add(0,base+w*0.04f);
	left.add(0,base+w*0.05f);
	left.add(0,base+w*0.01f);
}

public void SplashCanvas(Canvas canvas,float w,float h){
	canvas.drawColor(Color.WHITE);
	count++;
	/* reveal the text one letter per step, changing colour each step */
	if(count<=15){
		paint.setColor(Color.rgb(148, 0, 211)); 
		// The x position is centred on the width of the full uppercase word, so the left edge
		// stays fixed as more letters appear.
		canvas.drawText("L" ,w/2+x_offset-(paint.measureText("LOADING")/2) , (float)(h*0.5), paint);
     x_offset=(int)(x_offset-step);
     }
     else if(count<=30){
    	 paint.setColor(Color.rgb(75, 0, 130));
    	 canvas.drawText("Lo" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
    	 x_offset=(int)(x_offset-step);
    	 }
     else if(count<=45){
    		 paint.setColor(Color.rgb(0, 0, 255));
   	 canvas.drawText("Loa" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
   	 x_offset=(int)(x_offset-step);
   	 }
     else if(count<=60){
    	 paint.setColor(Color.rgb(0, 255, 0));
	 canvas.drawText("Load" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
	 x_offset=(int)(x_offset-step);
	 }
	 else if(count<=75){
		 paint.setColor(Color.rgb(255, 255, 0));
	 canvas.drawText("Loadi" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
	 x_offset=(int)(x_offset-step);
	 }
	 else if(count<=90){
		 paint.setColor(Color.rgb(255, 127, 0));
	 canvas.drawText("Loadin" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
	 x_offset=(int)(x_offset-step);
	 }
	 else if((count>90) && (count<=105)){
		 paint.setColor(Color.rgb(255, 0, 0)); 
	 canvas.drawText("Loading" , w/2+x_offset-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
	 x_offset=(int)(x_offset-step);
	 }
	 else {
		 paint.setColor(Color.rgb(255, 0, 0));
		 canvas.drawText("Loading" , w/2-(paint.measureText("LOADING")/2), (float)(h*0.5), paint);
			 
	 }
	 // Call 105 is both the last one of the seven-letter stage and the one that triggers the
	 // switch. The final else branch runs only if SplashCanvas is called again after that.
	 if(count>=105){
		 GameCanvas.issplashscreen=false;
		 GameCanvas.bool_Menu=true; 
		 
	 }
	 
}
}
