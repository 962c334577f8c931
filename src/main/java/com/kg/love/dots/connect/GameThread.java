package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws GameCanvas frames onto its surface while running. Each frame is drawn under the
 * GameCanvas lock, the same one onTouchEvent takes, so a touch never changes the shared state
 * halfway through a frame.
 */
public class GameThread extends Thread {

	private SurfaceHolder surfaceHolder;
	private GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					synchronized (gameCanvas) {
						gameCanvas.onDraw(canvas);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
