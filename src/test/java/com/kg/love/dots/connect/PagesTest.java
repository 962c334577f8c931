/*
 * Walks the menu, the help image, the band choice and the level page through taps, and checks what
 * a frame draws by the bitmap names and bracketed texts that drawn() returns.
 */
package com.kg.love.dots.connect;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PagesTest extends GameTest {

	@Test
	public void playOnTheMenuOpensTheModeSelection() {
		frames(105);
		// Texts come in drawing order, so this checks both labels and that Play is drawn before
		// Help.
		assertTrue(drawn().contains("[Play][Help]"));
		tap(width / 2, height / 2);
		assertTrue(GameCanvas.bool_modeselct);
		assertTrue(drawn().contains("drawable/modebg"));
	}

	@Test
	public void helpShowsUntilATapReturnsToTheMenu() {
		frames(105);
		// 0.65 of the height lies in Help's box, 0.6 to 0.7; the next tap lands on Play's box yet
		// only closes the help.
		tap(width / 2, height * 0.65f);
		assertTrue(drawn().contains("drawable/help"));
		tap(width / 2, height / 2);
		assertFalse(GameCanvas.bool_modeselct);
		assertTrue(drawn().contains("drawable/menubg"));
	}

	@Test
	public void theLevelPageNumbersOpenedLevelsAndLocksTheRest() {
		// Band 1 holds levels 31 to 60, so with openlevel 33 three are numbered and the other 27
		// locked.
		MainActivity.openlevel = 33;
		frames(105);
		tap(width / 2, height / 2);
		tap(width / 2, height * BAND_Y[1]);
		String page = drawn();
		assertTrue(page.contains("[31][32][33]"));
		assertFalse(page.contains("[34]"));
		// The space after lock keeps names such as lock_white out of the count.
		assertEquals(27, page.split("drawable/lock ").length - 1);
	}

	@Test
	public void aTapOnAnOpenedLevelStartsItWithItsBoard() {
		MainActivity.openlevel = 3;
		openLevel(2);
		assertTrue(GameCanvas.bool_game);
		assertFalse(GameCanvas.bool_level);
		assertTrue(Game_Play.game_play);
		assertEquals(2, LevelPage.level1);
		int[][] board = GameCanvas.GameArray;
		LevelMatrix.Level(2, 4, 4);
		assertArrayEquals(LevelMatrix.Level_Array, board);
	}

	@Test
	public void aTapOnALockedLevelChangesNothing() {
		// Without a save onCreate sets openlevel to 1, so level 2 is locked and level1 keeps the 1
		// that startApp gave it.
		openLevel(2);
		assertTrue(GameCanvas.bool_level);
		assertFalse(GameCanvas.bool_game);
		assertEquals(1, LevelPage.level1);
	}

	@Test
	public void theLastLevelStartedFirstGetsItsNineByNineBoard() {
		// Level 180 ends band 5, whose boards are 4 + 5 = 9 cells a side.
		MainActivity.openlevel = 180;
		openLevel(180);
		assertEquals(9, GameCanvas.GameArray.length);
		assertEquals(9, Game_Play.total);
	}
}
