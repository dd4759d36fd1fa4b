/*
 * Drives the shop by touch: upgrades, the row scroll, the too-few-coins prompt and buying coins.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;

import mm.purchasesdk.Purchase;

import org.junit.Test;

public class ShopTest extends GameHost {

	void toShop(int coins) {
		atMenu();
		mc.jf.fenCount = coins;
		mc.canvasIndex = 4;
		waitScreen(4);
	}

	/** Job 8: an upgrade takes the price, raises the level and the stat, and is saved. */
	@Test
	public void upgradePaysRaisesLevelAndSaves() {
		toShop(1000);
		// Row 0 at level 0 costs 300: 1000 - 300 = 700, and bloodMax goes from 100 to 110.
		down(530, 195);
		waitFor("the purchase", () -> mc.shop.buy[0] == 1);
		assertEquals(700, mc.jf.fenCount);
		assertEquals(110, mc.player.bloodMax);
		waitSaved(0, 700);
		// The save keeps the level in field 1 and bloodMax in field 6.
		assertEquals("1", saved()[1]);
		assertEquals("110", saved()[6]);
		down(710, 50);
		waitScreen(5);
	}

	/** Job 8: each row raises its own stat by its own step at the price of its level. */
	@Test
	public void eachRowRaisesItsStat() {
		toShop(100000);
		// At level 3, row 1 costs 1200 and lowers lengque by 80.
		mc.shop.buy[1] = 3;
		down(530, 350);
		waitFor("cooldown", () -> mc.shop.buy[1] == 4);
		assertEquals(100000 - 1200, mc.jf.fenCount);
		assertEquals(1400 - 80, mc.player.lengque);
		down(530, 510 - 160);
		down(300, 460);
		move(300, 10);
		// A 450 px drag up moves the rows by -450, so rows at 510, 670 and 830 are touched at y
		// minus 450.
		assertEquals(-450, mc.shop.cy);
		down(530, 510 - 450);
		waitFor("dash", () -> mc.shop.buy[2] == 1);
		assertEquals(30, mc.player.chongcishijian);
		down(530, 670 - 450);
		waitFor("special", () -> mc.shop.buy[3] == 1);
		assertEquals(110, mc.player.bishaTMax);
		down(530, 830 - 450);
		waitFor("attack", () -> mc.shop.buy[4] == 1);
		assertEquals(30, mc.player.ac);
		down(300, 90);
		move(300, 470);
		down(300, 90);
		move(300, 470);
		// Two 380 px drags down from -450 would give 310; cy stops at 0.
		assertEquals(0, mc.shop.cy);
	}

	/** Job 8: too few coins brings the prompt; level 8 is the last. */
	@Test
	public void tooFewCoinsPromptsAndLevelEightIsLast() {
		toShop(299);
		// 299 is one short of the 300 price, so the prompt, screen -4, opens and nothing is taken.
		down(530, 195);
		waitScreen(-4);
		assertEquals(299, mc.jf.fenCount);
		assertEquals(0, mc.shop.buy[0]);

		up(300, 300);
		assertEquals(4, mc.canvasIndex);
		mc.jf.fenCount = 100000;
		mc.shop.buy[0] = 8;
		down(530, 195);
		frames(6);
		assertEquals(8, mc.shop.buy[0]);
		assertEquals(100000, mc.jf.fenCount);
		assertEquals(4, mc.canvasIndex);
	}

	/** Job 9: buying coins while billing answers unpaid changes nothing; paid adds 3000. */
	@Test
	public void buyCoinsOnlyWhenPaid() {
		toShop(100);
		mc.canvasIndex = -4;
		up(480, 300);
		assertEquals(4, mc.canvasIndex);
		assertEquals(100, mc.jf.fenCount);

		Purchase.setPaid(true);
		mc.canvasIndex = -4;
		up(480, 300);
		assertEquals(4, mc.canvasIndex);
		// Paid adds 3000: 100 becomes 3100, and it is saved.
		assertEquals(3100, mc.jf.fenCount);
		waitSaved(0, 3100);
	}
}
