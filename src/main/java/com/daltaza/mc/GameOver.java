/*
 * Shows the failure screen. render draws the game scene, then the panel, the title, two buttons
 * and a seven-digit score taken from jf.fenCount. upDate moves state from 0 to 1 after a short
 * delay. touchUp ignores touches until state is 1, then goes to screen 3 or 5 and calls reset so
 * the delay runs again on the next visit.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class GameOver {
	Bitmap backIm = Tools.createBitmapByStream("shibai/tc1");
	Bitmap jsIm = Tools.createBitmapByStream("shibai/shibaititle");

	Bitmap[] anniuIm = new Bitmap[2];
	Bitmap[] winNum;
	/**
	 * 0 while the opening delay runs and 1 once the buttons accept touches.
	 */
	int state;

	int fi, fit;
	int t;

	public GameOver() {
		anniuIm[0] = Tools.createBitmapByStream("guoguan/caidan");
		anniuIm[1] = Tools.createBitmapByStream("guoguan/chongwan");

		winNum = new Bitmap[10];
		winNum[0] = Tools.createBitmapByStream("guoguan/s0");
		winNum[1] = Tools.createBitmapByStream("guoguan/s1");
		winNum[2] = Tools.createBitmapByStream("guoguan/s2");
		winNum[3] = Tools.createBitmapByStream("guoguan/s3");
		winNum[4] = Tools.createBitmapByStream("guoguan/s4");
		winNum[5] = Tools.createBitmapByStream("guoguan/s5");
		winNum[6] = Tools.createBitmapByStream("guoguan/s6");
		winNum[7] = Tools.createBitmapByStream("guoguan/s7");
		winNum[8] = Tools.createBitmapByStream("guoguan/s8");
		winNum[9] = Tools.createBitmapByStream("guoguan/s9");
	}

	public void reset() {
		state = 0;
		fi = 0;
		fit = 0;
		t = 0;
	}

	public void render(Canvas g, Paint paint) {
		MC.get().map.render(g, paint);
		MC.get().player.render(g, paint);
		MC.get().ui.render(g, paint);
		Tools.paintImage(g, backIm, 178, 88, 0, 0, 444, 304, 444, 304, paint);
		Tools.paintImage(g, jsIm, 200, 125, 0, 0, 382, 49, 382, 49, paint);

		Tools.paintImage(g, anniuIm[0], 590, 110, 0, 0, 74, 57, 74, 57, paint);
		Tools.paintImage(g, anniuIm[1], 590, 250, 0, 0, 74, 57, 74, 57, paint);

		// Draws seven digits from right to left, starting at x 570 and moving 30 px left for each
		// one, and uses jf.fenSuan as scratch, overwriting it. For example, 4321 shows 1 at 570, 2
		// at 540, 3 at 510 and 4 at 480, followed by zeros at 450, 420 and 390. Digits above the
		// seventh are not drawn.
		int q = 0;
		MC.get().jf.fenSuan = MC.get().jf.fenCount;
		for (int i = 0; i < 7; i++) {
			int k = MC.get().jf.fenSuan % 10;
			Tools.paintImage(g, winNum[k], 570 + q, 235, 0, 0, 30, 27, 30, 27,
					paint);
			q -= 30;
			MC.get().jf.fenSuan /= 10;
		}
	}

	/**
	 * In state 0, fi rises on every second call, so fit 2 gives fi 1 and fit 4 gives fi 2. That
	 * switches state to 1 on the fourth update.
	 */
	public void upDate() {
		t++;
		switch (state) {
		case 0:
			fit++;
			if (fit % 2 == 0) {
				fi++;
				if (fi >= 2) {
					fi = 2;
					state = 1;
				}
			}
			break;
		}
	}

	public void touchDown(int _x, int _y) {

	}

	public void touchMove(int _x, int _y) {

	}

	public void touchUp(int _x, int _y) {

		if (state == 1) {
			// The top button goes to screen 3 and the lower one to screen 5. Both restart the
			// title music when music is on.
			if (_x > 590 && _x < 674 && _y > 110 && _y < 167) {
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 3;
				reset();
			} else if (_x > 590 && _x < 674 && _y > 250 && _y < 310) {
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 5;
				reset();
			}
		}
	}

}
