/*
 * Manages a fixed pool of 200 item slots in which null marks a free slot. createDJ fills the first
 * free slot with a DJ1 to DJ4 picked by id, and createByGuan uses it to lay out fixed patterns.
 * Each frame, upDate advances every live item and frees any that report isOver, and render draws
 * the items that remain. The constructor loads the item images once through createImage.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJManager {
	/**
	 * If every slot is taken, createDJ finds no null entry and the new item is silently dropped.
	 */
	DJ[] dj = new DJ[200];
	Bitmap[] dj1 = new Bitmap[4];
	Bitmap[] dj2 = new Bitmap[1];
	Bitmap[] dj3 = new Bitmap[1];
	Bitmap[] dj4 = new Bitmap[1];
	/**
	 * Loaded in createImage: dj1 holds four images, djd two, and the others one each.
	 */
	Bitmap[] djd = new Bitmap[2];

	public DJManager() {
		createImage();
	}

	public void createImage() {
		dj1[0] = Tools.createBitmapByStream("dj/dj1_1");
		dj1[1] = Tools.createBitmapByStream("dj/dj1_2");
		dj1[2] = Tools.createBitmapByStream("dj/dj1_3");
		dj1[3] = Tools.createBitmapByStream("dj/dj1_4");
		dj2[0] = Tools.createBitmapByStream("dj/dj2");
		dj3[0] = Tools.createBitmapByStream("dj/dj3");
		dj4[0] = Tools.createBitmapByStream("dj/dj4");
		djd[0] = Tools.createBitmapByStream("dj/djd1");
		djd[1] = Tools.createBitmapByStream("dj/djd2");
	}

	/**
	 * Clears all 200 slots; the loaded bitmaps are kept.
	 */
	public void reset() {
		for (int i = 0; i < 200; i++) {
			if (dj[i] != null) {
				dj[i] = null;
			}
		}
	}

	public void render(Canvas g, Paint paint) {
		for (int i = 0; i < 200; i++) {
			if (dj[i] != null) {
				dj[i].render(g, paint);
			}
		}
	}

	/**
	 * An item that reports isOver is freed in the same pass that updated it, so render never draws
	 * it afterwards.
	 */
	public void upDate() {
		for (int i = 0; i < 200; i++) {
			if (dj[i] != null) {
				dj[i].upDate();
				if (dj[i].isOver == true) {
					dj[i] = null;
				}
			}
		}
	}

	/**
	 * Scans from slot 0 and takes the first null slot, so with slots 0 to 2 filled the item lands
	 * in slot 3. An id outside 1 to 4 still ends the scan and leaves the slot empty, so nothing is
	 * created.
	 */
	public void createDJ(int _x, int _y, int id) {
		for (int i = 0; i < 200; i++) {
			if (dj[i] == null) {
				switch (id) {
				case 1:
					dj[i] = new DJ1(_x, _y);
					break;
				case 2:
					dj[i] = new DJ2(_x, _y);
					break;
				case 3:
					dj[i] = new DJ3(_x, _y);
					break;
				case 4:
					dj[i] = new DJ4(_x, _y);
					break;
				}
				break;
			}
		}
	}

	/**
	 * Case -1 ignores x and places two items at x 3000 and 8000, each of a type from
	 * Tools.getRandom(2, 4). Case 1 is a row of seven id-1 items 40 px apart, from x to x+240.
	 * Case 2 is an arch that rises 50 px per step to y-100 and comes back down. Cases 3 and 4
	 * build three letter-like groups on rows y-80, y-40 and y. Any other id creates nothing.
	 */
	public void createByGuan(int id, int x, int y) {
		switch (id) {
		case -1:
			createDJ(3000, y, Tools.getRandom(2, 4));
			createDJ(8000, y, Tools.getRandom(2, 4));
			break;
		case 1:
			createDJ(x, y, 1);
			createDJ(x + 40, y, 1);
			createDJ(x + 80, y, 1);
			createDJ(x + 120, y, 1);
			createDJ(x + 160, y, 1);
			createDJ(x + 200, y, 1);
			createDJ(x + 240, y, 1);
			break;
		case 2:
			createDJ(x, y, 1);
			createDJ(x + 40, y - 50, 1);
			createDJ(x + 80, y - 100, 1);
			createDJ(x + 120, y - 100, 1);
			createDJ(x + 160, y - 50, 1);
			createDJ(x + 200, y, 1);
			break;
		case 3:
			createDJ(x, y - 80, 1);
			createDJ(x + 40, y - 40, 1);
			createDJ(x + 80, y, 1);
			createDJ(x + 120, y - 40, 1);
			createDJ(x + 160, y, 1);
			createDJ(x + 200, y - 40, 1);
			createDJ(x + 240, y - 80, 1);

			createDJ(x + 500, y - 80, 1);
			createDJ(x + 500, y - 40, 1);
			createDJ(x + 500, y, 1);
			createDJ(x + 540, y - 40, 1);
			createDJ(x + 580, y - 40, 1);
			createDJ(x + 620, y - 40, 1);
			createDJ(x + 620, y - 80, 1);
			createDJ(x + 620, y, 1);

			createDJ(x + 880, y - 80, 1);
			createDJ(x + 880, y - 40, 1);
			createDJ(x + 880, y, 1);
			createDJ(x + 920, y - 40, 1);
			createDJ(x + 960, y - 40, 1);
			createDJ(x + 1000, y - 40, 1);
			createDJ(x + 1000, y - 80, 1);
			createDJ(x + 1000, y, 1);
			break;
		case 4:
			createDJ(x, y - 80, 1);
			createDJ(x, y - 40, 1);
			createDJ(x, y, 1);

			createDJ(x + 40, y, 1);
			createDJ(x + 80, y, 1);

			createDJ(x + 340, y - 80, 1);
			createDJ(x + 380, y - 80, 1);
			createDJ(x + 420, y - 80, 1);
			createDJ(x + 380, y - 40, 1);
			createDJ(x + 380, y, 1);

			createDJ(x + 680, y - 80, 1);
			createDJ(x + 720, y - 80, 1);
			createDJ(x + 760, y - 80, 1);
			createDJ(x + 720, y - 40, 1);
			createDJ(x + 720, y, 1);
			break;

		}
	}
}
