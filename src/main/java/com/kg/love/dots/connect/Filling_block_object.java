/*
 * Keeps the player's drawn paths on the level grid in shared static lists, and loads levels.
 * Draw_down_cal_added decides what a touch on a cell does: erase, cut, resume or start a line.
 * Checkstop then adds each side neighbour reached while moving. After_touch_up_cal copies the
 * buffered stroke into line_x and line_y, sets each line's end key and running count, and resets
 * the gesture flags. Game_Play.flows rises when a path reaches a cell of its own color and falls
 * when a completed path is erased or cut. Draw_next and Draw_Pre set the grid side and level
 * group, then load the grid from LevelMatrix.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * All state is static and shared by the touch handlers. position, positionrw, positioncl,
 * tmp_color, line_x and line_y are parallel per-point lists, and min, max, line_color and lsize are
 * parallel per-line lists. A cell key is the row and column joined with no separator, so row 2
 * column 5 gives "25".
 */
public class Filling_block_object extends ScreenManager
{
	/**
	 * Screen coordinates of the stroke in progress. They reach line_x and line_y only in
	 * After_touch_up_cal, which skips the first entry when extending a line because that point is
	 * already stored.
	 */
	public static ArrayList<Float> x1 = new ArrayList<Float>();
	public static ArrayList<Float> y1 = new ArrayList<Float>();
	/**
	 * The points of one line sit together, from its min key to its max key. That is why erasing a
	 * line removes the index range between the two, and why extending a line inserts after its
	 * current end instead of appending. Keys stay distinct only while row and column are each
	 * below 10.
	 */
	public static ArrayList<String> position = new ArrayList<String>();
	public static ArrayList<Integer> positionrw = new ArrayList<Integer>();
	public static ArrayList<Integer> positioncl = new ArrayList<Integer>();
	public static ArrayList<Float> line_x = new ArrayList<Float>();
	public static ArrayList<Float> line_y = new ArrayList<Float>();
	public static ArrayList<Integer> line_color = new ArrayList<Integer>();
	public static ArrayList<Integer> tmp_color = new ArrayList<Integer>();
	/**
	 * Each entry is the point count up to and including its line. Removing or growing a line must
	 * shift the entries of all later lines by the same amount.
	 */
	public static ArrayList<Integer> lsize = new ArrayList<Integer>();
	public static ArrayList<String> min = new ArrayList<String>();
	public static ArrayList<String> max = new ArrayList<String>();
	/**
	 * Flags for the current gesture. After_touch_up_cal clears all of them except line_mid, which
	 * only Checkstop clears, when a step reaches a cell that is on no line.
	 */
	public static boolean select = false, midline, dltall, dltline,max_min=false,line_mid=false; 
	/**
	 * var2 is the index after which the next resumed point is inserted, and take is the index of
	 * the line being extended. hold_size and l_size are that line's running count and the number
	 * of lines, saved when the line is resumed.
	 */
	public static int  pos, pos1, pos2,pos3,pos4, var,var1,var2, rw, cl, count, size, hold_size,l_size, take,hold,tmpcl, tmprw, size1;
	public static boolean bool_select = false;
	public static String dn;
	/**
	 * val is the color being drawn. It comes from the touched cell and, when a line is resumed, is
	 * replaced by that line's color so that Checkstop accepts cells of it.
	 */
	static int val,val1, idx,flag,totalremove;
	public static boolean bool_max = false,bool_min = false,not_added=false;

