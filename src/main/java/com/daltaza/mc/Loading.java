/*
 * Runs the loading screen. The background scrolls 3 px per frame and up to three dots cycle. After
 * 200 frames it stops the title track, starts the stage music if music is on, switches to screen
 * 20 and resets the player and the scene managers.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Loading {

	Bitmap bgIm = Tools.createBitmapByStream("loading/bg");
	Bitmap loadingdiIm = Tools.createBitmapByStream("loading/loading");
	Bitmap dianIm = Tools.createBitmapByStream("loading/dian");
	int count;
	int cx_2, t;

	public void render(Canvas g, Paint paint) {
		// Two copies drawn 800 px apart hide the seam; for example, cx_2 300 draws them at -300
		// and 500.
		Tools.paintImage(g, bgIm, 0 - cx_2, 0, 0, 0, 800, 480, 800, 480, paint);
		Tools.paintImage(g, bgIm, 800 - cx_2, 0, 0, 0, 800, 480, 800, 480,
				paint);
		Tools.paintImage(g, loadingdiIm, 100, 95, 0, 0, 438, 385, 438, 385,
				paint);
		int q = 0;
		for (int i = 0; i < count; i++) {
			Tools.paintImage(g, dianIm, 550 + q, 125, 0, 0, 22, 21, 22, 21,
					paint);
			q += 50;
		}

	}

	public void upDate() {
		
		cx_2 += 3;
		if (cx_2 >= 800) {
			cx_2 -= 800;
		}
		t++;
		// count cycles 0, 1, 2, 3 and back to 0 once every 15 frames, drawing that many dots at x
		// 550, 600 and 650.
		if (t % 15 == 0) {
			count++;
			if (count > 3) {
				count = 0;
			}
		}
		// This fires on update 201. Only t is cleared here, so the dots and the scroll offset
		// carry over to the next visit.
		if (t > 200) {
			MC.get().gs.pauseMusic(1);
			if (MC.get().isMusic) {
				MC.get().gs.startMusic(2, 1);
			}

			t = 0;
			MC.get().canvasIndex = 20;
			MC.get().player.reset();
			MC.get().txm.reset();
			MC.get().zdm.reset();
			MC.get().djm.reset();
			MC.get().npcm.reset();
			MC.get().map.reset();
		}

	}
}
