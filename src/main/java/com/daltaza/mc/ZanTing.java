/*
 * Pause screen: it draws the current map and UI under a translucent black wash, then a panel with
 * three buttons. A tap on a button plays a sound when music is on and switches the screen by
 * setting MC's canvasIndex.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ZanTing {

	Bitmap backgroundIm = Tools.createBitmapByStream("zanting/zantingdi");
	Bitmap menuIm = Tools.createBitmapByStream("zanting/caidan");
	Bitmap restartIm = Tools.createBitmapByStream("zanting/conglai");
	Bitmap continueIm = Tools.createBitmapByStream("zanting/jixu");
	
	public void render(Canvas g, Paint paint) {
		MC.get().map.render(g, paint);
		MC.get().ui.render(g, paint);
		
		// Alpha 0x44 is 68 of 255, so the scene stays visible behind the dim.
		paint.setColor(0x44000000);
		g.drawRect(0, 0, MC.SCREEN_WIDTH,
				MC.SCREEN_HIGHT, paint);
		// Clears the wash colour so it does not carry into the bitmap draws; paintImage then sets
		// anti-alias and filtering on this same paint.
		paint.reset();
		Tools.paintImage(g, backgroundIm, 193,
				174, 0, 0,
				413,132, 413, 132, paint);
		Tools.paintImage(g, menuIm, 230,
				210, 0, 0,
				76,80, 76, 80, paint);
		Tools.paintImage(g, restartIm, 360,
				210, 0, 0,
				76,80, 76, 80, paint);
		Tools.paintImage(g, continueIm, 490,
				210, 0, 0,
				76,80, 76, 80, paint);
		
	}

	public void upDate() {
	
	}

	/**
	 * Hit boxes are 76 wide like the drawn buttons but 90 tall, 10 more than the drawn 80; all
	 * bounds are exclusive, so a tap at x=230 misses.
	 */
	public void touchDown(int _x, int _y) {
		//点击了菜单按钮
		if(_x > 230 && _x < 230 +76 
				&& _y > 210 && _y < 210 + 90){
			if(MC.get().isMusic)
			MC.get().gs.startMusic(1, 1);
			MC.get().canvasIndex = 1;
		}
		//点击了重来按钮
		else if(_x > 360 && _x < 360 +76 
				&& _y > 210 && _y < 210 + 90){
			if(MC.get().isMusic)
			MC.get().gs.startMusic(1, 1);
			MC.get().canvasIndex = 4;
		}
		//点击了继续按钮
		else if(_x > 490 && _x < 490 +76 
				&& _y > 210 && _y < 210 + 90){
			// Continue plays sound 2; menu and restart play sound 1.
			if(MC.get().isMusic)
			MC.get().gs.startMusic(2, 1);
			MC.get().canvasIndex = 20;
		}
	}

	public void touchUp(int _x, int _y) {
		
	}

	public void touchMove(int _x, int _y) {
		
	}

}