	/**
	 * Acts on a touch at (row1, col1), screen point (x, y). A line's start, or a colored end,
	 * erases the whole line. An empty end prepares to extend that line. An empty cell inside a
	 * line cuts the line there and extends it from that cell. A colored dot on no line erases any
	 * line of that color and starts a new one. An empty cell on no line changes nothing.
	 */
	public static void Draw_down_cal_added(int row1, int col1, float x, float y)
	{
		
		// Zero marks an empty cell and a positive value a dot's color.
		val = GameCanvas.GameArray[row1][col1];
		
		//if the touched cell is already part of a line
		if(position.contains(""+row1+col1))
		{
			if(max.contains(""+row1+col1))
			{
				//if the point is max
				if(val>0)
				{
					idx = max.indexOf(""+row1+col1);
					dn = min.get(idx);
					pos1 = position.indexOf(""+row1+col1);
					pos = position.indexOf(dn);
					
					// The loop runs totalremove+1 times, always at index pos, while later entries
					// slide down. With min at index 3 and max at 6 it removes 4 points, and it
					// stops early if line_x ends at pos.
					totalremove = pos1 - pos;

					while (line_x.size() != pos && totalremove >= 0) {
						
						totalremove--;
						tmp_color.remove(pos);
						positioncl.remove(pos);
						positionrw.remove(pos);
						position.remove(pos);
						line_x.remove(pos);
						line_y.remove(pos);
						
					}

					// Passing the Integer selects remove(Object), which drops the first entry
					// equal to that value. The color, min and max removals below work the same
					// way.
					lsize.remove(lsize.get(idx));
					line_color.remove(line_color.get(idx));
					// count is the number of points erased, and later lines' running counts drop
					// by it. Counts 5, 9, 14 with the 4-point middle line erased become 5, 10.
					count=pos1-pos+1;
					for (int pp = idx; pp <= lsize.size()-1; pp++)
					{
						lsize.set(pp,(lsize.get(pp)-count));
					}

					min.remove(min.get(idx));
					max.remove(max.get(idx));
					bool_max=true;
					// A line ending on a dot was counted as a completed flow, so erasing it lowers
					// the count, never below zero.
					if(Game_Play.flows>0)
					{
					Game_Play.flows--;
					}
				}
				
				//if the point is an empty line end
				else if(val==0)
				{
					// The end is an empty cell, so the line is resumed. Its end index becomes
					// Checkstop's insertion point, and its count and line index are saved for
					// After_touch_up_cal.
					x1.add(x);
					y1.add(y);
					var = position.indexOf(""+row1+col1);
					var2=var;hold=var2;
					idx = max.indexOf(""+row1+col1);
					take=idx;
					hold_size = lsize.get(idx);
					l_size=lsize.size();
					// From here val holds the line's color, which is positive, so the cut block
					// below is skipped for this case.
					val = line_color.get(idx);
					tmprw=row1;tmpcl=col1;
					midline = true;
					select = true;
				}
			}
			
			//if the point is min
			if(min.contains(""+row1+col1))
			{
				// Touching a line's start erases it from that start through its end key.
				idx = min.indexOf(""+row1+col1);
				dn = max.get(idx);
				pos1 = position.indexOf(""+row1+col1);
				pos = position.indexOf(dn);
				
				totalremove= pos - pos1 ;
						// The flow count drops only when both ends hold equal grid values, that
						// is, when the line was complete.
						if (GameCanvas.GameArray[positionrw.get(pos1)][positioncl.get(pos1)] == GameCanvas.GameArray[positionrw.get(pos)][positioncl.get(pos)]) 
										{
                                               if(Game_Play.flows>0)
					                             {
					        	                  Game_Play.flows--;
												 }
										}

				while (line_x.size() != pos1 && totalremove >= 0) 
				{
					totalremove--;
					tmp_color.remove(pos1);
					position.remove(pos1);
					positioncl.remove(pos1);
					positionrw.remove(pos1);
					line_x.remove(pos1);
					line_y.remove(pos1);
				}
				lsize.remove(lsize.get(idx));
				count=pos-pos1+1;
				for (int pp = idx; pp <= lsize.size()-1; pp++)
				{
					lsize.set(pp,(lsize.get(pp)-count));
				}
				min.remove(min.get(idx));
				max.remove(max.get(idx));
				line_color.remove(line_color.get(idx));
				bool_min=true;
			}
			// Marks that the touch began on a stored point, which sends After_touch_up_cal to its
			// extension branches instead of creating a line.
			not_added=true;
			
			// Reached for an empty cell inside a line, since ends were handled above.
			if(val==0)	//cutting any line that passes through the touched cell
			{
				pos4=position.indexOf(""+row1+col1);
				// For a line holding the touched key strictly between its start and end, every
				// point after the touched one is removed and the touched key becomes the new end.
				// With start 10, end 15 and touch 12, totalremove is 3, so points 13, 14 and 15 go
				// and the running counts from this line on drop by 3.
				for(int p=0;p<max.size();p++)
				{
					if(position.contains(min.get(p)) && position.contains(max.get(p)))
					{
					pos2=position.indexOf(min.get(p));
					pos3=position.indexOf(max.get(p));
					if(pos4>pos2 && pos4<pos3)
						{
							{
								totalremove=pos3-pos4;
								// Same completion test as the start-erase case above.
								if (GameCanvas.GameArray[positionrw.get(position.indexOf(min.get(p)))][positioncl.get(position.indexOf(min.get(p)))] == GameCanvas.GameArray[positionrw.get(position.indexOf(max.get(p)))][positioncl.get(position.indexOf(max.get(p)))]) 
								{
									if (Game_Play.flows > 0) {
										Game_Play.flows--;
									}
								}
								while (position.size() != pos4 && totalremove > 0)
								{								
									line_x.remove(pos4+1);
									line_y.remove(pos4+1);
									positionrw.remove(pos4+1);
									tmp_color.remove(tmp_color.get(pos4+1));
									position.remove(position.get(pos4+1));
									positioncl.remove(pos4+1);
								 	totalremove--;
				
								}
							}
								
							for(int pp=p;pp<lsize.size();pp++)
							{
								lsize.set(pp, (lsize.get(pp)-(pos3-pos4)));
							}
							
							// The new end key, which max.indexOf finds below.
							max.set(p, ""+row1+col1);
						
							select=true;
						}
						
					}
					// Set whenever at least one line exists. After_touch_up_cal's extension
					// branches that need line_mid false wait until Checkstop clears it.
					line_mid=true;
				}
				
				// After the cut the touched cell is its line's end, so the line is resumed from
				// there as in the empty-end case.
				x1.add(x);
				y1.add(y);
				var = position.indexOf(""+row1+col1);
				var2=var;hold=var2;
				idx = max.indexOf(""+row1+col1);
				take=idx;
				hold_size = lsize.get(idx);
				l_size=lsize.size();
				val = line_color.get(idx);
				tmprw=row1;tmpcl=col1;
				midline = true;
				select = true;
				
			}
		}
		
		//if the touched cell is not on any line
		else
		{
			//starting a line from a colored dot
			if (val > 0) 
			{
				// One line per color: starting again from a dot whose color already has a line
				// first erases that line. Points at 4 through 9 give totalremove 6, all removed at
				// index 4.
				if(line_color.contains(val))	
				{
					idx = line_color.indexOf(val);
					var = position.indexOf(min.get(idx));
					var1 = position.indexOf(max.get(idx));
					totalremove = var1 - var + 1;
					
					while (totalremove > 0) 
					{
						tmp_color.remove(var);
						position.remove(var);
						positioncl.remove(var);
						positionrw.remove(var);
						line_x.remove(var);
						line_y.remove(var);
						totalremove--;
					}
					min.remove(idx);
					max.remove(idx);
					line_color.remove(idx);
					lsize.remove(idx);
					for (int k = idx; k < lsize.size(); k++) 
					{
						lsize.set(k, lsize.get(k) - (var1 - var + 1));
					}
					// Marks a restart. Checkstop clears it on any step, and if none comes
					// After_touch_up_cal removes the lone start point again.
					max_min=true;
					x1.add(x);
					y1.add(y);
					min.add(""+row1+col1);
					line_color.add(val);
					tmp_color.add(val);
					position.add(""+row1+col1);
					positionrw.add(row1);
					positioncl.add(col1);
					select = true;
				}
				
				else
				{
					Game_Play.down_img = true;
					x1.add(x);
					y1.add(y);
					min.add(""+row1+col1);
					line_color.add(val);
					tmp_color.add(val);
					position.add(""+row1+col1);
					positionrw.add(row1);
					positioncl.add(col1);
					select = true;
				}
			}	
		}
	}
	
