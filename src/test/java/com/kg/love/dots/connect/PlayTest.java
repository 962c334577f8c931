/*
 * Plays levels through drags and button taps and checks the paths the game keeps in
 * Filling_block_object: the cell keys in position, the running end of each path in lsize, and the
 * HUD values flows, flow_result and result, then winning, the overlay's buttons, Prev, Next and
 * Refresh. In level 1, colour 1's dots are at (0,1) and (2,0), colour 2's at (1,2) and (2,1), and
 * colour 3's at (0,0) and (1,1).
 */
package com.kg.love.dots.connect;

import android.media.SoundPool;
import android.view.View;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Level 1 is
 * <pre>
 * 3 1 0 0      3 1 1 1
 * 0 3 2 0      3 3 2 1
 * 1 2 0 0      1 2 2 1
 * 0 0 0 0      1 1 1 1
 * </pre>
 * with its solution on the right.
 */
public class PlayTest extends GameTest {

	/**
	 * One {row, col} cell for drag.
	 */
	static int[] c(int row, int col) {
		return new int[]{row, col};
	}

	/** The cells of the paths in play, as row and column keys, in the order the game keeps them. */
	static String paths() {
		// Only the first line_x.size() keys of position count as paths in play; row 1, column 2
		// prints as 12.
		return Filling_block_object.position.subList(0, Filling_block_object.line_x.size()).toString();
	}

	@Test
	public void aDragJoiningTwoDotsIsKeptDrawnAndCountedOnTheHud() {
		openLevel(1);
		// Joins colour 2's two dots through the empty (2,2).
		drag(c(1, 2), c(2, 2), c(2, 1));
		assertEquals("[12, 22, 21]", paths());
		assertEquals(Arrays.asList(3), Filling_block_object.lsize);
		String frame = drawn();
		assertTrue(shadowOf(canvas).getLinePaintHistoryCount() >= 2);
		// 18% is 3 of the 16 cells, 18.75, cut to a whole number.
		assertTrue(frame, frame.contains("[Move][Level][Fill][1/3][1][18%]"));
	}

	@Test
	public void startingAgainFromADotReplacesThatColoursPath() {
		openLevel(1);
		drag(c(1, 2), c(2, 2), c(2, 1));
		// Starting again at dot (1,2) replaces colour 2's three cells with this five-cell path.
		drag(c(1, 2), c(1, 3), c(2, 3), c(2, 2), c(2, 1));
		assertEquals("[12, 13, 23, 22, 21]", paths());
		// A drag from the other dot replaces the path once more, and as it joins no dots, flows
		// drops to 0.
		drag(c(2, 1), c(2, 2));
		assertEquals("[21, 22]", paths());
		assertEquals(0, Game_Play.flows);
	}

	@Test
	public void touchingAnOpenEndContinuesThePath() {
		openLevel(1);
		drag(c(1, 2), c(2, 2), c(2, 1));
		// This path stops at the empty (0,3), leaving an open end.
		drag(c(0, 1), c(0, 2), c(0, 3));
		drag(c(0, 3), c(1, 3), c(2, 3), c(3, 3), c(3, 2), c(3, 1), c(3, 0), c(2, 0));
		assertEquals("[12, 22, 21, 01, 02, 03, 13, 23, 33, 32, 31, 30, 20]", paths());
		// lsize keeps running ends: colour 2 ends at 3, and colour 1's 10 cells end at 3 + 10 =
		// 13.
		assertEquals(Arrays.asList(3, 13), Filling_block_object.lsize);
		assertEquals("2/3", Game_Play.flow_result);
	}

