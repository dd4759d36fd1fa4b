/*
 * Plays real stages through GameHost, from loading through death, revive and game over to each
 * chapter's boss. Tests set fields such as blood, coins, cooldowns or an enemy's place directly,
 * press buttons by coordinate, and wait for MC's loop: 700,400 fires a dart, 300,200 jumps,
 * 550,400 starts the special and 730,60 pauses.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends GameHost {

	/** Puts an enemy right in front of the runner. */
	NPC enemyAhead(int dx) {
		// Puts the enemy dx ahead and 20 lower in y; callers set y to the runner's own for body
		// contact.
		NPC n = firstEnemy();
		n.y = mc.player.y + 20;
		n.x = mc.player.x + dx;
		return n;
	}

	/** Job 10: loading builds the chosen stage and starts its music. */
	@Test
	public void loadingBuildsStageAndStartsLevelMusic() {
		atMenu();
		mc.sgd.guanCount = 0;
		mc.sgx.xiaoguanCount = 4;
		mc.canvasIndex = 5;
		frames(10);
		// Loading was not skipped here, so after 10 frames it is still on screen 5.
		assertEquals(5, mc.canvasIndex);
		waitFor("the stage", () -> mc.canvasIndex == 20 && mc.player.x > 50);
		assertFalse(mc.map.l.isEmpty());
		assertNotNull(mc.npcm.npc[0]);
		assertNotNull(mc.djm.dj[0]);
		boolean faller = false;
		for (NPC n : mc.npcm.npc) {
			faller |= n instanceof NPC4;
		}
		assertTrue(faller);
		assertEquals(15200, mc.map.zhongdianX);
		assertTrue(mc.gs.bgmp1.isPlaying());
		assertFalse(mc.gs.titlemp.isPlaying());
	}

	/** Job 11: the runner runs, the camera follows, a touch jumps, a dart kills an enemy. */
	@Test
	public void runnerRunsJumpsAndDartKillsEnemy() {
		play(0, 1);
		waitFor("the camera", () -> mc.cx > 0);
		// The camera keeps the runner about 150 ahead; the range allows for movement between the
		// two reads.
		waitFor("the camera 150 behind", () -> mc.player.x - mc.cx > 140 && mc.player.x - mc.cx < 170);

		int coins = mc.jf.fenCount;
		int kills = mc.player.killCount;
		waitFor("a dart", () -> mc.player.biaoCD == 0);
		NPC target = enemyAhead(40);
		down(700, 400);
		waitFor("the enemy's death", () -> target.isOver);
		assertEquals(kills + 1, mc.player.killCount);
		assertTrue(mc.jf.fenCount >= coins + 5);

		down(300, 200);
		assertEquals(1, mc.player.state);
		assertTrue(mc.player.vy <= -18);
	}

	/** Job 11: two jumps before landing, a third waits for the ground; darts wait their cooldown. */
	@Test
	public void doubleJumpAndDartCooldown() {
		play(0, 1);
		frames(25);
		down(300, 200);
		// erduan counts jump presses since the last landing: the second press jumps again, the
		// third is counted but leaves vy falling, and landing resets it to 0.
		assertEquals(1, mc.player.erduan);
		waitFor("the fall", () -> mc.player.vy >= 0);
		down(300, 200);
		assertEquals(2, mc.player.erduan);
		assertTrue(mc.player.vy <= -18);
		waitFor("the fall", () -> mc.player.vy >= 0);
		down(300, 200);
		assertEquals(3, mc.player.erduan);
		assertTrue(mc.player.vy >= 0);
		waitFor("landing", () -> mc.player.state == 0);
		assertEquals(0, mc.player.erduan);

		waitFor("dart ready", () -> mc.player.biaoCD == 0);
		down(700, 400);
		// The second press falls in the cooldown, so only one ZD slot is filled.
		down(700, 400);
		int darts = 0;
		for (ZD z : mc.zdm.zd) {
			darts += z != null ? 1 : 0;
		}
		assertEquals(1, darts);
	}

	/** Job 11: contact hurts by 20 once per flicker; the shield dashes and takes no damage. */
	@Test
	public void contactHurtsUnlessShielded() {
		play(0, 1);
		frames(3);
		mc.player.isDun = true;
		// With a shield set by hand, contact leaves blood at 100 and the runner dashes at speed
		// 20.
		mc.player.dunT = 200;
		enemyAhead(0).y = mc.player.y;
		frames(8);
		assertEquals(100, mc.player.blood);
		assertEquals(20, mc.player.speed);

		// 2 frames left ends the shield almost at once, and speed drops back to 8.
		mc.player.dunT = 2;
		waitFor("the shield's end", () -> !mc.player.isDun);
		assertEquals(8, mc.player.speed);
		NPC n = enemyAhead(0);
		n.y = mc.player.y;
		waitFor("a hit", () -> mc.player.blood < 100);
		// One contact costs 20, 100 to 80, and the flicker after it allows no second hit before
		// this check.
		assertEquals(80, mc.player.blood);
		n.isOver = true;
	}

	/** Job 11: coin +3, heal +90 up to the maximum, shield item starts the dash. */
	@Test
	public void itemsGiveCoinsHealthAndShield() {
		play(0, 1);
		frames(3);
		int coins = mc.jf.fenCount;
		// Items are placed 30 ahead and 15 up so the runner runs into them; type 1 adds 3 coins.
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 1);
		waitFor("the coin", () -> mc.jf.fenCount == coins + 3);

		mc.player.blood = 30;
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 2);
		// 30 + 90 = 120 is capped at bloodMax 100; then 5 + 90 = 95 shows the full step.
		waitFor("the heal up to the maximum", () -> mc.player.blood == 100);
		mc.player.blood = 5;
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 2);
		waitFor("the heal", () -> mc.player.blood == 95);

		// Placed 200 ahead, so the type 4 item is only created, not yet taken.
		mc.djm.createDJ(mc.player.x + 200, mc.player.y - 15, 4);
		boolean speed = false;
		for (DJ d : mc.djm.dj) {
			speed |= d instanceof DJ4;
		}
		assertTrue(speed);
		mc.djm.createDJ(mc.player.x + 30, mc.player.y - 15, 3);
		waitFor("the shield", () -> mc.player.isDun);
		assertEquals(100, mc.player.dunT, 2);
		frames(2);
		assertEquals(20, mc.player.speed);
	}

	/** Job 11: the special shows screen 21, hits near enemies and refills its cooldown. */
	@Test
	public void specialHitsNearEnemiesAfterCooldown() {
		play(0, 1);
		frames(3);
		// A cooldown still running makes the special button do nothing.
		mc.player.lengqueNow = 100;
		down(550, 400);
		assertEquals(20, mc.canvasIndex);

		mc.player.lengqueNow = 0;
		NPC n = enemyAhead(60);
		down(550, 400);
		assertEquals(21, mc.canvasIndex);
		waitFor("the stage", () -> mc.canvasIndex == 20 && mc.player.x > 50);
		assertTrue(mc.player.lengqueNow > 1300);
		waitFor("the hit", () -> n.state == 2 || n.isOver);
	}

	/** Job 12: pause saves; its buttons lead to menu, shop and back to play. */
	@Test
	public void pauseSavesAndItsButtonsWork() {
		play(0, 1);
		mc.jf.fenCount = 777;
		down(730, 60);
		waitScreen(24);
		// Pausing saves, with the coins in field 0, and stops the stage music.
		waitSaved(0, 777);
		assertFalse(mc.gs.bgmp1.isPlaying());
		// 520,250 resumes play and its music; 390,250 opens the shop; 260,250 returns to the menu
		// with the title music.
		down(520, 250);
		assertEquals(20, mc.canvasIndex);
		assertTrue(mc.gs.bgmp1.isPlaying());

		down(730, 60);
		waitScreen(24);
		down(390, 250);
		assertEquals(4, mc.canvasIndex);

		play(0, 1);
		down(730, 60);
		waitScreen(24);
		down(260, 250);
		assertEquals(1, mc.canvasIndex);
		assertTrue(mc.gs.titlemp.isPlaying());
	}

	/** Job 15: no blood means a death hop, then the revive prompt; give up goes to game over. */
	@Test
	public void deathLeadsToRevivePromptAndGiveUp() {
		play(0, 1);
		frames(3);
		mc.player.blood = 0;
		waitFor("the hop", () -> mc.player.state == 3);
		waitScreen(233);
		assertEquals(1, mc.player.dieCount);
		up(300, 300);
		assertEquals(23, mc.canvasIndex);
	}

	/** Job 15: revive pays 1000 coins for full blood and a shield; fewer coins only order. */
	@Test
	public void reviveNeedsThousandCoins() {
		play(0, 1);
		frames(3);
		// y 510 ends the run without touching blood.
		mc.player.y = 510;
		waitScreen(233);
		mc.jf.fenCount = 999;
		up(480, 300);
		// With 999 coins, one short, the revive button does nothing and takes nothing.
		assertEquals(233, mc.canvasIndex);
		assertEquals(999, mc.jf.fenCount);

		mc.jf.fenCount = 1500;
		mc.player.blood = 0;
		up(480, 300);
		assertEquals(20, mc.canvasIndex);
		// 1500 - 1000 = 500 left; blood was zeroed first to show that revive refills it.
		assertEquals(500, mc.jf.fenCount);
		assertEquals(100, mc.player.blood);
		assertTrue(mc.player.isDun);
		assertEquals(1, mc.fh.fuhuoCount);
	}

	/** Job 16: game over's buttons lead to stage select and to a new loading. */
	@Test
	public void gameOverButtons() {
		play(0, 1);
		mc.canvasIndex = 23;
		up(630, 140);
		assertEquals(23, mc.canvasIndex);
		waitFor("the buttons", () -> mc.over.state == 1);
		up(630, 140);
		assertEquals(3, mc.canvasIndex);

		mc.canvasIndex = 23;
		waitFor("the buttons", () -> mc.over.state == 1);
		up(630, 280);
		assertEquals(5, mc.canvasIndex);
	}

	/** Job 17: chapter 1's boss has a blood bar, attacks, the runner stays; killing it wins. */
	@Test
	public void bossAttacksAndKillingItWins() {
		play(0, 8);
		NPC boss = firstEnemy();
		assertTrue(boss instanceof BOSS3);
		int x = mc.player.x;
		frames(10);
		assertEquals(x, mc.player.x);
		assertEquals(0xffe61414, ShadowGameSurface.lastFrame().getPixel(515, 205));
		waitFor("an attack", () -> {
			for (TX t : mc.txm.tx) {
				if (t != null) {
					return true;
				}
			}
			return false;
		});

		// Blood 1, so one dart ends the fight.
		boss.blood = 1;
		mc.player.blood = 100;
		waitFor("a dart", () -> mc.player.biaoCD == 0);
		down(700, 400);
		waitScreen(22);
		assertTrue(boss.isOver);
		// Chapter 1's stage 8 rating goes to p1[7], and the next chapter's first stage opens in
		// g2[0].
		assertEquals(mc.win.pingfen, mc.sgx.p1[7]);
		assertEquals(1, mc.cj.isComplit[8]);
		waitFor("the stars", () -> mc.win.state == 2);
		assertEquals(1, mc.sgx.g2[0]);
		down(630, 130);
		assertEquals(1, mc.canvasIndex);
		assertEquals(1, mc.sgd.suo2);
		assertEquals("1", saved()[21]);
	}

	/** Job 17: chapter 3's boss stores its stars for chapter 3, not chapter 1. */
	@Test
	public void chapterThreeBossStoresItsOwnStars() {
		// A preset 2 in p1[7] must survive the chapter 3 win.
		mc.sgx.p1[7] = 2;
		play(2, 8);
		NPC boss = firstEnemy();
		assertTrue(boss instanceof BOSS1);
		mc.player.blood = 100;
		boss.blood = 1;
		waitFor("a dart", () -> mc.player.biaoCD == 0);
		boss.x = mc.player.x + 60;
		boss.y = mc.player.y + 20;
		down(700, 400);
		waitScreen(22);
		assertEquals(3, mc.sgx.p3[7]);
		assertEquals(2, mc.sgx.p1[7]);
		assertEquals(1, mc.cj.isComplit[6]);
	}

	/** Job 17: chapter 2's boss walks in and stores its stars for chapter 2. */
	@Test
	public void chapterTwoBossStoresItsStars() {
		play(1, 8);
		NPC boss = firstEnemy();
		assertTrue(boss instanceof BOSS2);
		int x = boss.x;
		frames(5);
		assertTrue(boss.x < x);
		// Setting state 2 by hand is enough to reach the win screen.
		boss.state = 2;
		waitScreen(22);
		assertEquals(mc.win.pingfen, mc.sgx.p2[7]);
		assertNull(mc.npcm.npc[0]);
	}
}
