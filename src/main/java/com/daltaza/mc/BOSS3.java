/*
 * An NPC subclass with 2000 health. Once t passes 100 in state 0, it enters an attack, and k
 * alternates which one. State 3 spawns four type-10 effects at x 700, 600, 500 and 400, ten ticks
 * apart. State 4 spawns three type-4 effects at once, differing only in the last argument. Both
 * return to state 0 after 100 ticks. Damage through beAtt leads to the fading state 2, after which
 * destroy marks achievement 8 once, rates the player 0 to 3 and stores the rating in sgx.p1.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS3 extends NPC{
	int k;
	int t;
	int alp;
	Bitmap xue1;
	Bitmap xue2;

	public BOSS3(int x, int y) {
		super(x, y); 
		nIm=MC.get().npcm.boss3;
		bloodMax=2000;
		w=221;
		h=176;
		alp=255;
		blood=bloodMax;
		xue1=MC.get().npcm.xueIm;
		xue2=MC.get().npcm.xue1Im;
	}

	@Override
	public void destroy() {
		isOver=true;
		// The achievement flag and ct.state change only on the first kill; later kills leave both
		// as they are.
		if (MC.get().cj.isComplit[8]==0) {
			MC.get().cj.isComplit[8]=1;
			MC.get().ct.state=8;
		}
		if (MC.get().player.blood*100/MC.get().player.bloodMax>90) {
			MC.get().win.pingfen=3;
		}else if (MC.get().player.blood*100/MC.get().player.bloodMax>60) {
			MC.get().win.pingfen=2;
		}else if (MC.get().player.blood*100/MC.get().player.bloodMax>10) {
			MC.get().win.pingfen=1;
		}else {
			MC.get().win.pingfen=0;
		}
		MC.get().gs.pauseMusic(2);
		MC.get().sgx.p1[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g,Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, xue1, x-90, y-200, 0, 0, 206, 26, 206, 26,paint);
		Tools.paintImage(g, xue2, x-90, y-200, 0, 0, blood*206/bloodMax ,26, blood*206/bloodMax, 26,paint);
		// The sprite is drawn from y-176, its full height, so y is the bottom edge of the image.
		Tools.paintImage(g, nIm[fi], x-91-MC.get().cx, y-176, 0, 0,221,176, 221,176,paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		switch (state) {
		case 0:
			t++;
			if (t%5==0) {
				fi++;
				if (fi>7) {
					fi=0;
				}
			}
			// t is reset here, so the attack state counts from 0 again and reaches 10 on its tenth
			// tick.
			if (t>100) {
				if (k==0) {
					k=1;
					state=3;
				}else {
					k=0;
					state=4;
				}
				t=0;
			}
			break;
		case 2:
			alp-=20;
			if (alp<=0) {
				destroy();
			}
			break;
		case 3:
			t++;
			if (t%5==0) {
				fi++;
				if (fi>7) {
					fi=0;
				}
			}
			if (t==10) {
				MC.get().txm.createTX(10, 700, -60, 0);
			}else if (t==20) {
				MC.get().txm.createTX(10, 600, -60, 0);
			}else if (t==30) {
				MC.get().txm.createTX(10, 500, -60, 0);
			}else if (t==40) {
				MC.get().txm.createTX(10, 400, -60, 0);
			}
			if (t>100) {
				state=0;
				t=0;
			}
			break;
		case 4:
			t++;
			if (t%5==0) {
				fi++;
				if (fi>7) {
					fi=0;
				}
			}
			if (t==20) {
				MC.get().txm.createTX(4, 700, 200, 0);
				MC.get().txm.createTX(4, 700, 200, 1);
				MC.get().txm.createTX(4, 700, 200, 2);
			}
			
			if (t>100) {
				state=0;
				t=0;
			}
			break;
		case 5:
			if (t%5==0) {
				fi++;
				if (fi>6) {
					fi=0;
				}
			}
			// x rises 20 per tick until it exceeds 600, then state 0 resumes with t reset.
			x+=20;
			if (x>600) {
				state=0;
				t=0;
			}
			
			break;
		}
	}

	@Override
	public void beAtt(int s,int ac) {
		blood-=ac;
		// Here the hit sound plays for every s, before the switch decides on the effect.
		if (MC.get().isMusic) {
			MC.get().gs.playSound(5);
		}
		switch (s) {
		case 1:
			MC.get().txm.createTX(6, x, y, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;
		case 2:
			MC.get().txm.createTX(5, x, y, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;	
		}
	}
}