	/**
	 * Starts a new line at (row1, col1) when tmp_val is positive and the cell is on no line. The
	 * stored color is the static val, not tmp_val, and nothing is erased first.
	 */
	public static void max_min_moving(int row1,int col1,float x,float y,int tmp_val)
	{
		if(tmp_val >0)
			{
				if(!position.contains(""+row1+col1))
				{
					x1.add(x);
					y1.add(y);
					min.add(""+row1+col1);
					line_color.add(val);
					tmp_color.add(val);
					position.add(""+row1+col1);
					positionrw.add(row1);
					positioncl.add(col1);
					select = true;
			}
		}
	}
	
	/**
	 * Called for each move with the new cell center (x, y) and the previous point (x3, y3). A step
	 * is taken only into an empty cell or one of the current color, and only to a side neighbour:
	 * below, right, left, then above. The position lists grow right away, while line_x and line_y
	 * receive the stroke only on touch-up, through x1 and y1.
	 */
	public static void Checkstop(int row1, int col1, float x, float y,float x3, float y3) {
		
		
		// The step is taken only if val1 is 0 or equals the color being drawn, so any other dot
		// blocks it.
		val1 = GameCanvas.GameArray[row1][col1];

		if (val1 == 0 || val1==val) {
			
			// Downward step: x is unchanged and y is one cell height below y3, either exactly or
			// after truncation within one. With y3 100.4 and height 50.3, the sum 150.7 truncates
			// to 150, so any y truncating to 149, 150 or 151 passes.
			if (x== x3 && (y == y3 + Draw_Calculation.height_hold || (int)y == (int)(y3 + Draw_Calculation.height_hold) ||((int)y==(int)(y3 + Draw_Calculation.height_hold+1) || (int)y==(int)(y3 + Draw_Calculation.height_hold-1)))) 
			{
				if(dltall){dltall=false;}
				if(max_min){max_min=false;}
				// Stepping onto a cell already in a line is handed to Col_Row_cal.check_stop_mid.
				if (position.contains(""+row1+col1)) 
				{
					Col_Row_cal.check_stop_mid(row1, col1, x, y, x3, y3);
				}
				else
				{
					if(line_mid){line_mid=false;}
					if(dltline){dltline=false;}
					if(Col_Row_cal.colision){Col_Row_cal.colision=false;Col_Row_cal.dltline_forword=false;}	
					x1.add(x);
					y1.add(y);
					// When a resumed line is extended, the point goes just after the line's
					// current end so its points stay together, and var2 advances so the next step
					// lands after it. In forward mode the index comes from size1 instead, and var2
					// is still advanced.
					if (midline == true) 
					{
						if (Col_Row_cal.dltline_forword==true) 
						{							
						tmp_color.add(++size1, val);
						position.add(size1,""+row1+col1);
						positionrw.add(size1,row1);
						positioncl.add(size1,col1);
						var2++;
						}
						else
						{
							tmp_color.add(++var2, val);
							position.add(var2,""+row1+col1);
							positionrw.add(var2,row1);
							positioncl.add(var2,col1);
						}
						}
					else 
					{
						
						tmp_color.add(val);
						position.add(""+row1+col1);
						positionrw.add(row1);
						positioncl.add(col1);
					}
					// Reaching a cell of the line's own color finishes it: the completed-flow
					// count rises and select is cleared.
					if (val1 == val) {
						select = false;
						Game_Play.flows++;
					}
					tmprw=row1;tmpcl=col1;
				}


			} 
			
			
			// Rightward step: x is one cell width beyond x3 within the same tolerance, and y is
			// unchanged. The body matches the downward case.
			if (( x== x3+ Draw_Calculation.width_hold ||(int)x==(int)(x3 + Draw_Calculation.width_hold) ||((int)x==(int)(x3 + Draw_Calculation.width_hold+1) || (int)x==(int)(x3 + Draw_Calculation.width_hold-1))) && y == y3)
			{
				if(dltall){dltall=false;}
				if(max_min){max_min=false;}
				if (position.contains(""+row1+col1)) 
				{	
					Col_Row_cal.check_stop_mid(row1, col1, x, y, x3, y3);
				} 
				else 
				{
					
					if(line_mid){line_mid=false;}
					if(dltline){dltline=false;}
					if(Col_Row_cal.colision){Col_Row_cal.colision=false;Col_Row_cal.dltline_forword=false;}
					x1.add(x);
					y1.add(y);
					if (midline == true)
					{
						if (Col_Row_cal.dltline_forword==true) 
						{							
						tmp_color.add(++size1, val);
						position.add(size1,""+row1+col1);
						positionrw.add(size1,row1);
						positioncl.add(size1,col1);
						var2++;
						}
						else
						{
							tmp_color.add(++var2, val);
							position.add(var2,""+row1+col1);
							positionrw.add(var2,row1);
							positioncl.add(var2,col1);
						}
					} 
					else 
					{
						position.add(""+row1+col1);
						positionrw.add(row1);
						positioncl.add(col1);
						tmp_color.add(val);
					}

					if (val1 == val) {
						Game_Play.flows++;
						select = false;
					}
					tmprw=row1;tmpcl=col1;
				}

			} 
			
			
			// Leftward step: x is one cell width less than x3.
			if (( x== x3 - Draw_Calculation.width_hold||(int)x==(int)(x3 - Draw_Calculation.width_hold) ||((int)x==(int)(x3 - Draw_Calculation.width_hold+1) || (int)x==(int)(x3 - Draw_Calculation.width_hold-1))) && y == y3)
			{
				if(dltall){dltall=false;}
				if(max_min){max_min=false;}
				if (position.contains(""+row1+col1)) 
				{	
					Col_Row_cal.check_stop_mid(row1, col1, x, y, x3, y3);
				} 
				else 
				{
					
					if(line_mid){line_mid=false;}
					if(dltline){dltline=false;}
					if(Col_Row_cal.colision){Col_Row_cal.colision=false;Col_Row_cal.dltline_forword=false;}
					x1.add(x);
					y1.add(y);
					if (midline == true)
					{
						if (Col_Row_cal.dltline_forword==true) 
						{							
						tmp_color.add(++size1, val);
						position.add(size1,""+row1+col1);
						positionrw.add(size1,row1);
						positioncl.add(size1,col1);
						var2++;
						}
						else
						{
							tmp_color.add(++var2, val);
							position.add(var2,""+row1+col1);
							positionrw.add(var2,row1);
							positioncl.add(var2,col1);
						}
					} 
					else 
					{
						
						tmp_color.add(val);
						position.add(""+row1+col1);
						positionrw.add(row1);
						positioncl.add(col1);
					}

					if (val1 == val) {
						select = false;
						Game_Play.flows++;
					}

					tmprw=row1;tmpcl=col1;
				}

			} 
			
			
			
			
			
			
			
			// Upward step. Here any exception from check_stop_mid is caught and dropped, leaving
			// the lists as that call left them.
			if (x== x3 && (y == y3 - Draw_Calculation.height_hold ||(int)y==(int)(y3 - Draw_Calculation.height_hold) || ((int)y==(int)(y3 - Draw_Calculation.height_hold+1) || (int)y==(int)(y3 - Draw_Calculation.height_hold-1))))

			{
				if(dltall){dltall=false;}
				if(max_min){max_min=false;}
				if (position.contains(""+row1+col1)) 
				{
					try 
					{
						Col_Row_cal.check_stop_mid(row1, col1, x, y, x3, y3);
					} catch (Exception e) 
					{

					}
	
				} 
				else 
				{
					
					if(line_mid){line_mid=false;}
					if(Col_Row_cal.colision){Col_Row_cal.colision=false;Col_Row_cal.dltline_forword=false;}	
					if(dltline){dltline=false;}
					x1.add(x);
					y1.add(y);
					if (midline == true)
					{
						if (Col_Row_cal.dltline_forword==true) 
						{							
						tmp_color.add(++size1, val);
						position.add(size1,""+row1+col1);
						positionrw.add(size1,row1);
						positioncl.add(size1,col1);
						var2++;
						}
						else
						{
							tmp_color.add(++var2, val);
							position.add(var2,""+row1+col1);
							positionrw.add(var2,row1);
							positioncl.add(var2,col1);
						}
					} 
					else 
					{
						
						tmp_color.add(val);
						position.add(""+row1+col1);
						positionrw.add(row1);
						positioncl.add(col1);
					}

					if (val1 == val) {
						select = false;
						Game_Play.flows++;
					}

					tmprw=row1;tmpcl=col1;
				}

			}
		}
	}
	
	
	/**
	 * Called on touch-up to fold the stroke held in x1 and y1 into line_x and line_y and to settle
	 * max and lsize. Every per-gesture flag is reset at the end, whichever branch ran.
	 */
	public static void After_touch_up_cal(int row1,int col1) 
	{
		
		// flag1 equal to 2 forces the forward-mode path below.
		if(Col_Row_cal.flag1==2)
		{
			Col_Row_cal.dltline_forword=true;
		}
		if(midline == true)
			{
			// Forward-mode extension of a resumed line. x1 entry 0 is the point the stroke resumed
			// from, so only entries 1 onward are inserted after hold, or after size. With 4
			// buffered points, 3 are inserted, the end key moves to the last of them, and the
			// running counts from take on grow by 3.
			if(Col_Row_cal.dltline_forword==true && not_added==false && dltline==false)
			{
			if(Col_Row_cal.colision==true)
				{	
					var1=x1.size();
					if(Col_Row_cal.mid_take==true)
					{
					hold=Col_Row_cal.hold_pos;
					take=idx;
					
					}
					for(int k=1; k<var1;k++)
					{
						line_x.add(++hold,x1.get(k));
						line_y.add(hold,y1.get(k));
					}
					max.set(take, position.get(hold));
					Game_Play.final_path = true;
					x1.clear();
					y1.clear();
					int temp1=take;
					// temp2 is the number of lines from take to the last, each of whose running
					// counts grows.
					int temp2=lsize.size()-(take);
					while(temp2>0)
					{
						temp2--;
						lsize.set(temp1,(lsize.get(temp1)+(var1-1)));
						temp1++;
					}						
				}
				else
				{
					var1=x1.size();
					if(Col_Row_cal.mid_take==true)
					{
					size=Col_Row_cal.hold_pos;
					Col_Row_cal.mid_take=false;
					}
					for(int k=1; k<var1;k++)
					{
						line_x.add(++size,x1.get(k));
						line_y.add(size,y1.get(k));
					}
					max.set(take, position.get(size));
					Game_Play.final_path = true;
					x1.clear();
					y1.clear();
					int temp1=take;
					int temp2=lsize.size()-(take);
					while(temp2>0)
					{
						temp2--;
						lsize.set(temp1,(lsize.get(temp1)+(var1-1)));
						temp1++;
					}
				}
			}
			
			else if(Col_Row_cal.dltline_forword==false && not_added==false)
			{
				// Non-forward extension inserts after hold, the end index saved at touch-down.
				var1=x1.size();
				for(int k=1; k<var1;k++)
				{
					line_x.add(++hold,x1.get(k));
					line_y.add(hold,y1.get(k));
				}
				max.set(take, position.get(hold));
				Game_Play.final_path = true;
				x1.clear();
				y1.clear();
				// Counts are raised only up to the line count saved at touch-down. The extended
				// line's own count is then rebuilt from hold_size, so hold_size 9 plus 3 new
				// points gives 12.
				for(int pp=take;pp<l_size;pp++)
				{
					lsize.set(pp, (lsize.get(pp)+(var1-1)));
				}
				lsize.set(take, (hold_size+(var1-1)));

			}
		}
		
		// Extension after a touch on a stored point, inserting after var, that point's index.
		if(midline == true && not_added==true && bool_select==false && line_mid == false)
		{
			var1=x1.size();
			for(int k=1; k<var1;k++)
			{
				line_x.add(++var,x1.get(k));
				line_y.add(var,y1.get(k));
			}
			max.set(take, position.get(var));
			Game_Play.final_path = true;
			x1.clear();
			y1.clear();
			for(int pp=take;pp<l_size;pp++)
			{
				lsize.set(pp, (lsize.get(pp)+(var1-1)));
			}
			lsize.set(take, (hold_size+(var1-1)));
		}
		
		if(midline == true && not_added==true && bool_select==true && select==true && Col_Row_cal.colision==false && max_min==false && line_mid==false)
		{
			var1=x1.size();
			for(int k=1; k<var1;k++)
			{
				line_x.add(++var,x1.get(k));
				line_y.add(var,y1.get(k));
			}
			max.set(take, position.get(var));
			Game_Play.final_path = true;
			x1.clear();
			y1.clear();
			for(int pp=take;pp<l_size;pp++)
			{
				lsize.set(pp, (lsize.get(pp)+(var1-1)));
			}
			lsize.set(take, (hold_size+(var1-1)));
		}
	
		
		
		// Drops the point entries at index idx, the stroke buffer, and the last start key and
		// color.
		if(dltall)
		{
			tmp_color.remove(idx);
			position.remove(idx);
			positioncl.remove(idx);
			positionrw.remove(idx);
			x1.clear();
			y1.clear();
			line_color.remove(line_color.size()-1);
			min.remove(min.size()-1);

		}
		
		
		// Drops the single point at var2 and line idx. With at most one running count, min, max
		// and the counts are cleared entirely.
		if(dltline)
		{
			line_x.remove(var2);
			line_y.remove(var2);
			position.remove(var2);
			positioncl.remove(var2);
			positionrw.remove(var2);
			tmp_color.remove(var2);
			line_color.remove(idx);
			if(lsize.size()>1)
			{
				lsize.remove(idx);
				for (int k = idx; k <lsize.size(); k++) {
				lsize.set(k, lsize.get(k)-1);
				}
				min.remove(idx);
				max.remove(idx);
			}
			else
			{
				lsize.clear();
				min.clear();
				max.clear();
			}
		}
		// A restart with no step: the start point, start key and color added at touch-down are
		// removed.
		if(not_added==false && max_min==true)
		{
			x1.remove(x1.size()-1);
			y1.remove(y1.size()-1);
			min.remove(min.size()-1);
			line_color.remove(line_color.size()-1);
			tmp_color.remove(tmp_color.size()-1);
			position.remove(position.size()-1);
			positionrw.remove(positionrw.size()-1);
			positioncl.remove(positioncl.size()-1);
			select = false;
		}
		
		
		if(not_added==false && max_min==false)
		{
			if(x1.size()>0 && dltline==false)
			{
				if(x1.size()==1 &&(bool_max==true || bool_min==true))
				{
					if(bool_max == true)
					{
						x1.clear();
						y1.clear();
						tmp_color.remove(tmp_color.size()-1);
						positioncl.remove(positioncl.size()-1);
						positionrw.remove(positionrw.size()-1);
						position.remove(position.size()-1);
						min.remove(min.size()-1);
						line_color.remove(line_color.size()-1);
					}
					if(bool_min==true)
					{
						x1.clear();
						y1.clear();
						tmp_color.remove(tmp_color.size()-1);
						positioncl.remove(positioncl.size()-1);
						positionrw.remove(positionrw.size()-1);
						position.remove(position.size()-1);
						min.remove(min.size()-1);
						line_color.remove(line_color.size()-1);
					}
				}
				
				else
				{
				// With bool_select, a stroke of at least two points becomes a new line, while a
				// single tap leaves only its start, which is removed.
				if(bool_select==true)
				{
					if(x1.size()>1)
					{
						bool_select=false;
						line_x.addAll(x1);
						line_y.addAll(y1);
						// This is a running count: the size of line_x after this line is appended.
						lsize.add(line_x.size());
						max.add(position.get(position.size()-1));
						Game_Play.final_path = true;
						x1.clear();
						y1.clear();
					}
					else
					{
						x1.clear();
						y1.clear();
						min.remove(min.size()-1);
						line_color.remove(line_color.size()-1);
						position.remove(position.size()-1);
						positioncl.remove(positioncl.size()-1);
						positionrw.remove(positionrw.size()-1);
						tmp_color.remove(tmp_color.size()-1);
					}
				}
				
				else 
				{
					// Other new lines are appended the same way. The end key is read at the line's
					// last index, which is its running count minus one (count 12 gives index 11),
					// or at the last position after a collision.
					line_x.addAll(x1);
					line_y.addAll(y1);
					lsize.add(line_x.size());
					if(Col_Row_cal.colision==true)
					{
					max.add(position.get(position.size()-1));
					}
					else
					{
					max.add(position.get(lsize.get(lsize.size()-1)-1));
					}
					Game_Play.final_path = true;
					x1.clear();
					y1.clear();
					{
						if (max.size() > 0) 
						{
							// A line whose end key equals its start key, or equals the literal key
							// tested here, is discarded along with its last point.
							if (max.get(max.size() - 1).equals(min.get(min.size() - 1)) || max.get(max.size() - 1).equals(""+1213)) 
								{
									line_x.remove(line_x.size() - 1);
									line_y.remove(line_y.size() - 1);
									max.remove(max.size() - 1);
									min.remove(min.size() - 1);
									lsize.remove(lsize.size() - 1);
									line_color.remove(line_color.size() - 1);
									position.remove(position.size() - 1);
									positioncl.remove(positioncl.size() - 1);
									positionrw.remove(positionrw.size() - 1);
									tmp_color.remove(tmp_color.size() - 1);
								}
						}
					}
				}
			}
			}
		}
		
		Draw_Calculation.stoprw = 12;
		Draw_Calculation.stopcl = 13;
		flag = 0; 
		Col_Row_cal.flag1 = 0;
		bool_select=false;
		select=false;
		Col_Row_cal.mid_take = false;
		bool_max = false; bool_min = false; Col_Row_cal.dltline_forword=false ;dltline = false;midline = false ;not_added=false;dltall=false;max_min=false;Col_Row_cal.colision=false;   
	}
	
