/*
 * An NPC subclass with 2000 health, driven each tick by upDate. State 0 advances fi through 0 to 5
 * and rises until y is 240. States 3 and 4 spawn txm effects and then return to 0, and state 2
 * lowers alpha by 20 per tick. beAtt lowers blood and enters state 2 once blood reaches zero. When
 * alpha is used up, destroy rates the player's remaining health from 0 to 3, stores the rating in
 * sgx.p3 and sets canvasIndex to 22.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS1 extends NPC{
	int k;
	int t;
	int alp;
	Bitmap xue1;
	Bitmap xue2;

	public BOSS1(int x, int y) {
		super(x, y); 
		nIm=MC.get().npcm.boss1;
		bloodMax=2000;
		w=205;
		h=170;
		alp=255;
		blood=bloodMax;
		xue1=MC.get().npcm.xueIm;
		xue2=MC.get().npcm.xue1Im;
	}

	@Override
	public void destroy() {
		if (MC.get().cj.isComplit[6]==0) {
			MC.get().cj.isComplit[6]=1;
			MC.get().ct.state=6;
		}
		isOver=true;
		// Integer percentages with strict greater-than tests. Example: player blood 450 of 500
		// gives 90, which is not above 90, so the rating is 2.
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
		// xiaoguanCount must be at least 1, since the rating is stored at index xiaoguanCount-1 of
		// p3, the third chapter's stars.
		MC.get().sgx.p3[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g,Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, xue1, x-100, y-100, 0, 0, 206, 26, 206, 26,paint);
		// The filled width scales with blood, so 1000 of 2000 draws 103 of the 206 pixels and 0
		// draws nothing. Both bars use x-100 without subtracting cx, unlike the body below.
		Tools.paintImage(g, xue2, x-100, y-100, 0, 0, blood*206/bloodMax ,26, blood*206/bloodMax, 26,paint);
		Tools.paintImage(g, nIm[fi], x-100-MC.get().cx, y-100, 0, 0,205,170, 205,170,paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// Every 200 ticks the attack alternates through k: k 0 starts state 3, k 1 starts state 4.
		// A dying boss (state 2) attacks no more.
		if (t%200==0 && state!=2) {
			if (k==0) {
				k=1;
				state=3;
			}else {
				k=0;
				state=4;
			}
			t=0;
		}

		switch (state) {
		case 0:
			if (t%5==0) {
				fi++;
				if (fi>5) {
					fi=0;
				}
			}
			if (y>240) {
				y-=5;
			}
			break;
		case 2:
			// From 255, alpha reaches -5 on the 13th tick, so destroy runs then.
			alp-=20;
			if (alp<=0) {
				destroy();
			}
			break;
		case 3:
			if (t%5==0) {
				fi++;
				if (fi>5) {
					fi=0;
				}
			}
			// t was reset to 0 when this state began, so the first effect spawns 10 ticks in and
			// the second at 100, before state 0 resumes with t and fi cleared.
			if (t==10) {
				MC.get().txm.createTX(2, 490, 350, 0);
			}else if (t==100) {
				MC.get().txm.createTX(2, 500, 300, 0);
				state=0;
				t=0;
				fi=0;
			}
			break;
		case 4:
			// fi is held at 6 for this state; once t passes 10, two type-8 effects spawn together.
			fi=6;
			if (t>10) {
				MC.get().txm.createTX(8, 490, 350, 0);
				MC.get().txm.createTX(8, 500, 150, 0);
				state=0;
				t=0;
				fi=0;
			}
			break;
		}
	}

	@Override
	public void beAtt(int s,int ac) {
		blood-=ac;
		switch (s) {
		case 1:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x-100, y+20, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;
		case 2:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(5, x-10, y+30, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;	
		}
	}
}
