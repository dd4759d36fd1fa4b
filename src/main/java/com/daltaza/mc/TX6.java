package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * Plays a three-frame effect once at the given spot, one frame per 5 ticks, and ends on the last
 * frame.
 */
public class TX6 extends TX {
	int t;
	public TX6(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.aidaIm;
		fi = 0;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
	Tools.paintImage(g, txIm[fi],x-50-MC.get().cx,y-40, 0, 0, 117, 95,117.0f,95.0f, p);

	}

	public void upDate() {
		
		t++;
		if(t%5==0){
			fi ++;
			if(fi>2){
				// The frame stays at 2, so the last image is drawn until the effect is removed.
				fi = 2;
				destroy();
			}
		}
	}
}
