/*
 * An NPC subclass with 2000 health. State 0 walks left 6 per tick until x drops below 550. State 1
 * then idles and every 200 ticks uses k to alternate between attack states 3 and 4, both of which
 * return to 1. beAtt switches to state 2 when blood reaches zero; alpha then falls by 20 per tick
 * until destroy rates the player 0 to 3, writes the rating to sgx.p2 at index xiaoguanCount-1 and
 * sets canvasIndex to 22.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS2 extends NPC{
	int k;
	int t;
	int alp;
	Bitmap xue1;
	Bitmap xue2;


	public BOSS2(int x, int y) {
		super(x, y); 
		nIm=MC.get().npcm.boss2;
		bloodMax=2000;
		w=284;
		h=119;
		alp=255;
		blood=bloodMax;
		xue1=MC.get().npcm.xueIm;
		xue2=MC.get().npcm.xue1Im;
	}

	@Override
	public void destroy() {
		isOver=true;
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
		MC.get().sgx.p2[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g,Paint paint) {
		paint.setAlpha(alp);
		// Boss offsets are x-140 and y-100. The bar width scales as blood*206/bloodMax, so 500 of
		// 2000 gives 51 pixels.
		Tools.paintImage(g, xue1, x-140, y-100, 0, 0, 206, 26, 206, 26,paint);
		Tools.paintImage(g, xue2, x-140, y-100, 0, 0, blood*206/bloodMax ,26, blood*206/bloodMax, 26,paint);
		Tools.paintImage(g, nIm[fi], x-140-MC.get().cx, y-100, 0, 0,284,119, 284,119,paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		
		switch (state) {
		case 0:
			t++;
			x-=6;
			if (x<550) {
				state=1;
				t=0;
			}
			// While walking, fi loops from 0 to 3, stepping every 5 ticks.
			if (t%5==0) {
				fi++;
				if (fi>3) {
					fi=0;
				}
			}
			break;
		case 1:
			t++;
			if (t%200==0) {
				if (k==0) {
					k=1;
					state=3;
				}else {
					k=0;
					state=4;
				}
				fi=4;
				t=0;	
			}
			// While idle, fi only alternates between 0 and 1, every 8 ticks.
			if (t%8==0) {
				fi++;
				if (fi>1) {
					fi=0;
				}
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
			// fi climbs one per tick and holds at 5. The single type-3 effect spawns at t 10, 100
			// left of the boss, and state 1 resumes once t passes 50.
			fi++;
			if (fi>5) {
				fi=5;
			}
			if (t==10) {
				MC.get().txm.createTX(3, x-100, y-30, 1);
			}
			
			if (t>50) {
				state=1;
				fi=0;
				t=0;
			}
			break;
		case 4:
			t++;
			fi++;
			if (fi>5) {
				fi=5;
			}
			// After 10 ticks, two type-9 effects spawn at fixed screen points and the boss goes
			// back to idling.
			if (t>=10) {
				MC.get().txm.createTX(9, 490, 370, 0);
				MC.get().txm.createTX(9, 500, 120, 0);
				state=1;
				t=0;
				fi=0;
			}
			break;
		}
	}

	@Override
	public void beAtt(int s,int ac) {
		// Damage applies for any s. Only s 1 and 2 spawn a hit effect, at different offsets, and
		// can start the fade.
		blood-=ac;
		switch (s) {
		case 1:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(5, x-163, y, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;
		case 2:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(5, x-80, y+20, 0);
			if (blood<=0) {
				blood=0;
				state=2;
			}
			break;	
		}
	}
}
