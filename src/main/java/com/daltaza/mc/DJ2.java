/*
 * Item that restores 90 blood, capped at bloodMax, when the player is within 65 px across and 58
 * px vertically. It then spawns effect 7 near the player while fading out over a flickering halo.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ2 extends DJ {
	int state;
	int t;
	int fii;
	int alp;
	int vy;

	public DJ2(int _x, int _y) {
		super(_x, _y);
		djIm = MC.get().djm.dj2;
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
		// The halo frame fii alternates between 0 and 1 on every update, in both states.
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
				MC.get().player.blood += 90;
				if (MC.get().player.blood > MC.get().player.bloodMax) {
					MC.get().player.blood = MC.get().player.bloodMax;
				}
				if (MC.get().isMusic) {
					MC.get().gs.playSound(10);
				}
			}
			
			break;
		case 1:
			t++;
			if (t % 2 == 0) {
				// Effect x is player.x + 20 minus a value from Tools.getRandom(10, 30). One effect
				// is spawned on every second update until the fade ends.
				MC.get().txm
						.createTX(
								7,
								MC.get().player.x
										+ 20
										- Tools.getRandom(10, 30),
								MC.get().player.y, 0);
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
