/*
 * Drives chapter and stage select by touch, with chapters opened by suo2 and suo3 and stages by
 * g1.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SelectTest extends GameHost {

	void toChapters() {
		// isOne 0 skips the tutorial, so Play opens the chapters.
		mc.isOne = 0;
		atMenu();
		up(400, 340);
		waitScreen(2);
		waitFor("the fade-in", () -> mc.sgd.state == 1);
	}

	/** Job 6: Play opens the chapters; drag, locked chapter, chapter 1 and back. */
	@Test
	public void chapterSelectScrollsRefusesLockedAndOpensChapterOne() {
		toChapters();
		down(600, 300);
		assertEquals(0, mc.sgd.returnState);
		move(100, 300);
		// Scroll follows the drag: 600 to 100 is -500, and on to 0 is -600.
		assertEquals(-500, mc.sgd.scrollX);
		move(0, 300);
		assertEquals(-600, mc.sgd.scrollX);
		down(100, 300);
		move(799, 300);
		// Dragging 100 to 799 would give -600 + 699 = 99; scrollX stops at 0.
		assertEquals(0, mc.sgd.scrollX);

		up(60, 40);
		waitScreen(1);
		toChapters();
		down(200, 300);
		assertEquals(0, mc.sgd.guanCount);
		waitScreen(3);
	}

	/** Job 6: a chapter opens once suo2 / suo3 is set. */
	@Test
	public void openedChaptersStart() {
		mc.sgd.suo2 = 1;
		mc.sgd.suo3 = 1;
		toChapters();
		down(600, 300);
		assertEquals(1, mc.sgd.guanCount);
		waitScreen(3);
		mc.canvasIndex = 2;
		down(600, 300);
		move(100, 300);
		// After the -500 scroll, x 450 lands on chapter 2.
		down(450, 300);
		assertEquals(2, mc.sgd.guanCount);
		waitScreen(3);
	}

	/** Job 7: locked stages don't start; an open one goes to the shop; back to chapters. */
	@Test
	public void stageSelectStartsOnlyOpenStages() {
		mc.sgd.guanCount = 0;
		mc.canvasIndex = 3;
		waitScreen(3);
		frames(2);
		assertEquals(0xff5a5a5a, ShadowGameSurface.lastFrame().getPixel(300, 200));
		assertEquals(0xfff0aa28, ShadowGameSurface.lastFrame().getPixel(65, 200));
		// A locked stage is chosen but nothing opens: the screen stays 3.
		down(300, 150);
		assertEquals(2, mc.sgx.xiaoguanCount);
		frames(6);
		assertEquals(3, mc.canvasIndex);
		down(700, 350);
		frames(6);
		assertEquals(3, mc.canvasIndex);

		up(60, 40);
		waitScreen(2);
		// g1[4] 1 opens stage 5, which leads on to the shop.
		mc.sgx.g1[4] = 1;
		mc.canvasIndex = 3;
		down(100, 350);
		assertEquals(5, mc.sgx.xiaoguanCount);
		waitScreen(4);
	}
}