	/**
	 * Loads the level already in LevelPage.level1 without changing it. Levels come in groups of
	 * 30: total is the grid side and is passed as both dimensions, running from 4 to 9, while
	 * level_band runs from 0 to 5. For example, level 61 gives total 6 and level_band 2.
	 */
	public static void Draw_next() {
		 
		// Levels below 180 take grid side and group from their number. This branch refreshes
		// before loading, while the branch below loads first and refreshes after.
		if (LevelPage.level1 < 180) {
		if (LevelPage.level1 <= 30) 
		{
			Game_Play.total=4;
		} 
		
		else if (LevelPage.level1 <= 60) 
		{
			Game_Play.total=5;
		} 
		
		else if (LevelPage.level1 <= 90) 
		{
			Game_Play.total=6;
		}
		
		else if (LevelPage.level1 <= 120) 
		{
			Game_Play.total=7;
		} 
		else if (LevelPage.level1 <= 150) 
		{
			Game_Play.total=8;
		} 
		
		else if (LevelPage.level1 > 150) {
			Game_Play.total=9;
		}
		if (LevelPage.level1 <= 30)
			LevelPage.level_band = 0;
		else if (LevelPage.level1 <= 60) {
			LevelPage.level_band = 1;
		} else if (LevelPage.level1 <= 90) {
			LevelPage.level_band = 2;
		} else if (LevelPage.level1 <= 120)
			LevelPage.level_band = 3;
		else if (LevelPage.level1 <= 150)
			LevelPage.level_band = 4;
		else
			LevelPage.level_band = 5;

		
		Game_Play.Draw_refresh();
		Game_Play.temparrray = true;
		// Level fills Level_Array for this level and side, so it must run before GameArray is
		// pointed at that array.
		LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
		GameCanvas.GameArray = LevelMatrix.Level_Array;
		GameCanvas.bool_game = true;
		GameCanvas.bool_level=false;

		} else 
		{
			// At level 180 and above the level number is kept, except that 190 with level_band 5 is
			// set back to 180.
			if (LevelPage.level_band == 0 && LevelPage.level1 == 30) 
				{
					{
						Game_Play.total=4;
						LevelPage.level_band = 0;
						LevelPage.level1 = 30;
					}
				} 
				
			else if (LevelPage.level_band == 1 && LevelPage.level1 == 60) 
				 	{
					{
						Game_Play.total=5;
						LevelPage.level_band = 1;
						LevelPage.level1 = 60;
					}
				}
			else if (LevelPage.level_band == 2 && LevelPage.level1 == 90)
					{
					{
						Game_Play.total=6;
						LevelPage.level_band = 2;
						LevelPage.level1 = 90;
				 	}
				} 
			else if (LevelPage.level_band == 3 && LevelPage.level1 == 120) 
					{
					{
						Game_Play.total=7;
						LevelPage.level_band = 3;
						LevelPage.level1 = 120;
					}
				} 
				
			else if (LevelPage.level_band == 4 && LevelPage.level1 == 150) 
					{
					{
						Game_Play.total=8;
						LevelPage.level_band = 4;
						LevelPage.level1 = 150;
					}
				} 
			else if (LevelPage.level_band == 5 && LevelPage.level1 == 190) 
					{
					{
						Game_Play.total=9;
						LevelPage.level_band = 5;
						LevelPage.level1 = 180;
					}
				}
						
			// When no case above matched, total keeps its earlier value for this load.
			LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
			GameCanvas.bool_game = true;
			GameCanvas.bool_level=false;
			GameCanvas.GameArray = LevelMatrix.Level_Array;
			Game_Play.Draw_refresh();
		}
				
	}			

