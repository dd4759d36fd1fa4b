/*
 * Defines an enemy that walks left 7 pixels per tick while in state 0 and damages the player on
 * contact. After health reaches zero in beAtt it switches to state 2, fades out by 20 alpha per
 * tick and calls destroy. It is also destroyed once x is more than 150 below MC.get().cx.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC2 extends NPC {
	public NPC2(int x, int y) {
		super(x, y);
		nIm = MC.get().npcm.npc2;
		// Health is guanCount times 22; for example, guanCount 5 gives 110.
		bloodMax = MC.get().sgd.guanCount*22;
		w = 82;
		h = 72;
		alp = 255;
		blood = bloodMax;
	}

	@Override
	public void destroy() {
		MC.get().player.killCount++;
		MC.get().jf.addJF(5);
		isOver = true;
	}
    int t;
    int alp;
	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y-30, 0, 0, 53, 73,53,73, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// Only frames 0 and 1 are shown, advancing every third tick.
		if(t%3==0){
			fi++;
			if(fi>1){
				fi = 0;
			}
		}
		switch(state){
		case 0:
			// The player check runs before the move, so contact uses last tick's x.
			attWJ();
			x-=7;
			break;
		case 2:
			alp-=20;
			if(alp<=0){
				destroy();
			}
			break;
		}
		if(MC.get().cx-x>150){
			destroy();
		}
	}
	@Override
	public void beAtt(int s, int ac) {
		blood-=ac;
		// Both hit types clamp health to 0 and enter the fade state; only type 1 plays sound 5.
		switch(s){
		case 1:
			if(MC.get().isMusic){
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x, y, 0);
			if(blood<=0){
				if(MC.get().isMusic){
					MC.get().gs.playSound(8);
				}
				blood = 0;
				state = 2;
				
			}
			break;
		case 2:
			MC.get().txm.createTX(5, x+20, y+20, 0);
			if(blood<=0){
				blood = 0;
				state = 2;
				if(MC.get().isMusic){
					MC.get().gs.playSound(8);
				}
			}
			break;
		}
	}
	public void attWJ(){
		// Contact box is under 50 horizontally and 45 vertically; damage waits until player.aidaT
		// is 0 or less.
		if(Math.abs(x-MC.get().player.x)<50&&Math.abs(y-MC.get().player.y)<45){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 20);
			}
			
		}
	}
}
