/*
 * Builds and draws the scrolling terrain for the level chosen by MC.get().sgd.guanCount and
 * MC.get().sgx.xiaoguanCount. reset() loads that level's bitmaps, empties the segment list l,
 * refills it through createMap with block ids at world x positions, and passes fixed or random
 * coordinates to the shared djm and npcm objects. render() paints bg and tg and the finish image.
 * It then draws either every segment in l, matched to a bitmap by its width x2 - x1, or, when
 * xiaoguanCount is 8, a looping strip of tiles scrolled by bossCx, and then calls the other shared
 * renderers. World x is turned into screen x by subtracting MC.get().cx, so both counters must be
 * set before reset() runs, because it reads every choice from them at that moment.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

import java.util.ArrayList;

/**
 * Holds the level's tile bitmaps im1 to im5, which render picks by segment width, and the
 * decoration bitmaps zsIm1 to zsIm3, which it draws beside some tiles. It also holds bossCx, a
 * scroll offset that carries from frame to frame in the xiaoguanCount 8 mode and is not cleared by
 * reset(), and l, the list of Line segments that createMap only appends to. zhongdianIm is loaded
 * by its field initializer before the constructor body runs. zhongdianX is the world x of the
 * finish image; it is 0 until reset() sets it for guanCount 0, 1 or 2.
 */
public class Map {
	/** 关卡图片 */
	Bitmap im1, im2, im3, im4, im5;
	/** 支柱背景图片 */
	Bitmap zsIm1, zsIm2, zsIm3;
	/** boss 位置 */
	int bossCx;
	/** 地图集合 */
	ArrayList<Line> l = new ArrayList<Line>();
	/** 终点图片 */
	Bitmap zhongdianIm = Tools.createBitmapByStream("player/zhongdian");
	/** 终点 位置 */
	int zhongdianX;

	/**
	 * createImg and createDianzhui run here and then again inside reset(), so each bitmap is
	 * loaded twice at construction. MC.get() must already return an object whose sgd, sgx, bg, tg,
	 * djm and npcm are set, because reset() dereferences all of them.
	 */
	public Map() {
		createImg();
		createDianzhui();
		reset();
	}

