/*
 * Drives the menu's side screens by touch: About, achievements, and the tutorial reached from help
 * or from a first Play.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;

public class MenuScreensTest extends GameHost {

	/** Job 3: About opens from the menu, ignores other touches and goes back from its corner. */
	@Test
	public void aboutOpensAndGoesBack() {
		atMenu();
		up(50, 340);
		waitScreen(-2);
		up(400, 240);
		frames(3);
		assertEquals(-2, mc.canvasIndex);
		up(750, 25);
		assertEquals(1, mc.canvasIndex);
	}

	/** Job 4: achievements show done rows from isComplit, scroll within bounds and go back. */
	@Test
	public void achievementsShowRowsScrollAndGoBack() {
		// Set before the screen is drawn, so row 0 at y 130 is done and row 1 at y 230 is not.
		mc.cj.isComplit[0] = 1;
		atMenu();
		up(50, 230);
		waitScreen(9);
		frames(3);
		Bitmap frame = ShadowGameSurface.lastFrame();
		int done = frame.getPixel(70, 130);
		int notDone = frame.getPixel(70, 230);
		assertEquals(0xff28aa3c, done);
		assertEquals(0xff6e6e6e, notDone);

		down(300, 460);
		move(300, 130);
		// A 330 px drag up scrolls by -330.
		assertEquals(-330, mc.cj.cy);
		for (int i = 0; i < 3; i++) {
			down(300, 460);
			move(300, 130);
		}
		// Three more drags would reach -1320, but cy stops at its lower bound, -690.
		assertEquals(-690, mc.cj.cy);
		down(300, 130);
		move(300, 460);
		down(300, 130);
		move(300, 460);
		down(300, 130);
		move(300, 460);
		// Three 330 px drags down from -690 would give 300; cy stops at 0.
		assertEquals(0, mc.cj.cy);
		up(60, 50);
		assertEquals(1, mc.canvasIndex);
	}

	/** Job 5: help leads through the tutorial's tips to the menu, with isOne 0 saved. */
	@Test
	public void tutorialStopsAtEachTipAndEndsAtMenu() {
		atMenu();
		up(50, 430);
		waitScreen(6);
		waitScreen(7);
		// The tutorial runs as chapter -1, and starting it already saves isOne 0 in field 73.
		assertEquals(-1, mc.sgd.guanCount);
		assertEquals("0", saved()[73]);

		waitScreen(8);
		assertEquals(1, mc.bz1.state);
		down(400, 200);
		assertEquals(7, mc.canvasIndex);

		waitFor("the shoot tip", () -> mc.bz.state == 1);
		frames(3);
		// Play halts at each tip: the runner's speed is 0, and a touch away from the asked-for
		// button leaves the tip up.
		assertEquals(0, mc.player.speed);
		down(300, 200);
		assertEquals(1, mc.bz.state);
		down(700, 400);
		assertEquals(6, mc.bz.state);
		assertNotNull(mc.zdm.zd[0]);
		down(300, 200);
		assertEquals(0, mc.bz.state);

		waitFor("the jump tip", () -> mc.bz.state == 2);
		down(300, 200);
		assertEquals(1, mc.player.state);
		down(300, 200);

		waitFor("the special tip", () -> mc.bz.state == 3);
		down(300, 200);
		assertEquals(3, mc.bz.state);
		down(550, 400);
		assertEquals(21, mc.canvasIndex);
		waitScreen(7);
		down(300, 200);

		waitFor("the second jump tip", () -> mc.bz.state == 4);
		down(300, 200);
		assertEquals(1, mc.player.state);
		down(300, 200);

		waitFor("the last hint", () -> mc.canvasIndex == 8 && mc.bz1.state == 2);
		down(300, 200);
		assertEquals(7, mc.canvasIndex);
		waitFor("the fade", () -> mc.canvasIndex == 8 && mc.bz1.state == 3);
		waitScreen(1);
		// Finishing leaves isOne 0 and chapter 0, stage 1 chosen for a normal Play.
		assertEquals(0, mc.isOne);
		assertEquals(0, mc.sgd.guanCount);
		assertEquals(1, mc.sgx.xiaoguanCount);
	}

	/** Job 5: Play before the tutorial has been played starts it too. */
	@Test
	public void playStartsTutorialFirstTime() {
		atMenu();
		// A fresh save has isOne 1, so Play opens the tutorial rather than the chapters.
		assertEquals(1, mc.isOne);
		up(400, 340);
		waitScreen(6);
		waitScreen(7);
	}
}
