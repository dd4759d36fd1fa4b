package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * A horizontal beam effect that lasts 30 ticks and hurts the player on every tick while player.y
 * is below 350, whatever the x positions.
 */
public class TX3 extends TX {
	int t;
	public TX3(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.jinengIm2;
		fi = 0;
	}

	public void destroy() {
		isOver = true;
	}

	public void render(Canvas g, Paint p) {
		// Drawn from x-679, so the 679-pixel image ends at x.
		Tools.paintImage(g, txIm[fi], x - 679, y - 15, 0, 0, 679, 51,679.0f,51.0f, p);
	}

	public void upDate() {
		
		t++;
		if(t%5==0){
			fi++;
			if(fi>1){
				fi = 0;
			}
		}
		attWJ();
		// Thirty ticks alternate frames 0 and 1 every 5 ticks, then the beam ends.
		if(t>=30){
			destroy();
		}
	}

	public void attWJ() {
		
			if (MC.get().player.y > 350) {
				if (MC.get().player.aidaT <= 0) {
					MC.get().player.beatt(1, 10);
				}
			}
		

	}
}
