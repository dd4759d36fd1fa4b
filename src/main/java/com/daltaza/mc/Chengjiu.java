/*
 * Shows a vertically scrollable list of ten achievement rows plus a back button. Each row draws
 * one of two images, chosen by isComplit (0 or 1), which other code sets. touchDown and touchMove
 * drag the list through cy. touchUp on the back button plays a sound and returns to canvas 1.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Chengjiu {
	Bitmap[][] cjIm;
	Bitmap bgIm;
	Bitmap fhIm;
	Bitmap qianIm;
	int cy;
	int[] isComplit;
	int oldY;
	public Chengjiu() {
		cjIm = new Bitmap[10][2];
		bgIm = Tools.createBitmapByStream("chengjiu/bg");
		fhIm = Tools.createBitmapByStream("chengjiu/fh");
		qianIm = Tools.createBitmapByStream("chengjiu/qian");
		isComplit = new int[10];
		for (int i = 0; i < 10; i++) {
			isComplit[i] = 0;
		}
		createImg();
	}

	public void createImg() {
		// Index 0 of each pair loads the "_2" image and index 1 the "_1" image, matching isComplit
		// values 0 and 1.
		cjIm[0][0] = Tools.createBitmapByStream("chengjiu/1_2");
		cjIm[0][1] = Tools.createBitmapByStream("chengjiu/1_1");
		cjIm[1][0] = Tools.createBitmapByStream("chengjiu/2_2");
		cjIm[1][1] = Tools.createBitmapByStream("chengjiu/2_1");
		cjIm[2][0] = Tools.createBitmapByStream("chengjiu/3_2");
		cjIm[2][1] = Tools.createBitmapByStream("chengjiu/3_1");
		cjIm[3][0] = Tools.createBitmapByStream("chengjiu/4_2");
		cjIm[3][1] = Tools.createBitmapByStream("chengjiu/4_1");
		cjIm[4][0] = Tools.createBitmapByStream("chengjiu/5_2");
		cjIm[4][1] = Tools.createBitmapByStream("chengjiu/5_1");
		cjIm[5][0] = Tools.createBitmapByStream("chengjiu/6_2");
		cjIm[5][1] = Tools.createBitmapByStream("chengjiu/6_1");
		cjIm[6][0] = Tools.createBitmapByStream("chengjiu/7_2");
		cjIm[6][1] = Tools.createBitmapByStream("chengjiu/7_1");
		cjIm[7][0] = Tools.createBitmapByStream("chengjiu/8_2");
		cjIm[7][1] = Tools.createBitmapByStream("chengjiu/8_1");
		cjIm[8][0] = Tools.createBitmapByStream("chengjiu/9_2");
		cjIm[8][1] = Tools.createBitmapByStream("chengjiu/9_1");
		cjIm[9][0] = Tools.createBitmapByStream("chengjiu/10_2");
		cjIm[9][1] = Tools.createBitmapByStream("chengjiu/10_1");
	}

	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		g.save();
		// The clip hides rows scrolled past the list area's edges; restore removes it before the
		// button images are drawn.
		g.clipRect(48, 122, 678, 467);
		for (int i = 0; i < 10; i++) {
			// Rows are 100 px apart: the top of row i is at 125 + 100i + cy.
			Tools.paintImage(g, cjIm[i][isComplit[i]], 60, 125 + 100 * i + cy, 0, 0, 608, 98,
					608, 98, paint);
		}
		g.restore();
		Tools.paintImage(g, fhIm, 20, 20, 0, 0, 108, 73, 108, 73, paint);
		Tools.paintImage(g, qianIm, 597, 239, 0, 0, 203, 241, 203, 241, paint);
	}

	public void upDate() {
	}

	public void touchDown(int _x, int _y) {
		if (_x > 48 && _x < 678 && _y > 122 && _y < 467) {
			// oldY is refreshed only by a touchDown inside the list area and by each move, so a
			// drag measures from the last of these.
			oldY = _y;
		}
	}

	public void touchUp(int _x, int _y) {
		if (_x > 20 && _x < 130 && _y > 20 && _y < 100) {
			if (MC.get().isMusic) {
				MC.get().gs.playSound(0);
			}
			MC.get().canvasIndex = 1;
		}
	}
	
	public void touchMove(int _x, int _y) {
		cy += _y - oldY;
		oldY = _y;
		// cy stays within [-690, 0]. At -690 the last row's top sits at 125 + 900 - 690 = 335.
		if (cy <= -690) {
			cy = -690;
		}
		if (cy > 0) {
			cy = 0;
		}
	}
}
