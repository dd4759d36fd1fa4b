package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * A small shot that moves 20 pixels left per tick; id 1 also climbs 8, id 2 drops 8, and any other
 * id flies straight. It hurts the player on contact.
 */
public class TX4 extends TX {
	int t;
	public TX4(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.jinengIm3;
		fi = 0;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
			Tools.paintImage(g, txIm[fi], x - 15, y - 15, 0, 0, 32, 32,32.0f,32.0f, p);
	}

	public void upDate() {
		x -= 20;
		if (id == 1) {
			y -= 8;
		} else if (id == 2) {
			y += 8;
		}
		// The hit test still runs on the tick the shot leaves the screen.
		if (x < -50) {
			destroy();
		}
		attWJ();
	}

	public void attWJ() {
		// The test uses this tick's moved position and a 55 by 60 pixel box.
		if (Math.abs(x - MC.get().player.x) < 55
				&& Math.abs(y - MC.get().player.y) < 60) {
			if (MC.get().player.aidaT <= 0) {
				MC.get().player.beatt(1, 10);
			}
		}

	}
}