	@Test
	public void draggingBackOverAPathTrimsIt() {
		openLevel(1);
		// Stepping back from (2,3) to (1,3) drops (2,3), leaving (1,3) as the end.
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3), c(1, 3));
		assertEquals("[01, 02, 03, 13]", paths());
		// Dragging from the open end back onto (0,3) trims (1,3) as well.
		drag(c(1, 3), c(0, 3));
		assertEquals("[01, 02, 03]", paths());
	}

	@Test
	public void touchingAnEmptyCellInsideAPathCutsItThere() {
		openLevel(1);
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3));
		// A one-cell drag on (0,2) keeps the path up to that cell.
		drag(c(0, 2));
		assertEquals("[01, 02]", paths());
	}

	@Test
	public void backingOutOfAPathInTheDrawingLeavesTheMoveCount() {
		openLevel(1);
		// Colour 3's dot to (1,0) and back leaves no path, so no flow counts.
		drag(c(0, 0), c(1, 0), c(0, 0));
		assertEquals("0/3", Game_Play.flow_result);
		// The second drag starts at the open end and backs onto the dot, leaving nothing of colour
		// 1.
		drag(c(0, 1), c(0, 2));
		drag(c(0, 2), c(0, 1));
		assertEquals("[]", paths());
		assertEquals("0/3", Game_Play.flow_result);
		// Colour 1 is joined here, so the count becomes 1/3 and colour 3's backing out at 676
		// leaves it.
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3), c(3, 3), c(3, 2), c(3, 1), c(3, 0), c(2, 0));
		drag(c(0, 0), c(1, 0), c(0, 0));
		assertEquals("1/3", Game_Play.flow_result);
	}

	@Test
	public void aDragFromAnEmptyCellAfterAnUnfinishedPathDrawsNothing() {
		openLevel(1);
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3));
		// A drag from the empty (3,2) adds nothing.
		drag(c(3, 2), c(2, 2));
		assertEquals("[01, 02, 03, 13, 23]", paths());
		assertEquals("0/3", Game_Play.flow_result);
		// 31% is the kept 5 of 16 cells, 31.25, cut to a whole number.
		assertEquals("31%", Game_Play.result);
	}

	@Test
	public void draggingBackFromAnOpenEndTrimsOnANineByNineBoard() {
		// Level 151 starts band 5, so the board is 9 by 9.
		MainActivity.openlevel = 151;
		openLevel(151);
		drag(c(3, 5), c(4, 5), c(5, 5), c(5, 4));
		drag(c(5, 4), c(5, 5));
		assertEquals("[35, 45, 55]", paths());
		// Extending to (6,5) and backing onto (5,5) brings the path back to its three cells.
		drag(c(5, 5), c(6, 5));
		drag(c(6, 5), c(5, 5));
		assertEquals("[35, 45, 55]", paths());
	}

	@Test
	public void aCutPathDraggedBackIntoItselfKeepsItsLength() {
		openLevel(1);
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3), c(3, 3), c(3, 2), c(3, 1), c(3, 0), c(2, 0));
		// Starting on (3,2), inside colour 1's path, and moving via (2,2) into (2,3) leaves the
		// path ending at (2,3), with lsize matching its 5 cells.
		drag(c(3, 2), c(2, 2), c(2, 3));
		assertEquals("[01, 02, 03, 13, 23]", paths());
		assertEquals(Arrays.asList(5), Filling_block_object.lsize);
		// Colour 1 is joined again from the open end before the same loop is tried from (3,1).
		drag(c(2, 3), c(3, 3), c(3, 2), c(3, 1), c(3, 0), c(2, 0));
		drag(c(3, 1), c(3, 2), c(2, 2), c(2, 3));
		assertEquals("[01, 02, 03, 13, 23]", paths());
		assertEquals(Arrays.asList(5), Filling_block_object.lsize);
	}

	@Test
	public void loopsBackIntoAPathTrimItAndKeepTheLaterPathsCounts() {
		MainActivity.openlevel = 151;
		openLevel(151);
		drag(c(3, 5), c(3, 4), c(2, 4), c(1, 4), c(1, 3), c(1, 2));
		drag(c(2, 6), c(1, 6));
		drag(c(1, 2), c(0, 2), c(0, 3), c(1, 3));
		assertEquals("[35, 34, 24, 14, 13, 26, 16]", paths());
		// The first path keeps 5 cells and the second's 2 cells end at 5 + 2 = 7.
		assertEquals(Arrays.asList(5, 7), Filling_block_object.lsize);
		// This loop runs back into (1,4) of the first path, which keeps only (3,5) and (3,4).
		drag(c(1, 3), c(0, 3), c(0, 4), c(1, 4), c(1, 3), c(2, 3), c(2, 4), c(3, 4));
		assertEquals("[35, 34, 26, 16]", paths());
		// The later path is unchanged but its end moves to 2 + 2 = 4.
		assertEquals(Arrays.asList(2, 4), Filling_block_object.lsize);
		// Refresh clears the board, so the same loop is tried from a fresh start.
		tapButton(1);
		drag(c(3, 5), c(3, 4), c(2, 4), c(1, 4), c(1, 3));
		drag(c(1, 3), c(2, 3), c(2, 4), c(3, 4));
		assertEquals("[35, 34]", paths());
	}

	@Test
	public void aDragIntoAnotherColoursPathAfterATrimKeepsBothPaths() {
		openLevel(1);
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3));
		drag(c(2, 1), c(3, 1), c(3, 2));
		// Colour 1 backs out of (3,3), takes the empty (2,2), and its move into (3,2), a cell of
		// colour 2's path, keeps both paths as they were.
		drag(c(1, 3), c(2, 3), c(3, 3), c(2, 3), c(2, 2), c(3, 2));
		assertEquals("[01, 02, 03, 13, 23, 22, 21, 31, 32]", paths());
		// Colour 1 has 6 cells, and colour 2's 3 end at 6 + 3 = 9.
		assertEquals(Arrays.asList(6, 9), Filling_block_object.lsize);
		tapButton(1);
		drag(c(0, 1), c(0, 2), c(0, 3), c(1, 3), c(2, 3));
		drag(c(2, 1), c(3, 1), c(3, 2), c(3, 3));
		// Colour 2 backs off its open end (3,3), takes (2,2), and stops short of (2,3), which
		// colour 1 holds.
		drag(c(3, 3), c(3, 2), c(2, 2), c(2, 3));
		assertEquals("[01, 02, 03, 13, 23, 21, 31, 32, 22]", paths());
		assertEquals(Arrays.asList(5, 9), Filling_block_object.lsize);
	}

	@Test
	public void aPathDoesNotEnterAnotherColoursDot() {
		openLevel(1);
		// The path stops before (2,0), colour 1's dot, and keeps its first two cells.
		drag(c(0, 0), c(1, 0), c(2, 0), c(3, 0));
		assertEquals("[00, 10]", paths());
		// Restarting at dot (0,0) replaces the path, and (0,1) is colour 1's dot, so nothing is
		// kept.
		drag(c(0, 0), c(0, 1));
		assertEquals("[]", paths());
	}

	@Test
	public void fillingTheBoardWinsOpensTheNextLevelAndItsNextLoadsIt() throws Exception {
		openLevel(1);
		solve(1);
		// mSoundPool is private and static, so it is read with null as the instance.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(R.raw.soundwin));
		assertTrue(Game_Play.bool_clear);
		assertEquals(2, LevelPage.level1);
		// The win opens level 2 and stores it in the dots preferences at once.
		assertEquals(2, MainActivity.openlevel);
		assertEquals(2, activity.getSharedPreferences("dots", 0).getInt("openlevel", 0));
		assertTrue(drawn().contains("drawable/resultpanel"));
		// Next on the overlay loads level 2's board with no paths.
		tapOverlay(2);
		assertFalse(Game_Play.bool_clear);
		assertEquals(2, LevelPage.level1);
		LevelMatrix.Level(2, 4, 4);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
		assertEquals("[]", paths());
	}

	@Test
	public void retryPlaysTheClearedLevelAgainAndHomeGoesToTheModeSelection() throws Exception {
		openLevel(1);
		solve(1);
		// Retry puts level1 back to 1 although the win had moved it to 2.
		tapOverlay(1);
		assertEquals(1, LevelPage.level1);
		assertEquals("[]", paths());
		assertTrue(Game_Play.game_play);
		solve(1);
		// Winning level 1 again moves level1 to 2 but leaves openlevel at 2.
		assertEquals(2, LevelPage.level1);
		assertEquals(2, MainActivity.openlevel);
		tapOverlay(0);
		assertTrue(GameCanvas.bool_modeselct);
		assertFalse(GameCanvas.bool_game);
	}

	@Test
	public void clearingABandsLastLevelFillsItsBarAndStartsTheNextBand() throws Exception {
		MainActivity.openlevel = 29;
		openLevel(29);
		solve(29);
		frames(1);
		assertEquals(0, LevelPage.band);
		// 96 matches 29 of band 0's 30 levels as a whole percent, 96.7 cut to 96.
		assertEquals(96, ModeSelectionPage.progress);
		tapOverlay(2);
		solve(30);
		frames(1);
		// After level 30 band 0 shows 100 and the newly started band 1 shows 0.
		assertEquals(100, ModeSelectionPage.progress);
		assertEquals(0, ModeSelectionPage.progress1);
		assertEquals(1, LevelPage.band);
	}

	@Test
	public void refreshClearsTheBoardAndPrevAndNextStayWithinTheOpenedLevels() {
		MainActivity.openlevel = 2;
		openLevel(1);
		drag(c(1, 2), c(2, 2), c(2, 1));
		tapButton(1);
		assertEquals("[]", paths());
		assertEquals(0, Game_Play.flows);
		// Prev on level 1, the first, leaves it where it is.
		tapButton(0);
		assertEquals(1, LevelPage.level1);
		tapButton(2);
		assertEquals(2, LevelPage.level1);
		// Next at level 2 goes no further, as openlevel is 2.
		tapButton(2);
		assertEquals(2, LevelPage.level1);
		tapButton(0);
		assertEquals(1, LevelPage.level1);
		LevelMatrix.Level(1, 4, 4);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
	}

	@Test
	public void nextAndPrevCrossBandsWithTheirBoardSizes() {
		MainActivity.openlevel = 31;
		openLevel(30);
		// Next from 30 enters band 1, whose boards are 5 by 5, and Prev returns to a 4 by 4 one.
		tapButton(2);
		assertEquals(31, LevelPage.level1);
		assertEquals(5, GameCanvas.GameArray.length);
		tapButton(0);
		assertEquals(30, LevelPage.level1);
		assertEquals(4, GameCanvas.GameArray.length);
	}

	@Test
	public void nextAfterTheLastLevelKeepsItsBoard() {
		MainActivity.openlevel = 181;
		openLevel(180);
		int[][] board = GameCanvas.GameArray;
		// Next passes level 180 as openlevel allows 181, yet the 9 by 9 board stays.
		tapButton(2);
		assertEquals(181, LevelPage.level1);
		assertArrayEquals(board, GameCanvas.GameArray);
	}

	@Test
	public void theModeSelectionLocksBandsUntilOpenlevelPassesThem() {
		MainActivity.openlevel = 46;
		frames(105);
		tap(width / 2, height / 2);
		String frame = drawn();
		// With openlevel 46 band 0 shows 100 % and band 1 shows 50 %, its levels 31 to 45 being 15
		// of 30.
		assertTrue(frame, frame.contains("[100 %][50 %]"));
		// Bands 2 to 5 are the four drawn locked, and a tap on band 2 leaves the mode selection
		// showing.
		assertEquals(4, frame.split("drawable/lock_white").length - 1);
		tap(width / 2, height * BAND_Y[2]);
		assertTrue(GameCanvas.bool_modeselct);
		tap(width / 2, height * BAND_Y[1]);
		assertTrue(GameCanvas.bool_level);
		assertEquals(1, LevelPage.band);
	}

	@Test
	public void theFirstBandShowsTheBanner() {
		View banner = activity.findViewById(R.id.banner);
		// The banner starts hidden, and choosing band 0 shows it.
		assertEquals(View.GONE, banner.getVisibility());
		frames(105);
		tap(width / 2, height / 2);
		tap(width / 2, height * BAND_Y[0]);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(0, LevelPage.band);
	}
}
