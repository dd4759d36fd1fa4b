/*
 * Launches MID under Robolectric, sends touches straight to it, and polls fields changed by MC's
 * loop thread. Touch handling runs on the calling test thread, so its effects can be asserted at
 * once; anything the loop changes must be waited for with await, waitFor or frames. Each test gets
 * a fresh MID in startGame, and endGame stops its loops so none outlive the test.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts MID as the host does and drives it as a player: touches through MID.onTouchEvent, waits
 * on MC's own loop thread. Media info is registered first, since under Robolectric
 * MediaPlayer.create returns null without it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	/**
	 * Kept static so tests can drive the activity's lifecycle, as StartTest does with pause and
	 * resume.
	 */
	static ActivityController<MID> controller;

	static MID start() {
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		return controller.get();
	}

	MC mc;

	@Before
	public void startGame() {
		restart();
	}

	@After
	public void endGame() {
		// Stops this test's loop threads before the next test builds a new surface, and resets the
		// billing answer.
		ShadowGameSurface.endLoops();
		Purchase.setPaid(false);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Debug")) {
			// Any Debug warning with this marker in its message fails the test.
			assertFalse("an image failed: " + item.msg, item.msg.contains("图片"));
		}
	}

	/** Starts a new MID, as a new launch does, and returns its MC. */
	MC restart() {
		start();
		mc = MC.get();
		// The loop's first frame leaves the start screen 0 for the menu.
		waitScreen(1);
		return mc;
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

	/** Waits up to the timeout for MC's loop to make the condition true. */
	static boolean await(BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		// Polls every 5 ms and returns false on timeout or interrupt, so each caller chooses how
		// to fail.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return true;
	}

	/** Waits for the condition, then for the frame that made it true to be posted. */
	static void waitFor(String what, BooleanSupplier condition) {
		assertTrue("timed out waiting for " + what, await(condition, 30000));
		// One more post means lastFrame already shows the state that met the condition.
		frames(1);
	}

	void waitScreen(int canvasIndex) {
		waitFor("screen " + canvasIndex, () -> mc.canvasIndex == canvasIndex);
	}

	/** Lets MC's loop post the given number of frames. */
	static void frames(int n) {
		// Counts from the posts already made: at 40 posts and n 3 it waits for 43.
		long target = ShadowGameSurface.posts() + n;
		assertTrue("timed out waiting for frames", await(() -> ShadowGameSurface.posts() >= target, 30000));
	}

	/** Waits for the menu with its buttons shown. */
	void atMenu() {
		waitFor("the menu's buttons", () -> mc.canvasIndex == 1 && mc.menu.state == 2);
	}

	/** Loads a stage through the loading screen, its last frame reached by setting its count. */
	void play(int chapter, int stage) {
		mc.sgd.guanCount = chapter;
		mc.sgx.xiaoguanCount = stage;
		// t 200 puts loading at its last frame, and the far negative dieT keeps the wait below
		// from passing until the new stage has set dieT again.
		mc.loading.t = 200;
		mc.player.dieT = -1000000;
		mc.canvasIndex = 5;
		// The stage is built once the runner has made its first steps in it.
		waitFor("the stage", () -> mc.canvasIndex == 20 && mc.player.dieT > 0);
	}

	NPC firstEnemy() {
		// Slots may be null; the first filled one is returned.
		for (NPC n : mc.npcm.npc) {
			if (n != null) {
				return n;
			}
		}
		throw new AssertionError("no enemy");
	}

	/** Waits until the save file holds the value in the field. */
	static void waitSaved(int field, int value) {
		waitFor("field " + field + " saved as " + value, () -> {
			String[] all = saved();
			// The length check comes first, so a shorter read keeps waiting instead of indexing
			// past its end.
			return all.length == 76 && all[field].equals(Integer.toString(value));
		});
	}

	/** The save file's fields as the game last wrote them. */
	static String[] saved() {
		try {
			// mengchong.txt in the app's files directory, read as UTF-8 and split on commas.
			return new String(Files.readAllBytes(
					new File(MID.get().getFilesDir(), "mengchong.txt").toPath()), "UTF-8").split(",");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
