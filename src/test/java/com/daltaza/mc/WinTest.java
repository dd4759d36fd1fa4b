/*
 * Plays a stage to its end and checks the win screen: its star rating from the blood left, the
 * stage and achievement flags it sets, where its buttons at x 630 lead, and which fields of the
 * save change. Each test opens a stage with play, lets the end or a beaten boss bring up screen
 * 22, and waits until the win screen's state reaches 2 before tapping.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;

import mm.purchasesdk.Purchase;

import org.junit.Test;

public class WinTest extends GameHost {

	/** Runs the runner into the stage's end with the given blood and waits for the win. */
	void finish(int blood) {
		mc.player.blood = blood;
		mc.player.state = 0;
		mc.player.y = 390;
		// This is the position the tests use for the end of a chapter-one stage; the chapter-two
		// test uses x 19450.
		mc.player.x = 15150;
		// Setting screen 20 first gives each call the same starting screen, even when the last
		// call left the win screen up, as starsFollowBloodLeft relies on.
		mc.canvasIndex = 20;
		waitScreen(22);
	}

	/** Job 13: reaching the end rates the stage, opens the next one and saves on next. */
	@Test
	public void reachingTheEndWinsAndNextOpensTheNextStage() {
		play(0, 1);
		finish(100);
		// Full blood gives 3 stars, and the rating is stored in the stage's slot of p1.
		assertEquals(3, mc.win.pingfen);
		assertEquals(3, mc.sgx.p1[0]);
		waitFor("the stars", () -> mc.win.state == 2);
		assertEquals(1, mc.sgx.g1[1]);
		assertEquals(1, mc.cj.isComplit[7]);
		assertEquals(1, mc.cj.isComplit[9]);
		// The tap at y 340 is next: it goes to screen 4 with the stage count moved from 1 to 2.
		down(630, 340);
		assertEquals(4, mc.canvasIndex);
		assertEquals(2, mc.sgx.xiaoguanCount);
		assertEquals("3", saved()[49]);
		assertEquals("1", saved()[24]);
	}

	/** Job 13: stars from blood left at the 90/60/10 percent edges. */
	@Test
	public void starsFollowBloodLeft() {
		play(0, 1);
		// Each pair gives a blood value and its expected stars. 91 gives 3 but 90 gives 2, so each
		// star needs strictly more than 90, 60 or 10.
		int[][] cases = { { 91, 3 }, { 90, 2 }, { 61, 2 }, { 60, 1 }, { 11, 1 }, { 10, 0 } };
		// Each finish replaces p1[0] with the newest rating, even a lower one, rather than keeping
		// the best.
		for (int[] c : cases) {
			finish(c[0]);
			assertEquals("blood " + c[0], c[1], mc.sgx.p1[0]);
		}
	}

	/** Job 13: menu and replay buttons; next after stage 8 opens the next chapter. */
	@Test
	public void winButtonsLeadOnAndOpenTheNextChapter() {
		play(0, 1);
		finish(100);
		waitFor("the stars", () -> mc.win.state == 2);
		// The tap at y 220 leads back to screen 4 on the same stage.
		down(630, 220);
		assertEquals(4, mc.canvasIndex);
		assertEquals(1, mc.sgx.xiaoguanCount);

		play(0, 1);
		finish(100);
		waitFor("the stars", () -> mc.win.state == 2);
		// The tap at y 130 leads to screen 1.
		down(630, 130);
		assertEquals(1, mc.canvasIndex);

		play(1, 1);
		mc.player.x = 19450;
		mc.player.y = 390;
		waitScreen(22);
		waitFor("the stars", () -> mc.win.state == 2);
		assertEquals(1, mc.sgx.g2[1]);
		// Forcing stage 8 makes next move on to chapter 2 at stage 1, and suo3 is set.
		mc.sgx.xiaoguanCount = 8;
		down(630, 340);
		assertEquals(4, mc.canvasIndex);
		assertEquals(2, mc.sgd.guanCount);
		assertEquals(1, mc.sgx.xiaoguanCount);
		assertEquals(1, mc.sgd.suo3);
	}

	/** Job 17: leaving chapter 2's boss win by the menu opens chapter 3. */
	@Test
	public void chapterTwoBossWinOpensChapterThree() {
		play(1, 8);
		// A state of 2 on the first npc is enough to bring up the win screen, with no move to the
		// stage's end.
		mc.npcm.npc[0].state = 2;
		waitScreen(22);
		waitFor("the stars", () -> mc.win.state == 2);
		assertEquals(1, mc.sgx.g3[0]);
		down(630, 130);
		assertEquals(1, mc.sgd.suo3);
		assertEquals("1", saved()[22]);
	}

	/** Job 14: next on stage 2 orders the stage-3 unlock; unpaid it stays, paid it opens. */
	@Test
	public void stageThreeNeedsThePurchase() {
		play(0, 2);
		// suozi is 0 before any order on this stage.
		assertEquals(0, mc.suozi);
		finish(100);
		waitFor("the stars", () -> mc.win.state == 2);
		assertEquals(0, mc.sgx.g1[2]);
		// With the order answered as unpaid, next leaves the screen at 22 and stage 3 stays shut.
		down(630, 340);
		assertEquals(22, mc.canvasIndex);
		assertEquals(2, mc.sgx.xiaoguanCount);
		assertEquals(0, mc.sgx.g1[2]);

		// The paid flag is static in the stub Purchase, so it holds for every later order.
		Purchase.setPaid(true);
		down(630, 340);
		assertEquals(4, mc.canvasIndex);
		assertEquals(1, mc.suozi);
		assertEquals(1, mc.sgx.g1[2]);
		assertEquals(3, mc.sgx.xiaoguanCount);
		assertEquals("1", saved()[75]);
	}
}
