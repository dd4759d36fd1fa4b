package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * An icon that fades out while it rises above a world position.
 */
public class TX7 extends TX {
	int alp;

	public TX7(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.txjiaxue;
		alp = 255;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
		p.setAlpha(alp);
		Tools.paintImage(g, txIm[0], x - MC.get().cx, y - 20, 0, 0, 20, 18,20.0f,18.0f, p);
		// The rise happens in render, so its speed follows the draw rate and not upDate.
		y -= 3;
		p.reset();
	}

	public void upDate() {
		// From 255, falling 10 per tick, alpha reaches 5 after 25 ticks and ends on the 26th.
		alp -= 10;
		if (alp <= 0) {
			alp = 0;
			destroy();
		}
	}
}
