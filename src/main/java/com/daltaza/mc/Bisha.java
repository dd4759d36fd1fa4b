/*
 * Plays a short flash over a blacked-out screen. upDate steps through three frames, and after 11
 * updates it restores player.lengqueNow and picks the next canvas from state. The caller must set
 * state, because reset leaves it unchanged.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bisha {
	Bitmap[] bsIm;
	int t;
	int fi;
	int state;

	public Bisha() {
		t = 0;
		bsIm = new Bitmap[3];
		bsIm[0] = Tools.createBitmapByStream("bisha/bsshan1");
		bsIm[1] = Tools.createBitmapByStream("bisha/bsshan2");
		bsIm[2] = Tools.createBitmapByStream("bisha/bsshan3");
	}

	public void reset() {
		t = 0;
		fi = 0;
	}

	public void render(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		paint.reset();
		for (int i = 0; i < MC.get().map.l.size(); i++) {
			switch (MC.get().sgd.guanCount) {
			case 0:
				break;
			}
		}
		paint.setAlpha(100);
		// The 252-pixel flash is drawn 135 px left of and 100 px above the player's screen
		// position, with the camera offset cx included.
		Tools.paintImage(g, bsIm[fi], MC.get().player.x - MC.get().cx - 135, MC.get().player.y - 100, 0, 0, 252, 242,
				252, 242, paint);
		paint.reset();
		MC.get().player.render(g, paint);
		MC.get().ui.render(g, paint);
	}

	public void upDate() {
		t++;
		if (t % 3 == 0) {
			// fi reaches 1 at t=3 and 2 at t=6, then holds at 2.
			fi++;
			if (fi >= 2) {
				fi = 2;
			}
		}
		if (t > 10) {
			MC.get().player.lengqueNow = MC.get().player.lengque;
			if (state == 1) {
				MC.get().canvasIndex = 20;
			} else if (state == 2) {
				MC.get().canvasIndex = 7;
			}
			reset();
		}
	}
}
