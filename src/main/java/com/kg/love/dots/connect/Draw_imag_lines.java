/*
 * Draws the board. draw_lines sizes the grid from Game_Play.total and the screen width and tiles
 * the cell bitmap. draw_img draws a dot in each non-empty cell of GameCanvas.GameArray, and
 * Draw_calculate counts dots into Game_Play.balls. The last two read cellSize and cellcount set by
 * draw_lines, so it must run first.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Draw_imag_lines extends ScreenManager {
	 static private int cellSize,cellcount;
	 static private int topgap;
	
    public Draw_imag_lines() {
		super();
    } // ---- Constructor ----
    
  
	public static void draw_lines(Canvas canvas) {
		
    	// Lowers Game_Play.shrink by one per call until it reaches 1.
    	if(Game_Play.shrink > 1)
    		Game_Play.shrink--; 
    	
        topgap=(int) (height*0.16f);

        cellcount = (int)Game_Play.total;
        // Width 720, total 6 and shrink 1 give 120.
        cellSize = (int) (width/cellcount)/Game_Play.shrink ;         // ---- size for each cell ----
        
        
        
        for(int i=0;i<cellcount;i++)
        	for(int j=0;j<cellcount;j++)
        		Draw_Bitmap(j*cellSize, topgap + i*cellSize, (j+1)*cellSize, topgap+ (i+1)*cellSize, canvas, GameCanvas.gameplayCell, paint);
	
	}

	public static void draw_img(Canvas canvas) {
		
		// Integer division comes first: cellSize 125 gives 12, not 12.5.
		float padding = cellSize / 10;
		
		for(int i=0;i<cellcount;i++)
        	for(int j=0;j<cellcount;j++)
        		 if(GameCanvas.GameArray[i][j]!=0)
        			Draw_Bitmap(j*cellSize + padding , topgap + i*cellSize + padding , j*cellSize + cellSize - padding , topgap + i*(cellSize) + cellSize - padding, canvas, GameCanvas.image_Array[GameCanvas.GameArray[i][j]] , paint);
	}

	public static void Draw_calculate() {

		for(int i=0;i<cellcount;i++)
        	for(int j=0;j<cellcount;j++)
        		if(GameCanvas.GameArray[i][j]>0)
        		Game_Play.balls++;
		
		// Adds to whatever balls held, then halves: ten dots on top of 0 give 5.
		Game_Play.balls/=2;
	}

	@Override
	public void touch(MotionEvent event) {
		
	}

	@Override
	public void draw(Canvas canvas) {
		
	}
    

  
} // ---- end of class ----
