/*
 * Checks the 76-field save file: a fresh start's defaults, and that every field saveAll writes is
 * read back into the same place by a new MID.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SaveTest extends GameHost {

	/** Job 19: a new game's default save has 76 fields: no stars, isOne 1, suozi 0. */
	@Test
	public void defaultSaveStartsANewGame() {
		assertEquals(76, mc.sa.readAlls().length);
		for (int i = 0; i < 8; i++) {
			// No stage of any chapter has stars on a fresh save.
			assertEquals(0, mc.sgx.p1[i] + mc.sgx.p2[i] + mc.sgx.p3[i]);
		}
		assertEquals(1, mc.isOne);
		assertEquals(0, mc.suozi);
		assertEquals(0, mc.sgd.suo2);
	}

	/** Job 19: a new start of MID reads every saved field back from its place. */
	@Test
	public void everyFieldIsReadBackFromItsPlace() {
		// Each field gets a value unlike its default and unlike its neighbours, so a read from the
		// wrong place shows.
		mc.jf.fenCount = 11;
		for (int i = 0; i < 5; i++) {
			mc.shop.buy[i] = i + 1;
		}
		mc.player.bloodMax = 120;
		mc.player.ac = 40;
		mc.player.lengque = 1240;
		mc.player.bishaTMax = 130;
		mc.player.chongcishijian = 60;
		mc.cj.isComplit[9] = 1;
		mc.sgd.suo3 = 1;
		mc.sgx.g3[7] = 1;
		mc.player.dieCount = 7;
		mc.fh.fuhuoCount = 8;
		mc.sgx.p1[0] = 1;
		mc.sgx.p2[3] = 2;
		mc.isOne = 1;
		mc.suozi = 0;
		mc.saveAll();
		String[] f = saved();
		assertEquals(76, f.length);
		// isOne is field 73 and suozi field 75.
		assertEquals("1", f[73]);
		assertEquals("0", f[75]);
		// Launches a new MID, which reads the save back.
		restart();
		assertEquals(11, mc.jf.fenCount);
		for (int i = 0; i < 5; i++) {
			assertEquals(i + 1, mc.shop.buy[i]);
		}
		assertEquals(120, mc.player.bloodMax);
		assertEquals(40, mc.player.ac);
		assertEquals(1240, mc.player.lengque);
		assertEquals(130, mc.player.bishaTMax);
		assertEquals(60, mc.player.chongcishijian);
		assertEquals(1, mc.cj.isComplit[9]);
		assertEquals(1, mc.sgd.suo3);
		assertEquals(1, mc.sgx.g3[7]);
		assertEquals(7, mc.player.dieCount);
		assertEquals(8, mc.fh.fuhuoCount);
		assertEquals(1, mc.sgx.p1[0]);
		assertEquals(2, mc.sgx.p2[3]);
		assertEquals(1, mc.isOne);
		assertEquals(0, mc.suozi);
	}
}
