/*
 * Defines an enemy that bobs vertically between y 200 and 420 at 5 pixels per tick and hurts the
 * player on contact. When its health reaches zero, beAtt moves it to state 2, where it fades out
 * and then calls destroy.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC1 extends NPC {
	
	public NPC1(int x, int y) {
		super(x, y);
		nIm = MC.get().npcm.npc1;
		// Health scales with guanCount; for example, guanCount 3 gives 60.
		bloodMax = MC.get().sgd.guanCount*20;
		w = 63;
		h = 56;
		alp = 255;
		blood = bloodMax;
	}

	@Override
	public void destroy() {
		// Besides counting a kill and calling addJF(5), setting isOver lets NPCManager free the
		// slot after this update.
		MC.get().player.killCount++;
		MC.get().jf.addJF(5);
		isOver = true;
	}
    int t;
    int alp;
	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y-25, 0, 0, 56, 41,56,41, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// The frame alternates between 0 and 1 every third tick.
		if(t%3==0){
			fi++;
			if(fi>1){
				fi = 0;
			}
		}
		switch(state){
		case 0:
			attWJ();
			y+=5;
			if(y>420){
				state = 1;
			}
			break;
		case 1:
			attWJ();
			y-=5;
			if(y<200){
				state = 0;
			}
			break;
		case 2:
			// 255 falls by 20 per tick to -5 on the 13th tick, which triggers destroy.
			alp-=20;
			if(alp<=0){
				destroy();
			}
			break;
		}
		// Also removed once x is more than 150 below MC.get().cx.
		if(MC.get().cx-x>150){
			destroy();
		}
	}
	@Override
	public void beAtt(int s, int ac) {
		blood-=ac;
		// s chooses the hit effect and sound; both cases clamp health at 0 and switch to the fade
		// state.
		switch(s){
		case 1:
			if(MC.get().isMusic){
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x, y, 0);
			if(blood<=0){
				blood = 0;
				state = 2;
				if(MC.get().isMusic){
					MC.get().gs.playSound(8);
				}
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
		// Damage of 20 applies only when the player is within 45 horizontally and 35 vertically
		// and player.aidaT is 0 or less.
		if(Math.abs(x-MC.get().player.x)<45&&Math.abs(y-MC.get().player.y)<35){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 20);
			}
			
		}
	}
}
