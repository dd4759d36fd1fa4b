package com.daltaza.mc;

import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts MID as the host does and drives it as a player: touches through MID.onTouchEvent, waits
 * on MC's own loop thread. Media info is registered first, since under Robolectric
 * MediaPlayer.create returns null without it.
 */
class GameHost {
	static ActivityController<MID> controller;

	static MID start() {
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		return controller.get();
	}

	static void touch(int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		MID.get().onTouchEvent(e);
		e.recycle();
	}

	static void down(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	static void up(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void move(int x, int y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	static void tap(int x, int y) {
		down(x, y);
		up(x, y);
	}

	/** Waits up to the timeout for MC's loop to make the condition true. */
	static boolean await(BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return condition.getAsBoolean();
	}

	static boolean awaitScreen(int canvasIndex) {
		return await(() -> MC.get().canvasIndex == canvasIndex, 15000);
	}
}
