package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * Plays a three-frame effect once, one frame per 5 ticks, and holds the last frame when it ends.
 */
public class TX5 extends TX {
	int t;
	public TX5(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.huijinIm;
		fi = 0;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
	// Subtracting MC.get().cx turns world x into screen x.
	Tools.paintImage(g, txIm[fi],x - 55- MC.get().cx , y - 100, 0, 0,112, 106, 112.0f,106.0f, p);

	}

	public void upDate() {
		
		t++;
		if(t%5==0){
			fi ++;
			if(fi>2){
				// At tick 15 the frame would be 3, so it stays at 2 and the effect ends.
				fi = 2;
				destroy();
			}
		}
	}
}
