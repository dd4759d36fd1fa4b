/*
 * Loads every enemy and boss frame once and keeps up to 60 live enemies in a fixed slot array.
 * createNPC builds the enemy for an id in the first empty slot. upDate advances each one and
 * empties its slot as soon as it reports isOver. render draws them in slot order. Enemy
 * constructors take their frames from MC.get().npcm, so that field must hold a loaded manager
 * before createNPC is called.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPCManager {
	/**
	 * Fixed capacity: a 61st concurrent enemy is not created, and no error is raised.
	 */
	NPC[]npc = new NPC[60];
	Bitmap[]npc1 = new Bitmap[3];
	Bitmap[]npc2 = new Bitmap[6];
	Bitmap[]npc4 = new Bitmap[3];
	Bitmap[]npc3 = new Bitmap[4];
	Bitmap[]boss1 = new Bitmap[7];
	Bitmap[]boss2 = new Bitmap[6];
	Bitmap[]boss3 = new Bitmap[8];
    Bitmap xueIm;
    Bitmap xue1Im;
	public NPCManager(){
		createImage();
	}
	public void createImage(){
		npc1[0] = Tools.createBitmapByStream("npc/npc1/npc1_1");
		npc1[1] = Tools.createBitmapByStream("npc/npc1/npc1_2");
		npc1[2] = Tools.createBitmapByStream("npc/npc1/npc1_3");
		// The npc2 frames come from the npc4 asset folder, and npc4 takes the npc2 folder. Three
		// files fill six slots, each loaded twice.
		npc2[0] = Tools.createBitmapByStream("npc/npc4/npc4_1");
		npc2[1] = Tools.createBitmapByStream("npc/npc4/npc4_2");
		npc2[2] = Tools.createBitmapByStream("npc/npc4/npc4_3");
		npc2[3] = Tools.createBitmapByStream("npc/npc4/npc4_1");
		npc2[4] = Tools.createBitmapByStream("npc/npc4/npc4_2");
		npc2[5] = Tools.createBitmapByStream("npc/npc4/npc4_3");
		npc3[0] = Tools.createBitmapByStream("npc/npc3/npc3_1");
		npc3[1] = Tools.createBitmapByStream("npc/npc3/npc3_2");
		npc3[2] = Tools.createBitmapByStream("npc/npc3/npc3_3");
		npc3[3] = Tools.createBitmapByStream("npc/npc3/npc3_4");
		npc4[0] = Tools.createBitmapByStream("npc/npc2/npc2_1");
		npc4[1] = Tools.createBitmapByStream("npc/npc2/npc2_2");
		npc4[2] = Tools.createBitmapByStream("npc/npc2/npc2_3");
		boss1[0] = Tools.createBitmapByStream("npc/boss1/boss1_1");
		boss1[1] = Tools.createBitmapByStream("npc/boss1/boss1_2");
		boss1[2] = Tools.createBitmapByStream("npc/boss1/boss1_3");
		boss1[3] = Tools.createBitmapByStream("npc/boss1/boss1_4");
		boss1[4] = Tools.createBitmapByStream("npc/boss1/boss1_5");
		boss1[5] = Tools.createBitmapByStream("npc/boss1/boss1_6");
		boss1[6] = Tools.createBitmapByStream("npc/boss1/boss1_7");
		boss2[0] = Tools.createBitmapByStream("npc/boss2/boss2_1");
		boss2[1] = Tools.createBitmapByStream("npc/boss2/boss2_2");
		boss2[2] = Tools.createBitmapByStream("npc/boss2/boss2_3");
		boss2[3] = Tools.createBitmapByStream("npc/boss2/boss2_4");
		boss2[4] = Tools.createBitmapByStream("npc/boss2/boss2_5");
		boss2[5] = Tools.createBitmapByStream("npc/boss2/boss2_6");
		boss3[0] = Tools.createBitmapByStream("npc/boss3/boss3_1");
		boss3[1] = Tools.createBitmapByStream("npc/boss3/boss3_2");
		boss3[2] = Tools.createBitmapByStream("npc/boss3/boss3_3");
		boss3[3] = Tools.createBitmapByStream("npc/boss3/boss3_4");
		boss3[4] = Tools.createBitmapByStream("npc/boss3/boss3_5");
		boss3[5] = Tools.createBitmapByStream("npc/boss3/boss3_6");
		boss3[6] = Tools.createBitmapByStream("npc/boss3/boss3_7");
		boss3[7] = Tools.createBitmapByStream("npc/boss3/boss3_8");
		xueIm = Tools.createBitmapByStream("npc/xue1");
		xue1Im = Tools.createBitmapByStream("npc/xue2");
	}
	public void reset(){
		// Slots are simply dropped, so destroy is not called and no kill or addJF is counted for
		// them.
		for(int i=0;i<60;i++){
			if(npc[i]!=null){
				npc[i] = null;
			}
		}
	}
	public void render(Canvas g,Paint paint){
		// Slots are drawn in order, so higher slots appear on top.
		for(int i=0;i<60;i++){
			if(npc[i]!=null){
				npc[i].render(g, paint);
			}
		}
	}
	public void upDate(){
		for(int i=0;i<60;i++){
			if(npc[i]!=null){
				npc[i].upDate();
				// isOver is checked right after that enemy's own update, so its slot is free for
				// reuse within the same tick.
				if(npc[i].isOver){
					npc[i] = null;
				}
			}
		}
	}
	public void createNPC(int id,int _x,int _y){
		// The search takes the first null slot. An id outside 1 to 4 and 10 to 12 stops the search
		// there without creating anything.
		for(int i=0;i<60;i++){
			if(npc[i]==null){
				switch(id){
				case 1:
					npc[i] = new NPC1(_x,_y);
					break;
				case 2:
					npc[i] = new NPC2(_x,_y);
					break;
				case 3:
					npc[i] = new NPC3(_x,_y);
					break;
				case 4:
					npc[i] = new NPC4(_x,_y);
					break;
				// Ids 10 to 12 create the three boss types.
				case 10:
					npc[i] = new BOSS1(_x,_y);
					break;
				case 11:
					npc[i] = new BOSS2(_x,_y);
					break;
				case 12:
					npc[i] = new BOSS3(_x,_y);
					break;
				}
				break;
			}
		}
		
	}
}
