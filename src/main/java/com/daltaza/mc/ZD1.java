package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//飞镖子弹类
public class ZD1 extends ZD {
	//fi 动画帧
	int t;
	public ZD1(int x,int y,int level) {
		super(x,y,level);
		zdIm = MC.get().zdm.projectileImages;
		fi = 0;
		t = 0;
		ac = MC.get().player.ac;
		speed = 18;
	}

	@Override
	public void destroy() {
		isOver = true;
	}



	@Override
	public void render(Canvas g, Paint paint) {

		Tools.paintImage(g, zdIm[fi], x - 22 - MC.get().cx, y - 14, 0, 0,50,33,
				50,33, paint);
	}

	@Override
	public void upDate() {
		panduan();
		t++;
		x += speed;
	
		// Frame alternates 0,1 every 2 ticks. At t = 61 the dart ends, about 61 * 18 = 1098 px
		// from its start.
		if(t%2 == 0){
			fi ++;
			if(fi > 1){
				fi = 0;
			}
		}
		if(t > 60){
			destroy();
		}
	}
	
	/**
	 * Hit test against each of the 60 NPC slots: the centre distance must be under half the summed
	 * sizes (the dart adds 34 wide, 20 tall). NPCs in state 2 are skipped. The dart ends at its
	 * first hit.
	 */
	public void panduan() {
		for (int i = 0; i < 60; i++) {
			if (MC.get().npcm.npc[i] != null
					&& Math.abs(x - MC.get().npcm.npc[i].x) 
					< (MC.get().npcm.npc[i].w+34)/2
					&& Math.abs(y- MC.get().npcm.npc[i].y) 
					< (MC.get().npcm.npc[i].h+20)/2
					&& MC.get().npcm.npc[i].state != 2) {
			
				MC.get().npcm.npc[i].beAtt(2, ac);
				destroy();
				break;
			}
		}
	}
	
}
