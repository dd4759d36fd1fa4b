/*
 * Shockwave that follows the player, hits every overlapping NPC on each update without ending
 * itself, and flags itself over after 41 updates.
 */
package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//冲击波类
public class ZD2 extends ZD {
	//fi 动画帧
	int t;
	public ZD2(int x,int y,int level) {
		super(x,y,level);
		zdIm = MC.get().zdm.shockwaveImages;
		fi = 0;
		t = 0;
		ac = 10;
	}

	@Override
	public void destroy() {
		isOver = true;
	}



	@Override
	public void render(Canvas g, Paint paint) {

		Tools.paintImage(g, zdIm[fi], x - 22 - MC.get().cx, y - 154, 0, 0,
				402,308, 402, 308, paint);
	}

	@Override
	public void upDate() {
		panduan();
		t++;
		// The constructor's x and y count only for the first hit test, which runs before this move
		// to the player.
		x = MC.get().player.x + 35;
		y = MC.get().player.y + 25;
		if(t%2 == 0){
			fi ++;
			// Frame 0 shows only at the start: t=2 gives 1, t=4 gives 2, t=6 wraps to 1.
			if(fi > 2){
				fi = 1;
			}
		}
		if(t > 40){
			destroy();
		}
	}
	public void panduan() {
		for (int i = 0; i < 60; i++) {
			// The box is centred 150 above y, matching the image drawn from y-154; with no break,
			// each NPC in range is hit on each update.
			if (MC.get().npcm.npc[i] != null
					&& Math.abs(x - MC.get().npcm.npc[i].x) 
					< (MC.get().npcm.npc[i].w + 400)/2
					&& Math.abs(y- 150 - MC.get().npcm.npc[i].y) 
					< (MC.get().npcm.npc[i].h + 328)/2
					&& MC.get().npcm.npc[i].state != 2) {
			
				MC.get().npcm.npc[i].beAtt(2, ac);
				
			}
		}
	}
	
}
