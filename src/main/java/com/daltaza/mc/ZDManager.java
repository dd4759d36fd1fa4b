/*
 * Bullet pool of 50 slots with frame bitmaps loaded once and shared by every bullet; upDate
 * advances each live bullet and frees its slot when it reports isOver, and render draws the rest.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//子弹管理类
public class ZDManager {
	ZD[] zd = new ZD[50];// 子弹数组
	
	//飞镖子弹分离帧
	Bitmap[] projectileImages = new Bitmap[2];
	//冲击波三帧
	Bitmap[] shockwaveImages;

	public ZDManager() {
		projectileImages[0] = Tools.createBitmapByStream("zd/zd1/biao1");
		projectileImages[1] = Tools.createBitmapByStream("zd/zd1/biao2");
		
		shockwaveImages = new Bitmap[3];
		shockwaveImages[0] = Tools.createBitmapByStream("zd/zd2/bs1");
		shockwaveImages[1] = Tools.createBitmapByStream("zd/zd2/bs2");	
		shockwaveImages[2] = Tools.createBitmapByStream("zd/zd2/bs3");
	}

	/**
	 * Drops every bullet; the bitmaps stay loaded.
	 */
	public void reset() {
		for (int i = 0; i < 50; i++) {
			if(zd[i] != null){
				zd[i] = null;
			}
		}
	}

	public void render(Canvas g, Paint paint) {
		for(int i = 0; i < 50; i++){
			if(zd[i] != null){
				zd[i].render(g, paint);
			}
		}
	}

	public void upDate() {
		for(int i = 0; i < 50; i++){		
			if(zd[i] != null){		
				zd[i].upDate();	
				// Freed in the same pass, so createZD can reuse the slot right away.
				if(zd[i].isOver)
					zd[i] = null;
			}
		}
	}

	/**
	 * Id 1 makes a dart and 2 a shockwave; if the pool is full, or the id matches neither, nothing
	 * is made.
	 */
	public void createZD(int id,int x,int y,int level) {
		for(int i = 0; i < 50; i++){
			if(zd[i] == null){
				switch(id){
				case 1:
					zd[i] = new ZD1(x,y,level);
					break;
				case 2:
					zd[i] = new ZD2(x,y,level);
					break;
				}
				// Stops at the first empty slot even when no case matched, so one call makes at
				// most one bullet.
				break;		
			}
		}
	}
}
