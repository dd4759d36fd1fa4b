/*
 * Item that, on contact, sets player.isDun with dunT set to chongcishijian + 100, unlocks
 * achievement 0 on first pickup and fades out upward.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ3 extends DJ {
	int state;
	int t;
	int fii;
	int alp;
	int vy;

	public DJ3(int _x, int _y) {
		super(_x, _y);
		djIm = MC.get().djm.dj3;
		state = 0;
		t = 0;
		alp = 255;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, MC.get().djm.djd[fii], x - 40 - MC.get().cx, y - 47, 0,
				0, 149, 151, 149, 151, paint);
		Tools.paintImage(g, djIm[fi], x - MC.get().cx, y, 0, 0, 68, 56, 68, 56,
				paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		fii++;
		if (fii > 1) {
			fii = 0;
		}
		if (x - MC.get().cx < -100) {
			destroy();
		}
		switch (state) {
		case 0:
			if (Math.abs(MC.get().player.x - x) < 65
					&& Math.abs(MC.get().player.y - 15 - y) < 58) {
				state = 1;
				MC.get().player.isDun = true;
				MC.get().player.dunT = MC.get().player.chongcishijian + 100;
				// Only the first pickup sets isComplit[0] and puts ct in state 0, so the banner
				// for achievement 0 shows once.
				if (MC.get().cj.isComplit[0] == 0) {
					MC.get().cj.isComplit[0] = 1;
					MC.get().ct.state = 0;
				}
				if (MC.get().isMusic) {
					MC.get().gs.playSound(10);
					MC.get().gs.playSound(9);
				}
			}
			break;
		case 1:
			t++;
			if (t % 2 == 0) {
				// Alpha falls by 40 every 2 updates, so the fade takes 7 steps, or 14 updates,
				// before destroy.
				alp -= 40;
				y += vy;
				vy -= 4;
				if (alp <= 0) {
					alp = 0;
					destroy();
				}
			}
			break;
		}
	}

	@Override
	public void destroy() {
		isOver = true;
	}

}
