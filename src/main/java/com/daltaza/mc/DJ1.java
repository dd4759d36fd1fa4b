/*
 * Item that, when the player comes within 49 px, adds 3 through jf.addJF and plays sound 4, then
 * rises and fades out.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ1 extends DJ {
	int state;
	int t;
	int alp;
	int vy;

	public DJ1(int _x, int _y) {
		super(_x, _y);
		djIm = MC.get().djm.dj1;
		state = 0;
		t = 0;
		alp = 255;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, djIm[fi], x - MC.get().cx, y, 0, 0, 37, 38, 37,
				38, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		// Marked over once it is 100 px past the left of the view, in any state.
		if (x - MC.get().cx < -100) {
			destroy();
		}
		switch (state) {
		case 0:
			if (Math.abs(MC.get().player.x - x) < 49
					&& Math.abs(MC.get().player.y - 15 - y) < 49) {
				state = 1;
				MC.get().jf.addJF(3);
				if (MC.get().isMusic) {
					MC.get().gs.playSound(4);
				}
			}
			t++;
			if (t % 5 == 0) {
				fi++;
				if (fi > 3) {
					fi = 0;
				}
			}
			break;
		case 1:
			t++;
			if (t % 2 == 0) {
				fi++;
				if (fi > 2) {
					fi = 0;
				}
				// Every 2 updates alpha drops by 40 and vy, starting at 0, drops by 4, so the item
				// rises faster each step. Alpha goes from 255 to -25 on the 7th step and is
				// clamped to 0.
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
