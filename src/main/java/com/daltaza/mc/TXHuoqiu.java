package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * A fireball that moves 15 pixels left per tick and loops three frames. It hurts the player on
 * contact until it passes x=-100.
 */
public class TXHuoqiu extends TX {
	int t;

	public TXHuoqiu(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.huoqiuIm;
		fi = 0;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
		
			Tools.paintImage(g, txIm[fi], x - 20, y - 10, 0, 0, 117, 61,117.0f ,61.0f , p);
	}

	public void upDate() {
		// The hit test runs before the move, using last tick's position.
		attWJ();
		t++;
		if (t % 5 == 0) {
			fi++;
			if (fi > 2) {
				fi = 0;
			}
		}
		x -= 15;
		if (x < -100) {
			destroy();
		}
	}

	public void attWJ() {
	
			// A hit needs centres within 68 by 35 pixels and player.aidaT not positive.
			if (Math.abs(x - MC.get().player.x) < 68
					&& Math.abs(y - MC.get().player.y) < 35) {
				if (MC.get().player.aidaT <= 0) {
					MC.get().player.beatt(1, 10);
				}
			}
		

	}
}
