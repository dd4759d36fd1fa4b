/*
 * Item that plays sound 9 when the player is within 65 px across and 58 px vertically, then rises
 * and fades out over 14 updates.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ4 extends DJ {
	int state;
	int t;
	int alp;
	int vy;

	public DJ4(int _x, int _y) {
		super(_x, _y);
		djIm = MC.get().djm.dj4;
		state = 0;
		t = 0;
		alp = 255;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, djIm[fi], x - MC.get().cx, y, 0, 0, 68, 56, 68, 56,
				paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		if (x - MC.get().cx < -100) {
			destroy();
		}
		switch (state) {
		case 0:
			// As in the other items, the player's y is moved 15 px up before the comparison.
			if (Math.abs(MC.get().player.x - x) < 65
					&& Math.abs(MC.get().player.y - 15 - y) < 58) {
				state = 1;
				if (MC.get().isMusic) {
					MC.get().gs.playSound(9);
				}
			}
			break;
		case 1:
			t++;
			if (t % 2 == 0) {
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
