/*
 * Checks the app's start on top of GameTest, which resets the game's static state before each
 * test: the splash hands over to the menu after 105 frames, a GameThread keeps posting frames
 * until its running flag is cleared, and progress stored by saveState returns in a newly built
 * MainActivity.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends GameTest {

	@Test
	public void splashHandsOverToTheMenuAfter105Frames() {
		assertEquals(activity, MainActivity.mainobj);
		frames(104);
		assertTrue(GameCanvas.issplashscreen);
		frames(1);
		assertFalse(GameCanvas.issplashscreen);
		assertTrue(GameCanvas.bool_Menu);
	}

	@Test
	public void gameThreadDrawsFramesOnItsSurfaceUntilStopped() throws Exception {
		// One-element arrays let the anonymous holder reach the thread and count posts, since
		// captured locals must stay final.
		final GameThread[] thread = new GameThread[1];
		final int[] posted = new int[1];
		ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return canvas;
			}

			@Override
			public void unlockCanvasAndPost(Canvas c) {
				// Clearing running right after the 105th post ends the loop before another
				// lockCanvas, so exactly the splash's 105 frames are drawn.
				if (++posted[0] == 105)
					thread[0].setRunning(false);
			}
		};
		thread[0] = new GameThread(holder, canvasView);
		thread[0].setRunning(true);
		thread[0].start();
		thread[0].join(20000);
		assertEquals(105, posted[0]);
		assertTrue(GameCanvas.bool_Menu);
	}

	@Test
	public void savedProgressIsRestoredByTheNextStart() {
		MainActivity.openlevel = 37;
		MainActivity.bestlvl4 = 36;
		activity.saveState();
		// With the statics zeroed, the asserts can only pass if onCreate reads 37 and 36 back from
		// the preferences.
		MainActivity.openlevel = MainActivity.bestlvl4 = 0;
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(next, MainActivity.mainobj);
		assertEquals(37, MainActivity.openlevel);
		assertEquals(36, MainActivity.bestlvl4);
	}
}
