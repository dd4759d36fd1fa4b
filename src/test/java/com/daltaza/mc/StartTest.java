/*
 * Checks a launch and the game-wide controls: the menu's intro, music and loaded save, the music
 * toggle, leaving and returning, and the exit dialog.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends GameHost {

	/** Job 1: MC's own loop runs the menu's intro, title music plays, the save file is loaded. */
	@Test
	public void startShowsMenuWithMusicAndLoadsSave() {
		// A second start, with the classes loaded, is seen within the menu's intro.
		restart();
		// Right after restart the menu is still in its intro, state 1; atMenu then waits for state
		// 2.
		assertEquals(1, mc.menu.state);
		atMenu();
		Bitmap first = ShadowGameSurface.lastFrame();
		assertNotNull(first);
		frames(5);
		// Frames differ a few posts apart, so the loop keeps drawing.
		assertFalse("frames keep coming", first.sameAs(ShadowGameSurface.lastFrame()));
		assertTrue(mc.gs.titlemp.isPlaying());
		assertEquals(100, mc.player.bloodMax);
		assertEquals(1400, mc.player.lengque);
		// A fresh save gives bloodMax 100, lengque 1400 and stage 1 of chapter 1 open.
		assertEquals(1, mc.sgx.g1[0]);
		assertEquals(76, saved().length);

		// A frame that fails while it is drawn still gives the surface back, so the loop goes on.
		ShadowGameSurface.failNextFrame();
		// The five frames are posted only if the loop survived the failed one.
		frames(5);
	}

	/** Job 2: the music button flips isMusic and pauses and plays the title music. */
	@Test
	public void musicButtonTogglesTitleMusic() {
		atMenu();
		// 40,40 is the music button; each touch flips it at once.
		up(40, 40);
		assertFalse(mc.isMusic);
		assertFalse(mc.gs.titlemp.isPlaying());
		up(40, 40);
		assertTrue(mc.isMusic);
		assertTrue(mc.gs.titlemp.isPlaying());
	}

	/** Job 20: leaving shows the tap-to-continue screen and pauses music; a touch returns. */
	@Test
	public void leavingAndReturningResumesScreenAndMusic() {
		atMenu();
		controller.pause();
		// Pausing the activity switches to screen -11 and stops the music; a touch returns to the
		// screen left, with its music.
		assertEquals(-11, mc.canvasIndex);
		assertFalse(mc.gs.titlemp.isPlaying());
		up(400, 240);
		assertEquals(1, mc.canvasIndex);
		assertTrue(mc.gs.titlemp.isPlaying());
		// Resumed so the second pause below starts from a resumed activity.
		controller.resume();

		play(0, 1);
		assertTrue(mc.gs.bgmp1.isPlaying());
		controller.pause();
		assertEquals(-11, mc.canvasIndex);
		assertFalse(mc.gs.bgmp1.isPlaying());
		up(400, 240);
		assertEquals(20, mc.canvasIndex);
		assertTrue(mc.gs.bgmp1.isPlaying());
	}

	/** Job 21: back key and the menu's exit button ask to exit; cancel keeps the game. */
	@Test
	public void exitDialogCancelKeepsGame() {
		atMenu();
		up(740, 440);
		// 740,440 opens no dialog; 680,440 is the exit button.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		up(680, 440);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the main looper so the dialog's dismissal takes effect.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals(1, mc.canvasIndex);

		play(0, 1);
		assertTrue(MID.get().onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, second);
		assertTrue(second.isShowing());
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(20, mc.canvasIndex);
	}
}
