/*
 * Defines an enemy that falls 5 pixels per tick and is caught by platforms in map.l through
 * panduan. It hurts the player on contact and fades out after its health reaches zero. It is
 * destroyed after dropping below y 600 or falling more than 150 behind MC.get().cx.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC3 extends NPC {

	public NPC3(int x, int y) {
		super(x, y);
		nIm = MC.get().npcm.npc3;
		// Health is guanCount times 40, the highest of the four regular enemies.
		bloodMax = MC.get().sgd.guanCount*40;
		w = 72;
		h = 67;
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
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y-15, 0, 0, 72, 67,72,67, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// Cycles frames 0 to 2, advancing every fifth tick.
		if(t%5==0){
			fi++;
			if(fi>2){
				fi = 0;
			}
		}
		switch(state){
		case 0:
			attWJ();
			y+=5;
			// The snap runs after the fall, so the enemy settles on a platform before the next
			// draw.
			panduan();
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
		// Leaving below y 600 with nothing to land on also counts as a kill through destroy.
		if(y>600){
			destroy();
		}
	}
	@Override
	public void beAtt(int s, int ac) {
		blood-=ac;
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
			// Type 2 hits place effect 5 offset by 30,60 from the enemy position.
			MC.get().txm.createTX(5, x+30, y+60, 0);
			if(blood<=0){
				if(MC.get().isMusic){
					MC.get().gs.playSound(8);
				}
				blood = 0;
				state = 2;
			}
			break;
		}
	}
	public void attWJ(){
		// Contact box is under 55 horizontally and 47 vertically, with damage gated by
		// player.aidaT.
		if(Math.abs(x-MC.get().player.x)<55&&Math.abs(y-MC.get().player.y)<47){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 20);
			}
			
		}
	}
	public void panduan(){
		// The test reduces to x strictly between x1 and x2 and y between the platform's y-30 and
		// y, exclusive. For a platform at 300, y = 273 snaps to 270, and the next fall to 275
		// snaps back to 270. A later matching platform overrides an earlier one.
		for(int i=0;i<MC.get().map.l.size();i++){
			if(x>MC.get().map.l.get(i).x1&&x<MC.get().map.l.get(i).x2
					&&y+30>MC.get().map.l.get(i).y&&y+40<MC.get().map.l.get(i).y+40){
				y = MC.get().map.l.get(i).y-30;
			}
		}
	} 
}
