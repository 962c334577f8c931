package com.kg.love.dots.connect;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelMatrixTest {

	/**
	 * Each level has its band's size, colours 1 to k with two dots each, and the path of each
	 * colour in solutions.txt joins its two dots through side-by-side cells, the paths together
	 * filling every cell once. No two levels are the same.
	 */
	@Test
	public void everyLevelHasTwoDotsAColourAndPathsThatFillItsBoard() throws Exception {
		List<String> solutions = GameTest.solutions();
		Set<String> boards = new HashSet<>();
		for (int level = 1; level <= 180; level++) {
			int n = 4 + (level - 1) / 30;
			LevelMatrix.Level(level, n, n);
			assertEquals(n, LevelMatrix.Level_Array.length);
			assertTrue(boards.add(Arrays.deepToString(LevelMatrix.Level_Array)));
			String solution = solutions.get(level - 1);
			int[] dots = new int[12];
			for (int[] row : LevelMatrix.Level_Array) {
				assertEquals(n, row.length);
				for (int cell : row)
					dots[cell]++;
			}
			int covered = 0;
			for (int c = 1; dots[c] > 0; c++) {
				assertEquals("level " + level + " colour " + c, 2, dots[c]);
				List<int[]> path = GameTest.path(solution, n, c);
				int[] end = path.get(path.size() - 1);
				assertEquals("level " + level + " colour " + c, c, LevelMatrix.Level_Array[end[0]][end[1]]);
				assertTrue(path.size() > 1);
				covered += path.size();
			}
			assertEquals("level " + level, n * n, covered);
			for (int c = 1; c <= 10; c++)
				if (dots[c] == 0)
					assertEquals(0, dots[c + 1]);
		}
	}
}
