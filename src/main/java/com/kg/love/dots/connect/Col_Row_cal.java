/*
 * Edits the shared path state in Filling_block_object when a drag reaches a cell. check_stop_mid
 * compares the cell's drawn point (x, y) against the points of the path being drawn (x1, y1) and
 * of stored lines (line_x, line_y). It then trims the parallel lists position, positionrw,
 * positioncl and tmp_color back to the touched cell, along with x1/y1 or line_x/line_y. Cells are
 * kept as row and column joined into a string, so row 3, column 4 is "34", and indexOf on position
 * or max finds where a cell sits. Results are left in flags such as colision, mid_take, dltall,
 * dltline, Game_Play.final_path and flag1, and in indexes such as var2, hold and hold_size.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Col_Row_cal extends ScreenManager {
	/**
	 * colision is set when a touched cell's color differs from Filling_block_object.val and
	 * cleared on a midline revisit; mid_take and flag1 are set when a same-colored stored line is
	 * cut, and flag1 goes from 1 to 2 on a later collision.
	 */
	static boolean colision, mid_take, dltline_forword;
	static int hold_pos, flag1;

	public Col_Row_cal() {
		super();
	}

	/**
	 * Takes the cell just reached (tmprw, tmpcl), its drawn point (x, y) and the raw touch point.
	 * The lists are used as parallel, one entry per cell, and indexes found with indexOf drive the
	 * removals, so the current cell is expected to be in position already.
	 */
	public static void check_stop_mid(int tmprw, int tmpcl, float x, float y,
			float touchx, float touchy) {
		// Cleared on every call so a match from the previous call cannot reach the stored-line
		// test further down, which needs flag 0.
		if (Filling_block_object.flag == 1)
			Filling_block_object.flag = 0;

		// contains is only a pretest: x and y may sit at different points, so the loop looks for
		// one index that matches both.
		if (Filling_block_object.x1.contains(x) && Filling_block_object.y1.contains(y)) {

			for (int i = 0; i < Filling_block_object.x1.size(); i++) {

				if (Filling_block_object.x1.get(i).equals(x) && x == Filling_block_object.x1.get(i).floatValue()
						&& y == Filling_block_object.y1.get(i).floatValue()) {
					Filling_block_object.flag = 1;
				}

				if (Filling_block_object.y1.get(i).equals(y) && x == Filling_block_object.x1.get(i).floatValue()
						&& y == Filling_block_object.y1.get(i).floatValue()) {
					Filling_block_object.flag = 1;
				}
				if (Filling_block_object.flag == 1)
					break;
			}

			// The point is already on the path being drawn, so the drag went back over it.
			if (Filling_block_object.flag == 1) {
				if (Filling_block_object.midline) {

					if (colision)
						colision = false;

					// Turns the touch into a cell: subtract half a cell, divide, truncate. With
					// width_hold 100 and touchx 260, (260 - 50) / 100 = 2.1 gives 2. Rows also
					// subtract the 0.16 * height top offset, where the board starts.
					Filling_block_object.cl = (int) ((touchx - Draw_Calculation.width_hold / 2.0f) / Draw_Calculation.width_hold);
					Filling_block_object.rw = (int) ((touchy - Draw_Calculation.height_hold / 2.0f - height * 0.16f) / Draw_Calculation.height_hold);

					
					// A truncated cell that differs from the last stored one is raised by one: cl
					// 2 with tmpcl 3 becomes 3, while cl 2 with tmpcl 2 stays 2.
					if (Filling_block_object.rw != Filling_block_object.tmprw)
						Filling_block_object.rw += 1;
					if (Filling_block_object.cl != Filling_block_object.tmpcl)
						Filling_block_object.cl += 1;

					
					Filling_block_object.idx = Filling_block_object.position.indexOf(tmprw + "" + tmpcl);

					// Distance in position from the current cell to the touched one; it is zero or
					// negative when the touched cell comes earlier or is absent, and then nothing
					// is removed.
					Filling_block_object.totalremove = Filling_block_object.position.indexOf("" + Filling_block_object.rw + Filling_block_object.cl) - Filling_block_object.idx;

					Filling_block_object.size = Filling_block_object.idx;
					Filling_block_object.size1 = Filling_block_object.size;

					// Each pass removes at idx + 1 so later entries slide left, while x1 and y1
					// drop their last point instead.
					while ((Filling_block_object.position.size() != Filling_block_object.idx) && Filling_block_object.totalremove > 0) {
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.idx + 1);
						Filling_block_object.position.remove(Filling_block_object.idx + 1);
						Filling_block_object.positioncl.remove(Filling_block_object.idx + 1);
						Filling_block_object.positionrw.remove(Filling_block_object.idx + 1);
						Filling_block_object.x1.remove(Filling_block_object.x1.size() - 1);
						Filling_block_object.y1.remove(Filling_block_object.y1.size() - 1);
					}

					Filling_block_object.var2 = Filling_block_object.idx;

				} else {

					// Without midline the path is cut right after the current cell.
					Filling_block_object.idx = Filling_block_object.position.indexOf(tmprw + "" + tmpcl);
					
					// Everything after idx goes: position [00, 01, 02, 12] with idx 1 gives 2
					// removals, leaving [00, 01].
					Filling_block_object.totalremove = Filling_block_object.position.size() - Filling_block_object.idx;
					Filling_block_object.totalremove -= 1;

					while ((Filling_block_object.position.size() != Filling_block_object.idx) && Filling_block_object.totalremove > 0) {
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.idx + 1);
						Filling_block_object.position.remove(Filling_block_object.idx + 1);
						Filling_block_object.positioncl.remove(Filling_block_object.idx + 1);
						Filling_block_object.positionrw.remove(Filling_block_object.idx + 1);
						Filling_block_object.x1.remove(Filling_block_object.x1.size() - 1);
						Filling_block_object.y1.remove(Filling_block_object.y1.size() - 1);
					}

					if (Filling_block_object.x1.size() == 1)
						Filling_block_object.dltall = true;

				}

			}

			// Kept for the next call, whose cell conversion compares against it.
			Filling_block_object.tmprw = tmprw;
			Filling_block_object.tmpcl = tmpcl;

		}

		// The point belongs to a stored line, midline is on, and it was not a revisit of the
		// current path.
		if (Filling_block_object.line_x.contains(x) && Filling_block_object.line_y.contains(y) && Filling_block_object.midline
				&& Filling_block_object.flag == 0) {

			Filling_block_object.not_added = false;

			dltline_forword = true;

			Filling_block_object.var = Filling_block_object.position.indexOf(tmprw + "" + tmpcl);

			
			// A different color counts as a collision, and nothing is trimmed.
			if (Filling_block_object.val != Filling_block_object.tmp_color.get(Filling_block_object.var)) {
				colision = true;

				if (flag1 == 1)
					flag1 = 2;
			}

			else

			{
				
				
				
				if (Filling_block_object.x1.size() > 1) {

					// Read before x1 is cleared; the first loop below removes i - 1 entries after
					// hold from the four position lists.
					int i = Filling_block_object.x1.size();

					// hold : from which position we have to remove ....

					Filling_block_object.totalremove = Filling_block_object.hold - Filling_block_object.var;

					Filling_block_object.x1.clear();
					Filling_block_object.y1.clear();

					while (i > 1) {
						i--;

						Filling_block_object.position.remove(Filling_block_object.hold + 1);
						Filling_block_object.tmp_color.remove(Filling_block_object.hold + 1);
						Filling_block_object.positioncl.remove(Filling_block_object.hold + 1);
						Filling_block_object.positionrw.remove(Filling_block_object.hold + 1);

					}

					// Then removes hold - var entries after var, including line_x and line_y, so the
					// line is cut back to the current cell.
					while (Filling_block_object.totalremove > 0) {
					
						Filling_block_object.line_x.remove(Filling_block_object.var + 1);
						Filling_block_object.line_y.remove(Filling_block_object.var + 1);
						Filling_block_object.position.remove(Filling_block_object.var + 1);
						
						Filling_block_object.tmp_color.remove(Filling_block_object.var + 1);
						Filling_block_object.positioncl.remove(Filling_block_object.var + 1);
						Filling_block_object.positionrw.remove(Filling_block_object.var + 1);
						Filling_block_object.totalremove--;

					}
					
					System.out.println("yahan aao nayryrr"+Filling_block_object.var+"  "+Filling_block_object.hold+"  "+Filling_block_object.idx+"  "+ tmprw + tmpcl);

					// The entry for line take in max now names the current cell.
					Filling_block_object.max.set(Filling_block_object.take, tmprw + "" + tmpcl);

					// Shrinks the stored length by the same hold - var removed above, and the running
					// counts of the later lines with it.
					for (int k = Filling_block_object.take; k < Filling_block_object.lsize.size(); k++)
						Filling_block_object.lsize.set(k, Filling_block_object.lsize.get(k) - (Filling_block_object.hold - Filling_block_object.var));
					Filling_block_object.hold_size = Filling_block_object.lsize.get(Filling_block_object.take);

					// One less than the updated lsize entry for take.
					Filling_block_object.var2 = Filling_block_object.lsize.get(Filling_block_object.take) - 1;

					dltline_forword = false;
					Filling_block_object.not_added = true;
					Filling_block_object.tmprw = tmprw;
					Filling_block_object.tmpcl = tmpcl;
					// The cut point becomes hold for the next cut.
					Filling_block_object.hold = Filling_block_object.var;
				}

				else {
					
					// With at most one path point, the touched stored line itself is cut back to
					// the current cell and taken over, and val becomes its color.
					Filling_block_object.cl = (int) ((touchx - Draw_Calculation.width_hold / 2.0f) / Draw_Calculation.width_hold);
					Filling_block_object.rw = (int) ((touchy - Draw_Calculation.height_hold / 2.0f - height * 0.16f) / Draw_Calculation.height_hold);

					if (Filling_block_object.rw != Filling_block_object.tmprw)
						Filling_block_object.rw += 1;
					if (Filling_block_object.cl != Filling_block_object.tmpcl)
						Filling_block_object.cl += 1;

					Filling_block_object.var2 = Filling_block_object.position.indexOf(Filling_block_object.rw + "" + Filling_block_object.cl);

					Filling_block_object.size1 = Filling_block_object.position.indexOf(tmprw + "" + tmpcl);

					// The line whose max entry is the touched cell; the lsize and line_color reads
					// below rely on it being found.
					Filling_block_object.idx = Filling_block_object.max.indexOf("" + Filling_block_object.rw + Filling_block_object.cl);

					mid_take = true;

					hold_pos = Filling_block_object.size1;
					Filling_block_object.hold = Filling_block_object.size1;

					Filling_block_object.hold_size = Filling_block_object.lsize.get(Filling_block_object.idx);
					Filling_block_object.l_size = Filling_block_object.lsize.size();

					Filling_block_object.val = Filling_block_object.line_color.get(Filling_block_object.idx);

					// Example: var2 5 and size1 2 remove three entries after index 2, and the same
					// 3 is taken off lsize from idx on.
					Filling_block_object.totalremove = Filling_block_object.var2 - Filling_block_object.size1;

					Filling_block_object.size = Filling_block_object.size1;
					while (Filling_block_object.totalremove > 0) {
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.size1 + 1);
						Filling_block_object.position.remove(Filling_block_object.size1 + 1);
						Filling_block_object.positioncl.remove(Filling_block_object.size1 + 1);
						Filling_block_object.positionrw.remove(Filling_block_object.size1 + 1);
						Filling_block_object.line_x.remove(Filling_block_object.size1 + 1);
						Filling_block_object.line_y.remove(Filling_block_object.size1 + 1);

					}

					Filling_block_object.max.set(Filling_block_object.idx, tmprw + "" + tmpcl);

					Game_Play.final_path = true;
					
					Filling_block_object.x1.clear();
			    	  Filling_block_object.y1.clear();

					for (int i = Filling_block_object.idx; i < Filling_block_object.l_size; i++)
						Filling_block_object.lsize.set(i, Filling_block_object.lsize.get(i) - (Filling_block_object.var2 - Filling_block_object.size1));

					// Gives lsize[idx] the value the loop already set, since hold_size was read
					// before the loop.
					Filling_block_object.lsize.set(Filling_block_object.idx, Filling_block_object.hold_size - (Filling_block_object.var2 - Filling_block_object.size1));

					Filling_block_object.rw = tmprw;
					Filling_block_object.cl = tmpcl;

					// Leaves var2 equal to size1, which is 2 in the example.
					Filling_block_object.var2 -= (Filling_block_object.var2 - Filling_block_object.size1);

					if (Filling_block_object.max.get(Filling_block_object.idx).equals(Filling_block_object.min.get(Filling_block_object.idx)))
						Filling_block_object.dltline = true;

					Filling_block_object.tmprw = tmprw;
					Filling_block_object.tmpcl = tmpcl;

					flag1 = 1;

				}

				// In both branches the drawn path restarts from this single point.
				Filling_block_object.x1.clear();
				Filling_block_object.y1.clear();

				Filling_block_object.x1.add(x);
				Filling_block_object.y1.add(y);

			}

		}

		
		else if (Filling_block_object.line_x.contains(x) && Filling_block_object.line_y.contains(y) && !Filling_block_object.midline) {
			// Without midline a stored line is only checked for color; nothing is removed.
			Filling_block_object.idx = Filling_block_object.position.indexOf(tmprw + "" + tmpcl);
			
			if (Filling_block_object.val != Filling_block_object.tmp_color.get(Filling_block_object.idx))
				colision = true;
			

		}

	}

	/**
	 * Empty; the class does its work only through check_stop_mid.
	 */
	@Override
	public void touch(MotionEvent event) {
		
	}

	@Override
	public void draw(Canvas canvas) {
		
	}
	
}
