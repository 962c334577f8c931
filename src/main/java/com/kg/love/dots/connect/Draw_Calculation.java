/*
 * Turns touch points on a square game board into grid cells and cell centers, and records finished
 * levels. The board is a square of side width whose top edge sits at 16% of the screen height. It
 * is split into 4 to 9 cells per side according to the range that LevelPage.level1 falls in.
 * Calculate_strt_points maps the touch-down point and hands the start cell to
 * Filling_block_object. Calculate_moving_points maps each move and lets the path grow only into a
 * cell that borders the anchor cell and holds the path value or zero. Both methods share static
 * start and stop centers, so a move reads the start center left by the touch-down or by the
 * previous accepted move.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Extends ScreenManager to read its width and height; the draw and touch overrides here do
 * nothing.
 */
public class Draw_Calculation extends ScreenManager{

	/**
	 * Side of one cell in the current grid, stored by Calculate_moving_points together with
	 * width_hold; in this class the two are always given the same value because cells are square.
	 */
	static float height_hold;
	/**
	 * Column and row (stoprw) of the cell under the latest move event; they are assigned before
	 * the bounds check, so they can lie outside the grid.
	 */
	static int stopcl;
	/**
	 * Center of the latest accepted move cell; it is only updated when the touched cell is
	 * adjacent and open, otherwise it keeps its earlier value.
	 */
	static float stopmidx;
	static float stopmidy;
	static int stoprw;
	/**
	 * Column, row and center of the touch-down cell; the center pair is also moved forward to each
	 * accepted move cell, so it marks where the next segment begins.
	 */
	static int strtcol;
	static float strtmidx;
	static float strtmidy;
	static int strtrow;
	/**
	 * Neighbour indices around the anchor cell: take1 and take2 are the rows below and above,
	 * take3 and take4 the columns right and left, take5 and take6 the anchor row and column.
	 */
	static int take1;
	static int take2;
	static int take3;
	static int take4;
	static int take5;
	static int take6;
	static float width_hold;

