package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * A projectile that moves 15 pixels left per tick, loops three frames, and hurts the player on
 * contact until it passes x=-100.
 */
public class TX2 extends TX {
	int t;
	public TX2(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.jinengIm;
		fi = 0;
	}

	public void destroy(){
		isOver = true;
	}
	public void render(Canvas g, Paint p) {
		Tools.paintImage(g, txIm[fi], x, y, 0, 0, 139, 86,139.0f,86.0f, p);
	}

	public void upDate() {
		// The hit test uses the position from before this tick's move.
		attWJ();
		t++;
		if(t%5==0){
			fi++;
			if(fi>2){
				fi = 0;
			}
		}
		x -= 15;
		if(x < -100){
			destroy();
		}
	}
	public void attWJ(){
		// Centres within 79 by 53 pixels count as a hit, and only while player.aidaT is not
		// positive.
		if(Math.abs(x-MC.get().player.x)<79&&Math.abs(y-MC.get().player.y)<53
				){
			if(MC.get().player.aidaT <= 0){
				MC.get().player.beatt(1, 10);
			}
		}
	}
}
