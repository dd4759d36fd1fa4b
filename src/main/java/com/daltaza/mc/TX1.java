/*
 * Animates a petal that drifts left and down with random speeds, swaying as it flips between a
 * slowing state and a speeding state. It cycles five frames and ends once it leaves the bottom or
 * left edge.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX1 extends TX {
	int vx;
	int vy;
	int t;
	int state;
	public TX1(int _x, int _y, int _id) {
		super(_x, _y, _id);
		txIm = MC.get().txm.huabanIm;
		fi = 0;
		vx = Tools.getRandom(2, 5);
		vy = Tools.getRandom(2, 5);
	}
	public void destroy(){
		isOver = true;
	}
	public void render(Canvas g, Paint p) {
		Tools.paintImage(g, txIm[fi], x, y, 0, 0, 35, 30,35.0f,30.0f, p);

	}

	public void upDate() {
		x-=vx;
		y+=vy;
		t++;
		// A new frame every 10 ticks, looping through frames 0 to 4.
		if(t%10==0){
			fi++;
			if(fi>4){
				fi = 0;
			}
		}
		switch(state){
		case 0:
			if(t%9==0){
				vx--;
				vy--;
				if(vy<0){
					vy=0;
				}
				// vx below -2 means the petal now moves right; it then starts falling at 3 again
				// and switches to speeding up.
				if(vx<-2){
					state = 1;
					vy =3;
				}
			}
			break;
		case 1:
			if(t%9==0){
				vx++;
				vy++;
				if(vy>2){
					vy = 2;
				}
				// A new random limit is drawn at each check, so the swing width changes from one
				// sway to the next.
				if(vx > Tools.getRandom(2,5)){
					state = 0;
				}
			}
			break;
		}
		
		
		if(y>500){
			destroy();
		}
		if(x<-10){
			destroy();
		}
	}

}