	/**
	 * Maps a touch-down point to its cell and passes row, column and center to
	 * Filling_block_object.Draw_down_cal_added. Each level band repeats the same steps with its
	 * own cell fraction of the width; levels outside 1 to 180 and points off the board are
	 * ignored.
	 */
	public static void Calculate_strt_points(float x,float y){
		if(LevelPage.level1 >=1 && LevelPage.level1 <=30){
			// Points above, below or beside the board square are dropped here, before any index is
			// computed.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				// Shift y so that zero is the board's top edge before dividing by the cell size.
				y-=height*0.16f;
				// Example with width 1080 and height 1920: cells are 270 wide and the board starts
				// at 307.2, so a touch at (300, 700) gives y 392.8, then column 1 and row 1 after
				// truncation.
				strtcol = (int)(x/(width*0.25f));
				strtrow = (int)(y/(width*0.25f));
				// A point exactly on the right or bottom edge divides to 4, so this check rejects
				// it instead of indexing past the grid.
				if(strtcol >=0 && strtcol <4 && strtrow >=0 && strtrow <4){
				// Center is the cell's near edge plus half a cell, with the board offset added
				// back to y; the example above gives (405, 712.2).
				strtmidx = (strtcol*(width*0.25f))+((width*0.25f)/2);
				strtmidy =(strtrow*(width*0.25f))+((width*0.25f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		else if(LevelPage.level1 >=31 && LevelPage.level1 <=60){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				y-=height*0.16f;
				// Five cells per side for levels 31 to 60; every step matches the four-cell branch
				// with 0.2 in place of 0.25.
				strtcol = (int)(x/(width*0.2f));
				strtrow = (int)(y/(width*0.2f));
				
				if(strtcol >=0 && strtcol <5 && strtrow >=0 && strtrow <5){
				strtmidx = (strtcol*(width*0.2f))+((width*0.2f)/2);
				strtmidy =(strtrow*(width*0.2f))+((width*0.2f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		else if(LevelPage.level1 >=61 && LevelPage.level1 <=90){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				y-=height*0.16f;
				// Six cells per side; six cells of 0.166 span 0.996 of the width, so a touch in
				// the last sliver yields index 6 and the check below drops it.
				strtcol = (int)(x/(width*0.166f));
				strtrow = (int)(y/(width*0.166f));
				
				if(strtcol >=0 && strtcol <6 && strtrow >=0 && strtrow <6){
				strtmidx = (strtcol*(width*0.166f))+((width*0.166f)/2);
				strtmidy =(strtrow*(width*0.166f))+((width*0.166f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		else if(LevelPage.level1 >=91 && LevelPage.level1 <=120){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				y-=height*0.16f;
				// Seven cells per side; seven cells of 0.143 span slightly more than the width, so
				// every point on the board maps to an index from 0 to 6.
				strtcol = (int)(x/(width*0.143f));
				strtrow = (int)(y/(width*0.143f));
				
				if(strtcol >=0 && strtcol <7 && strtrow >=0 && strtrow <7){
				strtmidx = (strtcol*(width*0.143f))+((width*0.143f)/2);
				strtmidy =(strtrow*(width*0.143f))+((width*0.143f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		else if(LevelPage.level1 >=121 && LevelPage.level1 <=150){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				y-=height*0.16f;
				// Eight cells per side; the fractions cover the width exactly, as in the four and
				// five cell layouts.
				strtcol = (int)(x/(width*0.125f));
				strtrow = (int)(y/(width*0.125f));
				
				if(strtcol >=0 && strtcol <8 && strtrow >=0 && strtrow <8){
				strtmidx = (strtcol*(width*0.125f))+((width*0.125f)/2);
				strtmidy =(strtrow*(width*0.125f))+((width*0.125f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		else if(LevelPage.level1 >=151 && LevelPage.level1 <=180){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width){
				y-=height*0.16f;
				// Nine cells per side; nine cells of 0.111 span 0.999 of the width, so the same
				// last-sliver case as the six-cell branch applies.
				strtcol = (int)(x/(width*0.111f));
				strtrow = (int)(y/(width*0.111f));
				
				if(strtcol >=0 && strtcol <9 && strtrow >=0 && strtrow <9){
				strtmidx = (strtcol*(width*0.111f))+((width*0.111f)/2);
				strtmidy =(strtrow*(width*0.111f))+((width*0.111f)/2)+(height*0.16f);
				Filling_block_object.Draw_down_cal_added(strtrow,strtcol,strtmidx,strtmidy);
				}
			}
		}
		
	}
	
	
	/*********  extends the path to the touched cell when it borders the current path cell     ******************/
	
	public static void Calculate_moving_points(float x, float y) {
		// Each level band repeats one routine that differs only in cell fraction and grid bound,
		// from 4 cells per side here up to 9.
		if(LevelPage.level1 >=1 && LevelPage.level1 <=30){
			// Moves count only while Filling_block_object.select is set; otherwise the call
			// changes nothing.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				stopcl = (int) (x/(width*0.25f));
				stoprw = (int) (y/(width*0.25f));
				// Keep the cell side of the current grid in the shared fields for other readers.
				height_hold = width*0.25f;
				width_hold = width*0.25f;
					// Pick the anchor the new cell must border: normally the last entry of the
					// path lists, but when midline is set the entry at index var2. With empty
					// lists neither branch runs and the take values stay as an earlier call left
					// them.
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				// Example: an anchor at row 2, column 3 gives take1 3, take2 1, take3 4, take4 2,
				// take5 2 and take6 3.
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}
					else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				// Only in-grid cells are read from GameCanvas.GameArray; the image flags switch
				// from the touch-down picture to the moving one even when the cell turns out not
				// to be adjacent.
				if(stopcl >=0 && stopcl <4 && stoprw >=0 && stoprw <4){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					// The four clauses accept the cell below, right of, above and left of the
					// anchor; with the anchor at (2, 3) the cells (3, 3), (2, 4), (1, 3) and (2,
					// 2) pass, while a diagonal such as (3, 4) does not.
					if(stoprw == take1 && stopcl == take6 ||
							 stoprw == take5 && stopcl == take3 ||
								stoprw == take2 && stopcl == take6 ||
								stoprw == take5 && stopcl == take4){
						// A cell holding the path's own value or zero is open: it clears any block
						// left by an earlier rejected cell and gets its center computed.
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 4 && stoprw >= 0 && stoprw < 4){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								stopmidx = (stopcl*(width*0.25f))+((width*0.25f)/2);
								stopmidy = (stoprw*(width*0.25f))+((width*0.25f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						// Checkstop gets the new cell plus the segment from the last accepted
						// center to this one; only when Col_Row_cal.colision is false afterwards
						// does the start center move forward, so the next segment begins at this
						// cell.
						if(Filling_block_object.bool_select == false){
							Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}	
				}
			}
	}else if(LevelPage.level1 >=31 && LevelPage.level1 <=60){
			// Five cells per side with cells of 0.2 times the width; the adjacency and value rules
			// are the same as in the four-cell branch.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				stopcl = (int) (x/(width*0.2f));
				stoprw = (int) (y/(width*0.2f));
				height_hold = width*0.2f;
				width_hold = width*0.2f;
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				// The grid bound here is 5, matching the five cells per side.
				if(stopcl >=0 && stopcl <5 && stoprw >=0 && stoprw <5){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					if(stoprw == take1 && stopcl == take6 ||
							stoprw == take5 && stopcl == take3 ||
							stoprw == take2 && stopcl == take6 ||
							stoprw == take5 && stopcl == take4){
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 5 && stoprw >= 0 && stoprw < 5){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								stopmidx = (stopcl*(width*0.2f))+((width*0.2f)/2);
								stopmidy = (stoprw*(width*0.2f))+((width*0.2f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						if(Filling_block_object.bool_select == false){
						Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}
				}
			}
			
		}else if(LevelPage.level1 >=61 && LevelPage.level1 <=90){
			// Six cells per side with cells of 0.166 times the width; as in the touch-down
			// mapping, a point in the last sliver of the board gives index 6 and fails the bounds
			// check.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				stopcl = (int) (x/(width*0.166f));
				stoprw = (int) (y/(width*0.166f));
				height_hold = width*0.166f;
				width_hold = width*0.166f;
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				if(stopcl >=0 && stopcl <6 && stoprw >=0 && stoprw <6){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					// Same orthogonal-neighbour test as above, now on the six-cell grid.
					if(stoprw == take1 && stopcl == take6 ||
							stoprw == take5 && stopcl == take3 ||
							stoprw == take2 && stopcl == take6 ||
							stoprw == take5 && stopcl == take4){
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 6 && stoprw >= 0 && stoprw < 6){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								stopmidx = (stopcl*(width*0.166f))+((width*0.166f)/2);
								stopmidy = (stoprw*(width*0.166f))+((width*0.166f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						if(Filling_block_object.bool_select == false){
						Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}
			}
		}
		}
		
		// A second if-chain starts here for levels 91 to 180; it is not an else of the chain
		// above, but because the level ranges do not overlap a level still runs only one branch.
		if(LevelPage.level1 >=91 && LevelPage.level1 <=120){
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				// Seven cells per side with cells of 0.143 times the width.
				stopcl = (int) (x/(width*0.143f));
				stoprw = (int) (y/(width*0.143f));
				height_hold = width*0.143f;
				width_hold = width*0.143f;
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				if(stopcl >=0 && stopcl <7 && stoprw >=0 && stoprw <7){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					if(stoprw == take1 && stopcl == take6 ||
							stoprw == take5 && stopcl == take3 ||
							stoprw == take2 && stopcl == take6 ||
							stoprw == take5 && stopcl == take4){
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 7 && stoprw >= 0 && stoprw < 7){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								// Center of the accepted cell, using the same fraction as the
								// index computation so the path line meets the cell middle.
								stopmidx = (stopcl*(width*0.143f))+((width*0.143f)/2);
								stopmidy = (stoprw*(width*0.143f))+((width*0.143f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						if(Filling_block_object.bool_select == false){
						Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}
			}
		}
		}else if(LevelPage.level1 >=121 && LevelPage.level1 <=150){
			// Eight cells per side with cells of 0.125 times the width.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				stopcl = (int) (x/(width*0.125f));
				stoprw = (int) (y/(width*0.125f));
				height_hold = width*0.125f;
				width_hold = width*0.125f;
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				if(stopcl >=0 && stopcl <8 && stoprw >=0 && stoprw <8){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					if(stoprw == take1 && stopcl == take6 ||
							stoprw == take5 && stopcl == take3 ||
							stoprw == take2 && stopcl == take6 ||
							stoprw == take5 && stopcl == take4){
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 8 && stoprw >= 0 && stoprw < 8){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								stopmidx = (stopcl*(width*0.125f))+((width*0.125f)/2);
								stopmidy = (stoprw*(width*0.125f))+((width*0.125f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						if(Filling_block_object.bool_select == false){
						// Segment check and start advance follow the same order as in the smaller
						// grids: check first, then move the start only without a collision.
						Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}
			}
		}
		}else if(LevelPage.level1 >=151 && LevelPage.level1 <=180){
			// Nine cells per side with cells of 0.111 times the width.
			if(x>=0 && x<=width && y>=height*0.16f && y<=(height*0.16f)+width && Filling_block_object.select){
				y-=height*0.16f;
				stopcl = (int) (x/(width*0.111f));
				stoprw = (int) (y/(width*0.111f));
				height_hold = width*0.111f;
				width_hold = width*0.111f;
					if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == false){
				take1 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1);
				take2 = (Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1);
				take3 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1);
				take4 = (Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1);
				take5 = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
				take6 = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);
					}else if(Filling_block_object.positionrw.size() >0 && Filling_block_object.midline == true){
					take1 = (Filling_block_object.positionrw.get(Filling_block_object.var2)+1);
					take2 = (Filling_block_object.positionrw.get(Filling_block_object.var2)-1);
					take3 = (Filling_block_object.positioncl.get(Filling_block_object.var2)+1);
					take4 = (Filling_block_object.positioncl.get(Filling_block_object.var2)-1);
					take5 = Filling_block_object.positionrw.get(Filling_block_object.var2);
					take6 = Filling_block_object.positioncl.get(Filling_block_object.var2);
					}
				if(stopcl >=0 && stopcl <9 && stoprw >=0 && stoprw <9){
					Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
					Game_Play.down_img = false;
					Game_Play.move_img =true;
					if(stoprw == take1 && stopcl == take6 ||
							stoprw == take5 && stopcl == take3 ||
							stoprw == take2 && stopcl == take6 ||
							stoprw == take5 && stopcl == take4){
						if(Filling_block_object.val1 == Filling_block_object.val || Filling_block_object.val1 == 0){
							if(stopcl >= 0 && stopcl < 9 && stoprw >= 0 && stoprw < 9){
								if(Filling_block_object.bool_select == true){
									Filling_block_object.bool_select = false;
								}
								stopmidx = (stopcl*(width*0.111f))+((width*0.111f)/2);
								stopmidy = (stoprw*(width*0.111f))+((width*0.111f)/2)+(height*0.16f);
							}
						}else if(Filling_block_object.val1 >0 && Filling_block_object.val1 != Filling_block_object.val){
							Filling_block_object.bool_select = true;
						}
						
						if(Filling_block_object.bool_select == false){
						// The start center is passed before it is overwritten, so Checkstop always
						// sees the segment from the previous accepted cell.
						Filling_block_object.Checkstop(stoprw,stopcl,stopmidx,stopmidy,strtmidx,strtmidy);
							if(Col_Row_cal.colision == false){
							strtmidx = stopmidx;
							strtmidy = stopmidy;
							}
						}
					}
			}
		}
		}
		
			
	}

	/**
	 * Records the current level as completed in one of six lists, chosen by LevelPage.band from 0
	 * to 5. Any other band value records nothing.
	 */
	public static void add_level(){
		// The contains check keeps each list free of duplicates, so finishing the same level again
		// leaves it unchanged; the list suffix runs four above the band number.
		if(LevelPage.band ==0 && ! Game_Play.level_com4.contains(LevelPage.level1)){
			Game_Play.level_com4.add(LevelPage.level1);
		}
		if(LevelPage.band ==1 && ! Game_Play.level_com5.contains(LevelPage.level1)){
			Game_Play.level_com5.add(LevelPage.level1);
		}
		if(LevelPage.band ==2 && ! Game_Play.level_com6.contains(LevelPage.level1)){
			Game_Play.level_com6.add(LevelPage.level1);
		}
		if(LevelPage.band ==3 && ! Game_Play.level_com7.contains(LevelPage.level1)){
			Game_Play.level_com7.add(LevelPage.level1);
		}
		if(LevelPage.band ==4 && ! Game_Play.level_com8.contains(LevelPage.level1)){
			Game_Play.level_com8.add(LevelPage.level1);
		}
		if(LevelPage.band ==5 && ! Game_Play.level_com9.contains(LevelPage.level1)){
			Game_Play.level_com9.add(LevelPage.level1);
		}
	}
	
	/**
	 * Left empty; this class is used through its static methods, so as a screen it draws nothing.
	 */
	@Override
	public void draw(Canvas canvas) {
		
	}

	/**
	 * Ignores the event; all touch mapping in this class is done by the static methods above.
	 */
	@Override
	public void touch(MotionEvent event) {
		
	}

}
