/*
 * Shows a timed achievement banner. States 0 to 9 select which of ten two-frame images to draw
 * near the top of the screen. State 10 means idle, and render and upDate do nothing for it. Other
 * code starts a banner by setting state; upDate then plays the sound, flips frames and returns to
 * 10 when the timer runs out.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ChengjiuTishi {
	/**
	 * Holds ten banners, each with two frames indexed by fi.
	 */
	Bitmap[][] tishiIm;
	int timeLeft;
	int state;
	int t;
	int fi;
	int alp;

	public ChengjiuTishi() {
		tishiIm = new Bitmap[10][2];
		tishiIm[0][0] = Tools.createBitmapByStream("chengjiutishi/c1_1");
		tishiIm[0][1] = Tools.createBitmapByStream("chengjiutishi/c1_2");
		tishiIm[1][0] = Tools.createBitmapByStream("chengjiutishi/c2_1");
		tishiIm[1][1] = Tools.createBitmapByStream("chengjiutishi/c2_2");
		tishiIm[2][0] = Tools.createBitmapByStream("chengjiutishi/c3_1");
		tishiIm[2][1] = Tools.createBitmapByStream("chengjiutishi/c3_2");
		tishiIm[3][0] = Tools.createBitmapByStream("chengjiutishi/c4_1");
		tishiIm[3][1] = Tools.createBitmapByStream("chengjiutishi/c4_2");
		tishiIm[4][0] = Tools.createBitmapByStream("chengjiutishi/c5_1");
		tishiIm[4][1] = Tools.createBitmapByStream("chengjiutishi/c5_2");
		tishiIm[5][0] = Tools.createBitmapByStream("chengjiutishi/c6_1");
		tishiIm[5][1] = Tools.createBitmapByStream("chengjiutishi/c6_2");
		tishiIm[6][0] = Tools.createBitmapByStream("chengjiutishi/c7_1");
		tishiIm[6][1] = Tools.createBitmapByStream("chengjiutishi/c7_2");
		tishiIm[7][0] = Tools.createBitmapByStream("chengjiutishi/c8_1");
		tishiIm[7][1] = Tools.createBitmapByStream("chengjiutishi/c8_2");
		tishiIm[8][0] = Tools.createBitmapByStream("chengjiutishi/c9_1");
		tishiIm[8][1] = Tools.createBitmapByStream("chengjiutishi/c9_2");
		tishiIm[9][0] = Tools.createBitmapByStream("chengjiutishi/c10_1");
		tishiIm[9][1] = Tools.createBitmapByStream("chengjiutishi/c10_2");
		// Starts idle with a full timer, so the first banner shown begins at 500.
		state = 10;
		timeLeft = 500;
	}

	public void render(Canvas g, Paint paint) {
		// Each case draws frame fi of the banner named by state, at 331x92 and position (234, 30).
		// State 10 matches no case, so nothing is drawn.
		switch (state) {
		case 0:
			Tools.paintImage(g, tishiIm[0][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 1:
			Tools.paintImage(g, tishiIm[1][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 2:
			Tools.paintImage(g, tishiIm[2][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 3:
			Tools.paintImage(g, tishiIm[3][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 4:
			Tools.paintImage(g, tishiIm[4][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 5:
			Tools.paintImage(g, tishiIm[5][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 6:
			Tools.paintImage(g, tishiIm[6][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 7:
			Tools.paintImage(g, tishiIm[7][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 8:
			Tools.paintImage(g, tishiIm[8][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		case 9:
			Tools.paintImage(g, tishiIm[9][fi], 234, 30, 0, 0, 331, 92, 331, 92,
					paint);
			break;
		}
	}

	public void upDate() {
		// Cases 0 to 9 share one body; any other state, including the idle 10, skips the update.
		switch (state) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			// timeLeft starts at 500 and only falls, so this check matches on each banner's first
			// update only.
			if (timeLeft == 500 && MC.get().isMusic) {
				MC.get().gs.playSound(11);
			}
			// render never reads timeLeft. From 500 in steps of 5, a banner lasts 100 updates.
			timeLeft -= 5;
			// fi toggles between 0 and 1 every 3 updates, at t = 3, 6, 9 and so on. t and fi are
			// never reset, so they carry over between banners.
			t++;
			if (t % 3 == 0) {
				fi++;
				if (fi > 1) {
					fi = 0;
				}
			}
			// timeLeft reaches 0 on the 100th update. From then on upDate finds state 10 and does
			// nothing.
			if (timeLeft <= 0) {
				state = 10;
				// Later banners start from 500 too, so each one plays its sound.
				timeLeft = 500;
			}
			break;
		}
	}
}
