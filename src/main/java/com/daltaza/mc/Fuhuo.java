/*
 * Runs the revive prompt drawn over the frozen game scene. Its left button switches to screen 23.
 * Its right button either spends 1000 points to restore the player and resume play on screen 20,
 * or calls MID.get().jifei(2) when points fall short.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Fuhuo {
	Bitmap fuhuoIm = Tools.createBitmapByStream("fuhuo/fuhuo");

	/**
	 * Counts paid revives for as long as this object lives. The twentieth revive sets achievement
	 * slot 5 once.
	 */
	int fuhuoCount;

	public void render(Canvas g, Paint paint) {
		MC.get().map.render(g, paint);
		MC.get().player.render(g, paint);
		MC.get().ui.render(g, paint);

		Tools.paintImage(g, fuhuoIm, 278, 130, 0, 0, 244, 200, 244, 200, paint);
	}

	public void upDate() {

	}

	public void touchDown(int _x, int _y) {

	}

	public void touchUp(int _x, int _y) {
		// Bounds are exclusive, so the left button accepts x 281 to 349 and y 271 to 349.
		if(_x>280&&_x<350&&_y>270&&_y<350){
			MC.get().canvasIndex = 23;
			if (MC.get().isMusic) {
				MC.get().gs.playSound(13);
			}
		
		}else if(_x<520&&_x>450&&_y>270&&_y<350){
			// A revive costs 1000 points. It refills blood, clears the cooldown, puts the player
			// at y 100 and gives 60 frames of isDun.
			if(MC.get().jf.fenCount>=1000){
				MC.get().jf.fenCount-=1000;
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(2, 1);
				}
				MC.get().canvasIndex = 20;
				MC.get().player.erduan=0;
				MC.get().player.biaoCD=20;
				MC.get().player.blood=MC.get().player.bloodMax;
				MC.get().player.lengqueNow=0;
				MC.get().player.y=100;
				MC.get().player.isDun=true;
				MC.get().player.isbisha=false;
				MC.get().player.dunT=60;
				MC.get().player.state=1;
				
				fuhuoCount++;
				if(fuhuoCount>=20&&MC.get().cj.isComplit[5]==0){
					MC.get().cj.isComplit[5]=1;
					MC.get().ct.state=5;
				}
				
			}else{
				MID.get().jifei(2);
			}
		}
	}
}