	/**
	 * Steps back one level, then recomputes total and level_band using the same groups of 30 as
	 * Draw_next.
	 */
	public static void Draw_Pre() 
	{
	
		// Level 1 is never decremented.
		if (LevelPage.level1 > 1) 
		{
			LevelPage.level1--;
			
			if (LevelPage.level1 <= 30)
				Game_Play.total=4;
			else if (LevelPage.level1 <= 60)
				Game_Play.total=5;
			else if (LevelPage.level1 <= 90)
				Game_Play.total=6;
			else if (LevelPage.level1 <= 120)
				Game_Play.total=7;
			else if (LevelPage.level1 <= 150)
				Game_Play.total=8;
			else
				Game_Play.total=9;

			if (LevelPage.level1 <= 30)
				LevelPage.level_band = 0;
			else if (LevelPage.level1 <= 60) {
				LevelPage.level_band = 1;
			} else if (LevelPage.level1 <= 90) {
				LevelPage.level_band = 2;
			} else if (LevelPage.level1 <= 120)
				LevelPage.level_band = 3;
			else if (LevelPage.level1 <= 150)
				LevelPage.level_band = 4;
			else
				LevelPage.level_band = 5;
		
			Game_Play.temparrray = true;
			System.out.println(" drawing previous "+LevelPage.level1);
			LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
			GameCanvas.bool_game = true;
			GameCanvas.bool_level=false;
			GameCanvas.GameArray = LevelMatrix.Level_Array;
			Game_Play.Draw_refresh();
		} 
		
		else 
		{
			// At level 1 or below, the level becomes the first one of group level_band. For example,
			// level_band 2 gives 61, and level_band 0 gives 1.
			if (LevelPage.level_band == 0) {
					// Group 0 leaves total unchanged.
					LevelPage.level1 = 1;
				} 
			else if (LevelPage.level_band == 1) 
				{
					Game_Play.total=5;
					LevelPage.level_band = 1;
					LevelPage.level1 = 31;
				} 
			
			else if (LevelPage.level_band == 2)
				{
					Game_Play.total=6;
					LevelPage.level_band = 2;
					LevelPage.level1 = 61;
				} 
			
			else if (LevelPage.level_band == 3)
				{
					Game_Play.total=7;
					LevelPage.level_band = 3;
					LevelPage.level1 = 91;
				} 
			
			else if (LevelPage.level_band == 4) 
				{
					Game_Play.total=8;
					LevelPage.level_band = 4;
					LevelPage.level1 = 121;
				}
			
			else if (LevelPage.level_band == 5) 
				{
					Game_Play.total=9;
					LevelPage.level_band = 5;
					LevelPage.level1 = 151;
				} 
			
			LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
			GameCanvas.bool_game = true;
			GameCanvas.bool_level=false;
			GameCanvas.GameArray = LevelMatrix.Level_Array;
			Game_Play.Draw_refresh();
		}
	}

	/**
	 * Empty, so drawing through this object paints nothing.
	 */
	@Override
	public void draw(Canvas c) {

	}

	/**
	 * Empty, so touch events given to this object are ignored.
	 */
	@Override
	public void touch(MotionEvent event) {

	}

}