	/* 生成图片以及的支柱图片 */
	public void createDianzhui() {
		// Each field is cleared first so that a guanCount outside -1 to 2, which reaches the empty
		// default branch, leaves all three null rather than holding the previous level's bitmaps.
		if (zsIm1 != null) {
			zsIm1 = null;
		}
		if (zsIm2 != null) {
			zsIm2 = null;
		}
		if (zsIm3 != null) {
			zsIm3 = null;
		}
		// guanCount -1 shares the set for 0. For guanCount 1 the same bg2_12 asset is loaded into
		// both zsIm2 and zsIm3. Of the three render branches, only the guanCount 2 one draws
		// zsIm3.
		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg1_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg1_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg1_13");
			break;
		case 1:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg2_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg2_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg2_12");
			break;
		case 2:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg3_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg3_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg3_13");
			break;
		default:
			break;
		}

	}

	/* 生成地图 图片img */
	public void createImg() {
		// As in createDianzhui, all five references are dropped before the switch, so any
		// guanCount the switch does not list ends with im1 to im5 all null.
		if (im1 != null) {
			im1 = null;
		}
		if (im2 != null) {
			im2 = null;
		}
		if (im3 != null) {
			im3 = null;
		}
		if (im4 != null) {
			im4 = null;
		}
		if (im5 != null) {
			im5 = null;
		}
		// For guanCount 1 and 2 the fourth image is loaded into both im4 and im5, so each of those
		// levels has four distinct tile images. The width dispatch in render decides which field
		// each segment is drawn with.
		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			im1 = Tools.createBitmapByStream("map/map1/m1");
			im2 = Tools.createBitmapByStream("map/map1/m2");
			im3 = Tools.createBitmapByStream("map/map1/m3");
			im4 = Tools.createBitmapByStream("map/map1/m4");
			im5 = Tools.createBitmapByStream("map/map1/m5");

			break;
		case 1:
			im1 = Tools.createBitmapByStream("map/map1/n1");
			im2 = Tools.createBitmapByStream("map/map1/n2");
			im3 = Tools.createBitmapByStream("map/map1/n3");
			im4 = Tools.createBitmapByStream("map/map1/n4");
			im5 = Tools.createBitmapByStream("map/map1/n4");
			break;
		case 2:
			im1 = Tools.createBitmapByStream("map/map1/b1");
			im2 = Tools.createBitmapByStream("map/map1/b2");
			im3 = Tools.createBitmapByStream("map/map1/b3");
			im4 = Tools.createBitmapByStream("map/map1/b4");
			im5 = Tools.createBitmapByStream("map/map1/b4");
			break;
		default:
			break;
		}
	}

	/**
	 * The order matters. The shared bg and tg are reset, the camera offset returns to 0 and the
	 * old segments are removed before any new ones are added. The bitmaps are then reloaded for
	 * the current guanCount, the finish x is chosen, and the nested switch fills l and places the
	 * djm and npcm objects.
	 */
	public void reset() {
		MC.get().bg.reset();
		MC.get().tg.reset();
		// render subtracts cx from every segment x and from zhongdianX, so 0 puts the world origin
		// at the left edge of the screen.
		MC.get().cx = 0;
		// createMap only appends to l, so without this clear a restart would leave the previous
		// layout's segments alongside the new ones.
		l.clear();
		// Reloading here picks up a guanCount that has changed since construction. The constructor
		// also calls both loaders before reset().
		createImg();
		createDianzhui();
		/** 根据不同的关卡创建终点的位置 */
		switch (MC.get().sgd.guanCount) {
		// The finish x for guanCount 0 is 15200, which lies inside the last block of the layouts
		// below. For example, createMap(2, 13700, 420) spans 13700 to 15575.
		case 0:
			zhongdianX = 15200;
			break;
		case 1:
			// This evaluates to 25500 - 7500 + 1500 = 19500, which falls inside the final
			// createMap(5, 17800, 420) block spanning 17800 to 19827.
			zhongdianX = 25500 - 7500 + 1500;
			break;
		case 2:
			zhongdianX = 19200;
			break;
		// guanCount -1 has no case here, so zhongdianX keeps whatever the previous reset() set, or
		// 0 on first construction.
		default:
			break;
		}

		/* 根据关卡，生成怪，障碍物 等 */
		switch (MC.get().sgd.guanCount) {
		// guanCount -1 ignores xiaoguanCount. It lays a single createMap(-1) block, three runs at
		// height 450 - 10 = 440, and three type-4 createNPC calls.
		case -1:
			createMap(-1, 0, 450);
			MC.get().npcm.createNPC(4, 1000, 300);
			MC.get().npcm.createNPC(4, 2000, 300);
			MC.get().npcm.createNPC(4, 2080, 300);
			break;
		case 0:
			// xiaoguanCount 1 to 7 each have a hand-placed layout of eight blocks, and 8 has a
			// single block. Any other value adds no segments, so l stays empty after the clear
			// above.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// The blocks are spaced so that gaps appear between them. Block 1 ends at x + 1200
				// + 82 + 512 + 81 = x + 1875, so this first block spans 0 to 1875 and the next one
				// at 1250 + 700 = 1950 leaves a gap of 75. That block then ends at 3825, and the
				// third starts at 3950.
				createMap(1, 0, 450);
				createMap(1, 1250 + 700, 380);
				createMap(2, 2250 + 1700, 320);
				createMap(1, 3850 + 2000, 400);
				createMap(2, 5850 + 2000, 360);
				createMap(2, 7750 + 2000, 400);
				createMap(1, 9850 + 2000, 350);
				createMap(2, 11700 + 2000, 420);

				// Half of these calls take their first argument from Tools.getRandom(1, 4), so
				// that value can differ on every reset() of the same sub-level. The x positions
				// step by 1500 from 400 to 12500.
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(1, 800, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 250);
				MC.get().djm.createByGuan(2, 3500, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 8000, 250);
				MC.get().djm.createByGuan(4, 9500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 11000, 250);
				MC.get().djm.createByGuan(1, 12500, 300);
				// Every sub-level from 1 to 7 ends its djm list with one call of first argument -1
				// at x 0. Only the y value, 200 to 300, changes between sub-levels.
				MC.get().djm.createByGuan(-1, 0, 200);

				// npcm.createNPC gets a type number, a world x and a y. The calls here are not in
				// x order, so the list order does not follow the player's route.
				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);

				MC.get().npcm.createNPC(1, 2300 + 1700, 320);
				MC.get().npcm.createNPC(1, 5300 + 1700, 200);
				MC.get().npcm.createNPC(1, 7600 + 1900, 300);
				MC.get().npcm.createNPC(1, 9100 + 1900, 300);

				break;
			case 2:
				// Sub-level 2 swaps in block 3, which starts with a raised 177-wide platform at y
				// - 50 instead of a ground run. The block at 2000 therefore begins 50 units higher
				// than its y of 380.
				createMap(1, 0, 450);
				createMap(3, 1250 + 750, 380);
				createMap(2, 3250 + 850, 350);
				createMap(3, 4850 + 1050, 400);
				createMap(2, 6850 + 1050, 360);
				createMap(3, 8750 + 1050, 400);
				createMap(1, 10850 + 1050, 350);
				createMap(2, 12700 + 1150, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(4, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(3, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);

				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				// Type 2 calls take their y from Tools.getRandom(220, 350) instead of a constant,
				// so their height changes between resets. Sub-level 3 and later narrow this range
				// to 250 to 350.
				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(220, 350));

				// This second batch repeats the pattern above, shifted by 100 to 1000 units, so
				// several x positions get two type-1 calls close together.
				MC.get().npcm.createNPC(1, 1300, 300);
				MC.get().npcm.createNPC(1, 1600, 300);

				MC.get().npcm.createNPC(1, 4100, 320);
				MC.get().npcm.createNPC(1, 7100, 200);
				MC.get().npcm.createNPC(1, 9600, 300);
				MC.get().npcm.createNPC(1, 12000, 300);

				MC.get().npcm.createNPC(2, 2200, Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 4000, Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 6000, Tools.getRandom(220, 350));
				break;
			case 3:
				// Sub-level 3 follows the same block spacing as sub-level 2, apart from the last
				// block at 12800 + 1050 = 13850. It raises the third block to y 310 and adds a
				// second run of type 2 calls that reaches 10500.
				createMap(1, 0, 450);
				createMap(2, 1250 + 750, 380);
				createMap(3, 3250 + 850, 310);
				createMap(2, 4850 + 1050, 400);
				createMap(1, 6850 + 1050, 360);
				createMap(3, 8750 + 1050, 400);
				createMap(3, 10850 + 1050, 350);
				createMap(2, 12800 + 1050, 420);

				// The pattern alternates: a random first argument at 400, 3500, 6500, 9500 and
				// 12500, and a fixed one at the other four positions.
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(3, 2000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 250);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);

				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				// Here the random y range is 250 to 350, so these calls never get a y below 250.
				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(1, 3200, 300);
				MC.get().npcm.createNPC(1, 4500, 300);

				MC.get().npcm.createNPC(1, 5000, 320);
				MC.get().npcm.createNPC(1, 6000, 200);
				MC.get().npcm.createNPC(1, 8500, 300);
				MC.get().npcm.createNPC(1, 13000, 300);

				MC.get().npcm.createNPC(2, 2200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 6000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 8000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 10500, Tools.getRandom(250, 350));
				break;
			case 4:
				// The last block, createMap(2, 13850, 420), ends at 13850 + 1875 = 15725, while
				// some type 2 calls below use x values of 15000 and 16000.
				createMap(1, 0, 450);
				createMap(2, 1250 + 750, 380);
				createMap(3, 3250 + 850, 320);
				createMap(2, 4850 + 1050, 400);
				createMap(2, 6850 + 1050, 330);
				createMap(3, 8750 + 1050, 400);
				createMap(3, 10850 + 1050, 350);
				createMap(2, 12800 + 1050, 420);

				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 250);
				MC.get().djm.createByGuan(4, 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(3, 8000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 240);

				// Sub-level 4 adds an extra type-1 call at 800, nearer the start than in
				// sub-levels 2 and 3.
				MC.get().npcm.createNPC(1, 800, 300);
				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);

				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(1, 900, 300);
				MC.get().npcm.createNPC(1, 1300, 300);
				MC.get().npcm.createNPC(1, 1600, 300);

				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7400, 200);
				MC.get().npcm.createNPC(1, 9800, 300);
				MC.get().npcm.createNPC(1, 11300, 300);

				MC.get().npcm.createNPC(2, 1500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3800, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11700, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 14000, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(2, 16000, Tools.getRandom(250, 350));

				// Three type-4 calls sit at x 8950, 10950 and 12950 with y 250. They are listed
				// out of x order.
				MC.get().npcm.createNPC(4, 10950, 250);
				MC.get().npcm.createNPC(4, 8950, 250);
				MC.get().npcm.createNPC(4, 12950, 250);
				break;
			case 5:
				// Sub-level 5 brings in block 4 three times. Every segment in block 4 is at the
				// block's own y, with two ground runs and three 169-wide pieces at 1100, 1400 and
				// 1700.
				createMap(1, 0, 450);
				createMap(4, 1250 + 750, 380);
				createMap(3, 3250 + 850, 320);
				createMap(2, 4850 + 1050, 400);
				createMap(4, 6850 + 1050, 350);
				createMap(3, 8750 + 1050, 400);
				createMap(4, 10850 + 1050, 350);
				createMap(2, 12800 + 1050, 420);

				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(4, 8000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 12500, 300);

				// The closing -1 call uses y 230 here, against 200, 240 and 250 in the earlier
				// sub-levels.
				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));

				// The lone call at x 15000 is separated from the 7000 group, and 15500 follows it
				// in the next batch.
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(1, 1400, 300);
				MC.get().npcm.createNPC(1, 2600, 300);
				MC.get().npcm.createNPC(1, 4300, 320);
				MC.get().npcm.createNPC(1, 7800, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11400, 300);

				MC.get().npcm.createNPC(2, 3200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 8000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15500, Tools.getRandom(250, 350));
				break;
			case 6:
				// Sub-level 6 starts with block 2 instead of block 1, so the opening run is only
				// 419 units long before the raised platforms begin.
				createMap(2, 0, 450);
				createMap(4, 1250 + 750, 380);
				createMap(2, 3250 + 850, 320);
				createMap(1, 4850 + 1050, 400);
				createMap(4, 6850 + 1050, 360);
				createMap(4, 8750 + 1050, 400);
				createMap(3, 10850 + 1050, 350);
				createMap(2, 12800 + 1050, 420);

				// Sub-levels 6 and 7 use a random first argument for more of the nine djm slots
				// than the earlier sub-levels.
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(4, 6500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				// Two groups of type-4 calls are spread over the layout: 1300, 3950 and 10950
				// here, and 1400, 4600 and 11450 further down.
				MC.get().npcm.createNPC(4, 1300, 200);
				MC.get().npcm.createNPC(4, 3950, 250);
				MC.get().npcm.createNPC(4, 10950, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 2800, 300);
				MC.get().npcm.createNPC(1, 4700, 320);
				MC.get().npcm.createNPC(1, 6600, 200);
				MC.get().npcm.createNPC(1, 9100, 300);
				MC.get().npcm.createNPC(1, 13000, 300);

				MC.get().npcm.createNPC(2, 9800, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 12300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15500, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1400, 200);
				MC.get().npcm.createNPC(4, 4600, 250);
				MC.get().npcm.createNPC(4, 11450, 250);
				break;
			case 7:
				// Sub-level 7 opens with block 4, and its middle blocks mix ids 1, 3 and 4 at the
				// same x positions the earlier sub-levels use.
				createMap(4, 0, 450);
				createMap(4, 1250 + 750, 380);
				createMap(3, 3250 + 850, 320);
				createMap(1, 4850 + 1050, 400);
				createMap(4, 6850 + 1050, 360);
				createMap(3, 8750 + 1050, 400);
				createMap(4, 10850 + 1050, 350);
				createMap(2, 12800 + 1050, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 300);
				MC.get().djm.createByGuan(4, 3500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 8000, 300);
				MC.get().djm.createByGuan(2, 9500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 11000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				// Sub-level 7 places eight type 2 calls in each batch, from 1200 to 15000 and from
				// 3200 to 15800.
				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1300, 200);
				MC.get().npcm.createNPC(4, 3900, 250);
				MC.get().npcm.createNPC(4, 10950, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 4500, 300);
				MC.get().npcm.createNPC(1, 5600, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 9300, 300);
				MC.get().npcm.createNPC(1, 11400, 300);

				MC.get().npcm.createNPC(2, 3200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4100, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11400, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15800, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1400, 200);
				MC.get().npcm.createNPC(4, 4450, 250);
				MC.get().npcm.createNPC(4, 11300, 250);

				break;
			case 8:
				// This layout has one block, nine 128-wide segments from 0 to 1152 at y 400. In
				// this mode render draws its own looping tiles and does not read l.
				createMap(12, 0, 400);

				// Sub-level 8 places a single type-12 createNPC call at x 600 and adds no djm
				// calls.
				MC.get().npcm.createNPC(12, 600, 400);
				break;
			default:
				break;
			}
			break;
		case 1:
			// In guanCount 1, sub-level 1 has a fixed layout, sub-levels 2 to 7 share one partly
			// random layout, and sub-level 8 has a single block.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// guanCount 1 uses blocks 5 to 8, whose widths 51, 212, 52 and 105 match the
				// guanCount 1 branch of render. Block 5 reaches x + 2027, so the next block at
				// 1250 + 650 = 1900 starts 127 units before this one ends.
				createMap(5, 0, 450);
				createMap(7, 1250 + 650, 380);
				createMap(5, 3250 + 650, 320);
				createMap(6, 5350 + 550, 400);
				createMap(5, 7400 + 550, 360);
				createMap(5, 9350 + 550, 400);
				createMap(7, 11350 + 550, 350);
				createMap(5, 13400 + 500, 420);
				createMap(5, 15400 + 500, 420);
				// This tenth block spans 17800 to 19827, which holds the finish x of 19500 set
				// above.
				createMap(5, 17300 + 500, 420);

				/** NPC 以及怪的生成 */
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(3, 8000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 9500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				// Type-4 calls are placed at roughly 2000-unit intervals, from 1300 to 10900.
				MC.get().npcm.createNPC(4, 1300, 200);
				MC.get().npcm.createNPC(4, 2900, 250);
				MC.get().npcm.createNPC(4, 4900, 250);
				MC.get().npcm.createNPC(4, 7000, 200);
				MC.get().npcm.createNPC(4, 8900, 250);
				MC.get().npcm.createNPC(4, 10900, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 2400, 200);
				MC.get().npcm.createNPC(4, 3350, 250);
				MC.get().npcm.createNPC(4, 5150, 250);
				MC.get().npcm.createNPC(4, 7300, 200);
				MC.get().npcm.createNPC(4, 9350, 250);
				MC.get().npcm.createNPC(4, 13350, 250);

				// Type-3 calls first appear in this guanCount. The pairs at 7900/13850 and
				// 15750/16250 are the only ones in sub-level 1.
				MC.get().npcm.createNPC(3, 7900, 200);
				MC.get().npcm.createNPC(3, 13850, 200);

				MC.get().npcm.createNPC(4, 14250, 200);
				MC.get().npcm.createNPC(4, 15400, 200);
				MC.get().npcm.createNPC(3, 15750, 200);
				MC.get().npcm.createNPC(3, 16250, 200);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				// The last run of type 2 calls goes up to x 23300, past the final block end at
				// 19827.
				MC.get().npcm.createNPC(2, 17000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300, Tools.getRandom(250, 350));
				break;
			// Sub-levels 2 to 7 fall through to one layout. The first and last blocks are fixed to
			// id 5, and the eight between them get an id from Tools.getRandom(5, 8), so the shape
			// changes on every reset().
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				createMap(5, 0, 450);
				// The x positions match sub-level 1 except for 13400 + 550 = 13950, which
				// sub-level 1 places at 13900.
				createMap(Tools.getRandom(5, 8), 1250 + 650, 380);
				createMap(Tools.getRandom(5, 8), 3250 + 650, 320);
				createMap(Tools.getRandom(5, 8), 5350 + 550, 400);
				createMap(Tools.getRandom(5, 8), 7400 + 550, 360);
				createMap(Tools.getRandom(5, 8), 9350 + 550, 400);
				createMap(Tools.getRandom(5, 8), 11350 + 550, 350);
				createMap(Tools.getRandom(5, 8), 13400 + 550, 420);
				createMap(Tools.getRandom(5, 8), 15400 + 500, 420);
				createMap(5, 17300 + 500, 420);

				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				// This slot uses y 200 where sub-level 1 uses 300. The slots at 5000 and 6500 are
				// fixed to first argument 1.
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 200);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 250);
				MC.get().djm.createByGuan(1, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 8000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 9500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 11000, 300);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 12500, 300);

				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 350));

				// Types 3 and 4 are mixed in this group, with a type 3 at each end.
				MC.get().npcm.createNPC(3, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(3, 9000, 250);
				MC.get().npcm.createNPC(3, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600, Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(3, 2450, 200);
				MC.get().npcm.createNPC(4, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				// A run of six type 3 and type 4 calls from 8050 to 16400 covers the later blocks.
				MC.get().npcm.createNPC(4, 8050, 200);
				MC.get().npcm.createNPC(4, 14000, 200);
				MC.get().npcm.createNPC(4, 14600, 200);
				MC.get().npcm.createNPC(3, 15550, 200);
				MC.get().npcm.createNPC(4, 15900, 200);
				MC.get().npcm.createNPC(3, 16400, 200);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				MC.get().npcm.createNPC(2, 17000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900, Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300, Tools.getRandom(250, 350));
				break;

			case 8:
				// Block 13 lays seven 212-wide segments spanning 0 to 1484 at y 400. In this mode
				// render draws its own tiles and does not use them.
				createMap(13, 0, 400);
				// The single type-11 call is placed at y 400 + 5 = 405.
				MC.get().npcm.createNPC(11, 800, 400 + 5);
				break;
			default:
				break;
			}
			break;
		case 2:
			// guanCount 2 uses blocks 9, 10, 11 and 15, whose widths 65, 161, 64 and 169 match the
			// guanCount 2 branch of render.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// Block 9 spans x to x + 1769, from its first run to the last 169-wide piece at
				// 1600.
				createMap(9, 0, 450); // 起点
				// 生成障碍物
				createMap(10, 1200 + 650, 380);
				createMap(9, 3700, 320);
				createMap(9, 5550, 400);
				createMap(9, 7400, 360);
				createMap(9, 9250, 400);
				createMap(10, 11100, 350); // 断 的
				createMap(9, 13000, 420);
				createMap(11, 15000, 420);
				createMap(9, 16900, 420);
				// This places block 15 at 18670. It reaches 18670 + 65 + 805 = 19540, so the
				// finish x of 19200 lies on it.
				createMap(15, 18250 + 420, 420);

				/** NPC 以及怪的生成 */
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 200);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, 200);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 200);
				MC.get().djm.createByGuan(2, 8000, 200);
				MC.get().djm.createByGuan(4, 9500, 250);
				MC.get().djm.createByGuan(3, 11000, 200);
				MC.get().djm.createByGuan(1, 12500, 200);

				MC.get().djm.createByGuan(-1, 0, 200);

				// The type-1 calls in this first group use varied y values between 220 and 270
				// instead of the 300 used elsewhere.
				MC.get().npcm.createNPC(1, 1200, 230);

				MC.get().npcm.createNPC(1, 1500, 240);

				MC.get().npcm.createNPC(1, 4000, 220);
				MC.get().npcm.createNPC(1, 7000, 250);
				MC.get().npcm.createNPC(1, 9500, 270);
				MC.get().npcm.createNPC(1, 11000, 220);

				// The type 2 y range here is 250 to 300, narrower than the 250 to 350 used in the
				// other guanCount values.
				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 300));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(3, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(3, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 200);
				MC.get().npcm.createNPC(1, 3500, 200);
				MC.get().npcm.createNPC(1, 4500, 220);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 200);
				MC.get().npcm.createNPC(1, 11200, 200);

				MC.get().npcm.createNPC(2, 1300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 3400, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 5600, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 7300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 9800, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 11300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 13300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 15600, Tools.getRandom(250, 300));

				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(3, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(3, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				// Six type-4 calls from 8050 to 16400 occupy the same x slots that mix types 3 and
				// 4 in guanCount 1.
				MC.get().npcm.createNPC(4, 8050, 200);
				MC.get().npcm.createNPC(4, 14000, 200);
				MC.get().npcm.createNPC(4, 14600, 200);
				MC.get().npcm.createNPC(4, 15550, 200);
				MC.get().npcm.createNPC(4, 15900, 200);
				MC.get().npcm.createNPC(4, 16400, 200);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				MC.get().npcm.createNPC(2, 17000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 18000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 18900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 19900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 20000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 21100, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22200, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22500, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 23300, Tools.getRandom(250, 300));
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				createMap(9, 0, 450);
				// The eight middle blocks get an id from Tools.getRandom(9, 11). Only the first
				// block (9) and the last two (9 and 15) are fixed, so the closing stretch up to
				// the finish stays the same.
				createMap(Tools.getRandom(9, 11), 1200 + 650, 380);
				createMap(Tools.getRandom(9, 11), 3700, 320);
				createMap(Tools.getRandom(9, 11), 5550, 400);
				createMap(Tools.getRandom(9, 11), 7450, 360);
				createMap(Tools.getRandom(9, 11), 9250, 400);
				createMap(Tools.getRandom(9, 11), 11100, 350);
				createMap(Tools.getRandom(9, 11), 13200, 420);
				createMap(Tools.getRandom(9, 11), 15000, 420);
				createMap(9, 16900, 420);
				createMap(15, 18250 + 420, 420);

				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 400, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 2000, 200);
				// The y for this slot also comes from Tools.getRandom, from 200 to 250.
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 3500, Tools.getRandom(200, 250));

				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 5000, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 6500, 250);
				MC.get().djm.createByGuan(Tools.getRandom(1, 4), 8000, 200);

				MC.get().djm.createByGuan(2, 9500, 250);
				// The y argument is Tools.getRandom(200, 200), given the same value for both
				// bounds.
				MC.get().djm.createByGuan(4, 11000, Tools.getRandom(200, 200));
				MC.get().djm.createByGuan(1, 12500, 300);

				// In this layout the closing -1 call uses y 300.
				MC.get().djm.createByGuan(-1, 0, 300);

				MC.get().npcm.createNPC(1, 1200, 260);
				MC.get().npcm.createNPC(1, 1500, 270);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 240);
				MC.get().npcm.createNPC(1, 9500, 260);
				MC.get().npcm.createNPC(1, 11000, 260);

				MC.get().npcm.createNPC(2, 1200, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 3000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 5000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 7000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 9500, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 11000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 13000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 15000, Tools.getRandom(250, 300));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 3400, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 5600, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 7300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 9800, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 11300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 13300, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 15600, Tools.getRandom(250, 300));

				// This group mixes types 3 and 4 at the same x slots as sub-level 1 but in a
				// different order.
				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(3, 3400, 250);
				MC.get().npcm.createNPC(3, 5200, 250);
				MC.get().npcm.createNPC(3, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				MC.get().npcm.createNPC(4, 8050, 200);
				MC.get().npcm.createNPC(4, 14000, 200);
				MC.get().npcm.createNPC(4, 14600, 200);
				MC.get().npcm.createNPC(3, 15550, 200);
				MC.get().npcm.createNPC(4, 15900, 200);
				MC.get().npcm.createNPC(4, 16400, 200);

				// This group uses y 200 or 220 for most entries and keeps 300 only at 17700.
				MC.get().npcm.createNPC(1, 15900, 200);
				MC.get().npcm.createNPC(1, 16200, 200);
				MC.get().npcm.createNPC(1, 16600, 220);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 200);

				MC.get().npcm.createNPC(2, 17000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 18000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 18900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 19900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 20000, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 21100, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22200, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22500, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 22900, Tools.getRandom(250, 300));
				MC.get().npcm.createNPC(2, 23300, Tools.getRandom(250, 300));
				break;
			case 8:
				// This uses the same block 13 as guanCount 1, seven 212-wide segments. The tile
				// strip render draws for guanCount 2 in this mode is 161 wide and does not come
				// from l.
				createMap(13, 0, 400);

				// The single type-10 call sits at y 400 - 50 = 350.
				MC.get().npcm.createNPC(10, 600, 400 - 50);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Everything is drawn in order onto one Canvas, so later calls cover earlier ones: bg and tg
	 * first, then the finish image, the terrain and finally the other shared renderers.
	 */
	public void render(Canvas g, Paint p) {
		MC.get().bg.render(g, p);
		MC.get().tg.render(g, p);

		// The finish image is drawn every frame, even when it is far off screen. Its screen x is
		// the world x minus cx; for example, zhongdianX 15200 with cx 15000 puts it at x 200, with
		// a fixed top of 230 and a 115 by 231 source region.
		Tools.paintImage(g, zhongdianIm, zhongdianX - MC.get().cx, 230, 0, 0, 115, 231, 115, 231, p);

		// The red colour stays on the paint through the terrain calls and is cleared by p.reset()
		// once they are done.
		p.setColor(Color.RED);
		/** 画地图，地板 */
		if (MC.get().sgx.xiaoguanCount == 8) {
			// In sub-level 8 the tile strip scrolls by player.speed per frame, independent of cx.
			// bossCx is never set to 0 in reset(), so it keeps its value across restarts.
			bossCx += MC.get().player.speed;
			switch (MC.get().sgd.guanCount) {
			case -1:
			case 0:
				// Nine 128-wide tiles starting at x = -bossCx cover 1152 pixels at y 400.
				for (int i = 0; i < 9; i++) {
					Tools.paintImage(g, im2, (128) * i - bossCx, 400, 0, 0, 128, 141, 128, 141, p);
				}

				// The wrap comes after drawing and subtracts one tile width. For example, bossCx
				// 120 plus speed 10 draws the strip from -130, then leaves 2 for the next frame,
				// which moves the strip right by one whole tile.
				if (bossCx > 128) {
					bossCx -= 128;
				}
				break;
			case 1:
				// guanCount 1 uses six 212-wide tiles, 1272 pixels, wrapped at 212 in the same
				// way.
				for (int i = 0; i < 6; i++) {
					Tools.paintImage(g, im2, (212) * i - bossCx, 400, 0, 0, 212, 307, 212, 307, p);
				}

				if (bossCx > 212) {
					bossCx -= 212;
				}
				break;

			case 2:
				// guanCount 2 uses eight 161-wide tiles, 1288 pixels, wrapped at 161.
				for (int i = 0; i < 8; i++) {
					Tools.paintImage(g, im2, (161) * i - bossCx, 400, 0, 0, 161, 282, 161, 282, p);
				}

				if (bossCx > 161) {
					bossCx -= 161;
				}
				break;
			default:
				break;
			}
		} else {
			// Every segment in l is visited on every frame whatever its screen position, and
			// paintImage receives x1 - cx as the screen x. The width x2 - x1 alone selects the
			// bitmap, so a width a level does not list draws nothing even though the segment stays
			// in l.
			for (int i = 0; i < l.size(); i++) {
				// The switch on guanCount runs inside the loop, once per segment per frame.
				switch (MC.get().sgd.guanCount) {
				case -1:
				case 0:
					// For guanCount -1 and 0 the widths are 82, 128, 81, 169 and 177. An 82-wide
					// segment also draws zsIm1 90 to the right and 60 above its y, and an 81-wide
					// one draws zsIm2 100 to the left and 90 above. Widths such as 105 or 212 from
					// blocks 5 to 8 and 13 match no branch here.
					if (l.get(i).x2 - l.get(i).x1 == 82) {
						Tools.paintImage(g, im1, l.get(i).x1 - MC.get().cx, l.get(i).y, 0, 0, 82, 70, 82, 70, p); // 上方低矮的箱子
						Tools.paintImage(g, zsIm1, l.get(i).x1 - MC.get().cx + 90, l.get(i).y - 60, 0, 0, 132, 68, 132, 68, p);// 下方的支柱图片
					} else if (l.get(i).x2 - l.get(i).x1 == 128) {
						Tools.paintImage(g, im2, l.get(i).x1 - MC.get().cx, l.get(i).y, 0, 0, 128, 75, 128, 75, p);// 中间矮的箱子
					} else if (l.get(i).x2 - l.get(i).x1 == 81) {
						Tools.paintImage(g, im3, l.get(i).x1 - MC.get().cx, l.get(i).y, 0, 0, 81, 70, 81, 70, p);// 上方高的箱子
						Tools.paintImage(g, zsIm2, l.get(i).x1 - MC.get().cx - 100, l.get(i).y - 90, 0, 0, 138, 95, 138, 95, p);//最上面的支柱图片
					} else if (l.get(i).x2 - l.get(i).x1 == 169) {
						Tools.paintImage(g, im4, l.get(i).x1 - MC.get().cx, l.get(i).y, 0, 0, 169, 73, 169, 73, p); // 中间的 走在空中的箱子
					} else if (l.get(i).x2 - l.get(i).x1 == 177) {
						// The 177-wide pieces come from blocks 2 and 3 in createMap, and are the
						// only ones drawn with im5.
						Tools.paintImage(g, im5, l.get(i).x1 - MC.get().cx, l.get(i).y, 0, 0, 177, 62, 177, 62, p);
					}

					break;
				case 1:
					// For guanCount 1 every tile is drawn 10 below its segment y. The widths are
					// 51, 212, 52 and 105, the same widths blocks 5 to 8 and 13 produce.
					if (l.get(i).x2 - l.get(i).x1 == 51) {
						Tools.paintImage(g, im1, l.get(i).x1 - MC.get().cx, l.get(i).y + 10, 0, 0, 51, 61, 51, 61, p); // 上方低矮的箱子
						Tools.paintImage(g, zsIm1, l.get(i).x1 - MC.get().cx + 90, l.get(i).y - 25, 0, 0, 141, 38, 141, 38, p);
					} else if (l.get(i).x2 - l.get(i).x1 == 212) {
						Tools.paintImage(g, im2, l.get(i).x1 - MC.get().cx, l.get(i).y + 10, 0, 0, 212, 68, 212, 68, p);// 中间矮的箱子
					} else if (l.get(i).x2 - l.get(i).x1 == 52) {
						// A 52-wide segment is drawn with a 51-wide, 301-tall source region, so
						// the image extends well below the segment line.
						Tools.paintImage(g, im3, l.get(i).x1 - MC.get().cx, l.get(i).y + 10, 0, 0, 51, 301, 51, 301, p);// 上方高的箱子
						// The zsIm2 decoration sits 60 left of and 58 above the 52-wide segment's
						// start.
						Tools.paintImage(g, zsIm2, l.get(i).x1 - MC.get().cx - 60, l.get(i).y - 58, 0, 0, 101, 75, 101, 75, p);
					} else if (l.get(i).x2 - l.get(i).x1 == 105) {
						Tools.paintImage(g, im4, l.get(i).x1 - MC.get().cx, l.get(i).y + 10, 0, 0, 105, 53, 105, 53, p); // 中间的 走在空中的箱子
					}
					break;

				case 2:
					// For guanCount 2 the tiles are drawn 5 below y. A 65-wide segment gets two
					// decorations: zsIm3 30 right and 15 below, and zsIm1 60 right and 65 above.
					if (l.get(i).x2 - l.get(i).x1 == 65) {
						Tools.paintImage(g, im1, l.get(i).x1 - MC.get().cx, l.get(i).y + 5, 0, 0, 65, 79, 65, 79, p); // 上方低矮的箱子
						Tools.paintImage(g, zsIm3, l.get(i).x1 - MC.get().cx + 30, l.get(i).y + 15, 0, 0, 64, 44, 64, 44, p);
						
						Tools.paintImage(g, zsIm1, l.get(i).x1 - MC.get().cx + 60, l.get(i).y - 65, 0, 0, 132, 76, 132, 76, p);

					} else if (l.get(i).x2 - l.get(i).x1 == 161) {
						Tools.paintImage(g, im2, l.get(i).x1 - MC.get().cx, l.get(i).y + 5, 0, 0, 161, 82, 161, 82, p);// 中间矮的箱子
					} else if (l.get(i).x2 - l.get(i).x1 == 64) {
						Tools.paintImage(g, im3, l.get(i).x1 - MC.get().cx, l.get(i).y + 5, 0, 0, 64, 81, 64, 81, p);// 上方高的箱子
						// The 64-wide segment's zsIm2 strip, 81 by 20, sits 50 left of the segment
						// start and 15 above y.
						Tools.paintImage(g, zsIm2, l.get(i).x1 - MC.get().cx - 50, l.get(i).y - 15, 0, 0, 81, 20, 81, 20, p);
					} else if (l.get(i).x2 - l.get(i).x1 == 169) {
						// The 169-wide piece is drawn 55 above its segment y with a 178-tall
						// image, so its top edge is higher than the line the segment records.
						Tools.paintImage(g, im4, l.get(i).x1 - MC.get().cx, l.get(i).y - 55, 0, 0, 169, 178, 169, 178, p); // 中间的 走在空中的箱子
					}
					break;

				default:
					break;
				}
			}

		}

		// Paint.reset() restores the default settings, so the red colour and anything else set
		// above does not reach the renderers below, which share the same Paint.
		p.reset();
		/** 画 NPC等 */
		MC.get().djm.render(g, p);
		MC.get().npcm.render(g, p);
		// player is drawn after djm and npcm and before zdm and txm, so it covers the first two
		// and is covered by the last two.
		MC.get().player.render(g, p);
		MC.get().zdm.render(g, p);
		MC.get().txm.render(g, p);

	}

	/**
	 * Only bg and tg advance here. The segments in l are fixed world positions that createMap set
	 * once per reset().
	 */
	public void upDate() {
		MC.get().bg.upDate();
		MC.get().tg.upDate();
	}

	/** 世界大地图制作 */
	public void createMap(int id, int x, int y) {
		// Each id appends a fixed pattern of Line segments, whose first two arguments are the
		// start and end x and whose third is the height, offset from the block's world x and base
		// y. An id not listed adds nothing. The widths chosen here must match the width checks in
		// render for the current guanCount, or the segments are not drawn.
		switch (id) {
		case -1:
			// 一开始的平地
			l.add(new Line(x + 0, x + 82, y - 10));
			l.add(new Line(x + 82, x + 82 + 128, y - 10));
			l.add(new Line(x + 82 + 128, x + 82 + 256, y - 10));
			l.add(new Line(x + 82 + 256, x + 82 + 384, y - 10));
			l.add(new Line(x + 82 + 384, x + 82 + 512, y - 10));
			l.add(new Line(x + 82 + 512, x + 82 + 640, y - 10));
			l.add(new Line(x + 82 + 640, x + 82 + 768, y - 10));
			l.add(new Line(x + 82 + 768, x + 82 + 896, y - 10));
			l.add(new Line(x + 82 + 896, x + 82 + 1024, y - 10));
			l.add(new Line(x + 82 + 1024, x + 82 + 1152, y - 10));
			l.add(new Line(x + 82 + 1152, x + 82 + 1280, y - 10));
			l.add(new Line(x + 82 + 1280, x + 82 + 1408, y - 10));
			l.add(new Line(x + 82 + 1408, x + 82 + 1408 + 81, y - 10));

			l.add(new Line(x + 1671, x + 1671 + 82, y - 10));
			l.add(new Line(x + 1671 + 82, x + 1671 + 82 + 128, y - 10));
			l.add(new Line(x + 1671 + 82 + 128, x + 1671 + 82 + 256, y - 10));
			l.add(new Line(x + 1671 + 82 + 256, x + 1671 + 82 + 384, y - 10));
			l.add(new Line(x + 1671 + 82 + 384, x + 1671 + 82 + 512, y - 10));
			l.add(new Line(x + 1671 + 82 + 512, x + 1671 + 82 + 640, y - 10));
			l.add(new Line(x + 1671 + 82 + 640, x + 1671 + 82 + 768, y - 10));
			l.add(new Line(x + 1671 + 82 + 768, x + 1671 + 82 + 768 + 81, y - 10));

			l.add(new Line(x + 2802, x + 2802 + 82, y - 10));
			l.add(new Line(x + 2802 + 82, x + 2802 + 82 + 128, y - 10));
			l.add(new Line(x + 2802 + 82 + 128, x + 2802 + 82 + 256, y - 10));
			l.add(new Line(x + 2802 + 82 + 256, x + 2802 + 82 + 384, y - 10));
			l.add(new Line(x + 2802 + 82 + 384, x + 2802 + 82 + 512, y - 10));
			l.add(new Line(x + 2802 + 82 + 512, x + 2802 + 82 + 640, y - 10));
			l.add(new Line(x + 2802 + 82 + 640, x + 2802 + 82 + 768, y - 10));
			l.add(new Line(x + 2802 + 82 + 768, x + 2802 + 82 + 768 + 81, y - 10));
			break;
		case 1:
			// 平地
			l.add(new Line(x + 0, x + 82, y));
			l.add(new Line(x + 82, x + 82 + 128, y));
			l.add(new Line(x + 82 + 128, x + 82 + 256, y));
			l.add(new Line(x + 82 + 256, x + 82 + 384, y));
			l.add(new Line(x + 82 + 384, x + 82 + 512, y));
			l.add(new Line(x + 82 + 512, x + 82 + 640, y));
			l.add(new Line(x + 82 + 640, x + 82 + 768, y));
			l.add(new Line(x + 82 + 768, x + 82 + 768 + 81, y));

			// The single raised piece spans x + 1000 to x + 1169 at y - 50 and bridges the 69-unit
			// gap before the second run.
			l.add(new Line(x + 1000, x + 1000 + 169, y - 50));

			// 平地
			l.add(new Line(x + 1200, x + 1200 + 82, y));
			l.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			l.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			l.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			l.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			l.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;
		case 2:
			// 平地
			l.add(new Line(x + 0, x + 82, y));
			l.add(new Line(x + 82, x + 82 + 128, y));
			l.add(new Line(x + 82 + 128, x + 82 + 256, y));
			l.add(new Line(x + 82 + 256, x + 82 + 256 + 81, y));

			// The 169-wide piece at y - 100 is 50 above the two 177-wide pieces at y - 50 that
			// follow it. Those two span 790 to 967 and 970 to 1147, leaving a 3-unit gap.
			l.add(new Line(x + 520, x + 520 + 169, y - 100));
			l.add(new Line(x + 790, x + 790 + 177, y - 50));
			l.add(new Line(x + 970, x + 970 + 177, y - 50));

			// 平地
			l.add(new Line(x + 1200, x + 1200 + 82, y));
			l.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			l.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			l.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			l.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			l.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;
		case 3:
			// Block 3 starts with a 177-wide piece 50 above y rather than with ground, then a run
			// from 280 to 571.
			l.add(new Line(x + 0, x + 177, y - 50));

			l.add(new Line(x + 280, x + 280 + 82, y));
			l.add(new Line(x + 280 + 82, x + 280 + 128 + 82, y));
			l.add(new Line(x + 280 + 82 + 128, x + 280 + 82 + 128 + 81, y));

			// A 169-wide piece at the base height spans 700 to 869. The one at 1000 sits 70 above
			// y and ends at 1177, just before the closing run.
			l.add(new Line(x + 700, x + 700 + 169, y));

			l.add(new Line(x + 1000, x + 1000 + 177, y - 70));

			// 平地
			l.add(new Line(x + 1200, x + 1200 + 82, y));
			l.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			l.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			l.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			l.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			l.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;
		case 4:
			// 平地
			l.add(new Line(x + 0, x + 82, y));
			l.add(new Line(x + 82, x + 82 + 128, y));
			l.add(new Line(x + 82 + 128, x + 82 + 256, y));
			l.add(new Line(x + 82 + 256, x + 82 + 256 + 81, y));

			l.add(new Line(x + 550, x + 550 + 82, y));
			l.add(new Line(x + 550 + 82, x + 550 + 82 + 128, y));
			l.add(new Line(x + 550 + 82 + 128, x + 550 + 82 + 256, y));
			l.add(new Line(x + 550 + 82 + 256, x + 550 + 82 + 256 + 81, y));

			l.add(new Line(x + 1100, x + 1100 + 169, y));
			l.add(new Line(x + 1400, x + 1400 + 169, y));
			l.add(new Line(x + 1700, x + 1700 + 169, y));
			break;
		case 5:
			// 平地
			l.add(new Line(x + 0, x + 51, y));
			l.add(new Line(x + 51, x + 51 + 212, y));
			l.add(new Line(x + 51 + 212, x + 51 + 424, y));
			l.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			// The four 105-wide pieces step up from y to y - 70 to y - 140, then drop back to y at
			// 1300.
			l.add(new Line(x + 600, x + 600 + 105, y));
			l.add(new Line(x + 800, x + 800 + 105, y - 70));
			l.add(new Line(x + 1000, x + 1000 + 105, y - 140));
			l.add(new Line(x + 1300, x + 1300 + 105, y));

			// 平地
			l.add(new Line(x + 1500, x + 1500 + 51, y));
			l.add(new Line(x + 1500 + 51, x + 1500 + 51 + 212, y));
			l.add(new Line(x + 1500 + 51 + 212, x + 1500 + 51 + 424, y));
			l.add(new Line(x + 1500 + 51 + 424, x + 1500 + 51 + 424 + 52, y));
			break;
		case 6:
			// 平地
			l.add(new Line(x + 0, x + 51, y));
			l.add(new Line(x + 51, x + 51 + 212, y));
			l.add(new Line(x + 51 + 212, x + 51 + 424, y));
			l.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			l.add(new Line(x + 0 + 627, x + 51 + 627, y));
			l.add(new Line(x + 51 + 627, x + 51 + 212 + 627, y));
			l.add(new Line(x + 627 + 51 + 212, x + 627 + 51 + 424, y));
			l.add(new Line(x + 627 + 51 + 424, x + 627 + 51 + 424 + 52, y));

			// Four 105-wide pieces follow at 1250, 1400, 1600 and 1710. Only the one at 1600 is
			// raised, by 60, and the block ends at x + 1815.
			l.add(new Line(x + 1250, x + 1250 + 105, y));
			l.add(new Line(x + 1400, x + 1400 + 105, y));
			l.add(new Line(x + 1600, x + 1600 + 105, y - 60));
			l.add(new Line(x + 1710, x + 1710 + 105, y));
			break;
		case 7:
			// After the opening run come two shorter runs of 51 + 212 + 52 = 315, at 600 to 915
			// and 1000 to 1315.
			l.add(new Line(x + 0, x + 51, y));
			l.add(new Line(x + 51, x + 51 + 212, y));
			l.add(new Line(x + 51 + 212, x + 51 + 424, y));
			l.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			l.add(new Line(x + 600, x + 600 + 51, y));
			l.add(new Line(x + 600 + 51, x + 600 + 51 + 212, y));
			l.add(new Line(x + 600 + 51 + 212, x + 600 + 51 + 212 + 52, y));

			l.add(new Line(x + 1000, x + 1000 + 51, y));
			l.add(new Line(x + 1000 + 51, x + 1000 + 51 + 212, y));
			l.add(new Line(x + 1000 + 51 + 212, x + 1000 + 51 + 212 + 52, y));

			// The pieces at 1600 and 1710 span 1600 to 1705 and 1710 to 1815, leaving a 5-unit
			// gap.
			l.add(new Line(x + 1400, x + 1400 + 105, y));
			l.add(new Line(x + 1600, x + 1600 + 105, y));
			l.add(new Line(x + 1710, x + 1710 + 105, y));
			break;
		case 8:
			// Block 8 has the same x layout as block 7, but lifts the middle run by 80 and the
			// first two 105-wide pieces by 60.
			l.add(new Line(x + 0, x + 51, y));
			l.add(new Line(x + 51, x + 51 + 212, y));
			l.add(new Line(x + 51 + 212, x + 51 + 424, y));
			l.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			l.add(new Line(x + 600, x + 600 + 51, y - 80));
			l.add(new Line(x + 600 + 51, x + 600 + 51 + 212, y - 80));
			l.add(new Line(x + 600 + 51 + 212, x + 600 + 51 + 212 + 52, y - 80));

			l.add(new Line(x + 1000, x + 1000 + 51, y));
			l.add(new Line(x + 1000 + 51, x + 1000 + 51 + 212, y));
			l.add(new Line(x + 1000 + 51 + 212, x + 1000 + 51 + 212 + 52, y));

			l.add(new Line(x + 1400, x + 1400 + 105, y - 60));
			l.add(new Line(x + 1600, x + 1600 + 105, y - 60));
			l.add(new Line(x + 1710, x + 1710 + 105, y));
			break;

		case 9:
			/** 断桥 */
			l.add(new Line(x + 0, x + 65, y));
			l.add(new Line(x + 65, x + 65 + 161, y));
			l.add(new Line(x + 65 + 161, x + 65 + 322, y));
			l.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			// The raised run spans 600 to 890 at y - 80. Then a ground run spans 1000 to 1290, and
			// two 169-wide pieces at y - 60 end the block at x + 1769.
			l.add(new Line(x + 600, x + 600 + 65, y - 80));
			l.add(new Line(x + 600 + 65, x + 600 + 65 + 161, y - 80));
			l.add(new Line(x + 600 + 65 + 161, x + 600 + 65 + 161 + 64, y - 80));

			l.add(new Line(x + 1000, x + 1000 + 65, y));
			l.add(new Line(x + 1000 + 65, x + 1000 + 65 + 161, y));
			l.add(new Line(x + 1000 + 65 + 161, x + 1000 + 65 + 161 + 64, y));

			l.add(new Line(x + 1400, x + 1400 + 169, y - 60));
			l.add(new Line(x + 1600, x + 1600 + 169, y - 60));
			break;
		case 10:
			/** 断的 */
			l.add(new Line(x + 0, x + 65, y));
			l.add(new Line(x + 65, x + 65 + 161, y));
			l.add(new Line(x + 65 + 161, x + 65 + 322, y));
			l.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			l.add(new Line(x + 600, x + 600 + 169, y - 60));
			l.add(new Line(x + 900, x + 900 + 169, y));
			l.add(new Line(x + 1150, x + 1150 + 169, y));

			// The block ends with a 290-wide run 80 above y, spanning 1480 to 1770.
			l.add(new Line(x + 1480, x + 1480 + 65, y - 80));
			l.add(new Line(x + 1480 + 65, x + 1480 + 65 + 161, y - 80));
			l.add(new Line(x + 1480 + 65 + 161, x + 1480 + 65 + 161 + 64, y - 80));
			break;
		case 11:
			/** 高的 */
			l.add(new Line(x + 0, x + 65, y));
			l.add(new Line(x + 65, x + 65 + 161, y));
			l.add(new Line(x + 65 + 161, x + 65 + 322, y));
			l.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			l.add(new Line(x + 600, x + 600 + 169, y - 60));
			l.add(new Line(x + 900, x + 900 + 65, y - 80));
			l.add(new Line(x + 900 + 65, x + 900 + 65 + 161, y - 80));
			l.add(new Line(x + 900 + 65 + 161, x + 900 + 65 + 161 + 64, y - 80));

			l.add(new Line(x + 1300, x + 1300 + 65, y - 80));
			l.add(new Line(x + 1300 + 65, x + 1300 + 65 + 161, y - 80));
			l.add(new Line(x + 1300 + 65 + 161, x + 1300 + 65 + 322, y - 80));
			l.add(new Line(x + 1300 + 65 + 322, x + 1300 + 65 + 322 + 64, y - 80));

			break;
		case 12:

			// Block 12 is nine contiguous 128-wide segments from x to x + 1152, with no gaps or
			// height changes.
			l.add(new Line(x, x + 128, y));
			l.add(new Line(x + 128, x + 256, y));
			l.add(new Line(x + 256, x + 384, y));
			l.add(new Line(x + 384, x + 512, y));
			l.add(new Line(x + 512, x + 640, y));
			l.add(new Line(x + 640, x + 768, y));
			l.add(new Line(x + 768, x + 896, y));
			l.add(new Line(x + 896, x + 1024, y));
			l.add(new Line(x + 1024, x + 1152, y));
			break;

		case 13:
			/** boss 大立方体 */
			l.add(new Line(x, x + 212, y));
			l.add(new Line(x + 212, x + 424, y));

			l.add(new Line(x + 424, x + 636, y));
			l.add(new Line(x + 636, x + 848, y));
			l.add(new Line(x + 848, x + 1060, y));
			l.add(new Line(x + 1060, x + 1272, y));
			l.add(new Line(x + 1272, x + 1484, y));

			break;

		case 14:
			/** boss 矮房子 */
			l.add(new Line(x, x + 161, y));
			l.add(new Line(x + 161, x + 322, y));
			l.add(new Line(x + 322, x + 483, y));
			l.add(new Line(x + 483, x + 644, y));
			l.add(new Line(x + 644, x + 805, y));
			l.add(new Line(x + 805, x + 966, y));
			l.add(new Line(x + 966, x + 1127, y));
			l.add(new Line(x + 1127, x + 1288, y));
			break;
		case 15:
			/** 断假桥 */
			l.add(new Line(x + 0, x + 65, y));
			l.add(new Line(x + 65, x + 65 + 161, y));
			l.add(new Line(x + 65 + 161, x + 65 + 322, y));
			l.add(new Line(x + 65 + 322, x + 65 + 483, y));
			l.add(new Line(x + 65 + 483, x + 65 + 644, y));
			l.add(new Line(x + 65 + 644, x + 65 + 805, y));

			// This 64-wide segment starts at x + 709, the same x as the previous 161-wide segment,
			// so the two share their first 64 units.
			l.add(new Line(x + 65 + 644, x + 65 + 644 + 64, y));

			break;
		default:
			break;
		}
	}

}
