/*
 * Earns achievements through real play: each test loads a stage, forces the goal by setting game
 * fields or placing an enemy or item at the runner, then waits on MC's loop for the matching
 * isComplit entry to turn to 1.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AchievementTest extends GameHost {

	/** Job 18: the first hit shows its banner, is saved, and shows done on screen 9. */
	@Test
	public void firstHitIsEarnedSavedAndShown() {
		play(0, 1);
		assertEquals(0, mc.cj.isComplit[1]);
		NPC n = firstEnemy();
		// Placing the enemy on the runner forces a contact hit.
		n.x = mc.player.x;
		n.y = mc.player.y;
		waitFor("the banner", () -> mc.ct.state == 1);
		assertEquals(1, mc.cj.isComplit[1]);
		// Pausing writes the save, so field 12 is waited on until it reads 1.
		down(730, 60);
		waitScreen(24);
		waitSaved(12, 1);
		// Leaves pause for the menu, then opens the achievements screen 9.
		down(260, 250);
		up(50, 230);
		waitScreen(9);
		frames(3);
		// The same color the achievements screen test expects for a done row.
		assertEquals(0xff28aa3c, ShadowGameSurface.lastFrame().getPixel(70, 240));
	}

	/** Job 18: coins past 77777, the first shield, 500 kills. */
	@Test
	public void coinsShieldAndKillsEarnTheirAchievements() {
		play(0, 1);
		// One coin adds 3, so 77774 becomes exactly 77777.
		mc.jf.fenCount = 77774;
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 1);
		waitFor("77777 coins", () -> mc.cj.isComplit[2] == 1);
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 3);
		waitFor("the first shield", () -> mc.cj.isComplit[0] == 1);
		assertEquals(0, mc.cj.isComplit[5]);
		mc.player.killCount = 500;
		waitFor("500 kills", () -> mc.cj.isComplit[5] == 1);
	}

	/** Job 18: a death within 170 frames is quick; one death counts once toward 20. */
	@Test
	public void deathsEarnQuickAndTwentyDeaths() {
		play(0, 1);
		mc.player.blood = 0;
		waitScreen(233);
		assertEquals(1, mc.player.dieCount);
		assertEquals(0, mc.cj.isComplit[3]);
		assertEquals(1, mc.cj.isComplit[4]);

		// Cleared so the next death shows that one past 170 frames does not earn it again.
		mc.cj.isComplit[4] = 0;
		mc.player.dieCount = 19;
		// On the boss stage the runner stays put, away from the first gap.
		play(0, 8);
		waitFor("170 frames of play", () -> mc.player.dieT >= 170);
		mc.player.y = 510;
		waitScreen(233);
		assertEquals(20, mc.player.dieCount);
		assertEquals(1, mc.cj.isComplit[3]);
		assertEquals(0, mc.cj.isComplit[4]);
	}

	/** Job 18: the twentieth revive. */
	@Test
	public void twentyRevivesEarnTheirAchievement() {
		play(0, 1);
		// Two revives take the count from 18 to 20.
		mc.fh.fuhuoCount = 18;
		for (int i = 0; i < 2; i++) {
			assertEquals(0, mc.cj.isComplit[5]);
			mc.jf.fenCount = 1000;
			mc.player.blood = 0;
			waitScreen(233);
			up(480, 300);
			assertEquals(20, mc.canvasIndex);
		}
		assertEquals(1, mc.cj.isComplit[5]);
	}
}
