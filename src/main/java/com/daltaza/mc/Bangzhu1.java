/*
 * Runs a three-stage help sequence chosen by state. State 1 dims the live map and lays a
 * full-screen tip image over it. State 2 hands drawing to the bz object. State 3 animates bz while
 * fading to black, then returns to canvas 1. Touches act only in states 1 and 2, and both switch
 * to canvas 7.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bangzhu1 {
	Bitmap tsIm;
	int state;
	int alp;

	public Bangzhu1() {
		tsIm = Tools.createBitmapByStream("bangzhu/tishi/tishi");
		alp = 0;
	}

	public void render(Canvas g, Paint paint) {
		switch (state) {
		case 1:
			MC.get().map.render(g, paint);
			// After paint.reset the colour is opaque black, so alpha 155 gives a translucent
			// dimming layer.
			paint.setAlpha(155);
			g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
			paint.reset();
			MC.get().ui.render(g, paint);
			Tools.paintImage(g, tsIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
			break;
		case 2:
			MC.get().bz.render(g, paint);
			break;
		case 3:
			MC.get().bz.szyt++;
			if (MC.get().bz.szyt % 3 == 0) {
				MC.get().bz.szy++;
				if (MC.get().bz.szy > 5) {
					MC.get().bz.szy = 0;
				}
			}
			MC.get().bz.render(g, paint);
			paint.setAlpha(alp);
			g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
			paint.reset();
			// The state changes here, inside render. alp is drawn at 0, 20, ... 240 and becomes
			// 260 after the 13th frame, which ends the fade.
			alp += 20;
			if (alp >= 255) {
				alp = 0;
				state = 0;
				MC.get().gs.pauseMusic(2);
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().sgd.guanCount = 0;
				MC.get().isOne = 0;
				MC.get().sgx.xiaoguanCount = 1;
				MC.get().canvasIndex = 1;
			}
			break;
		}
	}

	public void touchDown(int _x, int _y) {
		switch (state) {
		case 1:
			MC.get().canvasIndex = 7;
			break;
		case 2:
			MC.get().player.state = 1;
			MC.get().player.fi = 4;
			MC.get().player.vy = -20;
			MC.get().canvasIndex = 7;
			MC.get().bz.state = 6;
			break;
		}
	}
}
