/*
 * Shows a static help background for about 100 updates. It then resets the player, the managers
 * and the map, sets both level counters to -1, switches from music 1 to music 2, moves to canvas 7
 * and saves.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BangzhuLoading {
	Bitmap bgIm;
	int t;
	int count;

	public BangzhuLoading() {
		bgIm = Tools.createBitmapByStream("bangzhu/bloading/helpbg");
	}

	public void reset() {
		t = 0;
		MC.get().sgd.guanCount = -1;
		MC.get().sgx.xiaoguanCount = -1;
		MC.get().player.reset();
		MC.get().txm.reset();
		MC.get().zdm.reset();
		MC.get().djm.reset();
		MC.get().npcm.reset();
		MC.get().map.reset();
	}

	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
	}

	public void upDate() {
		t++;
		if (t % 15 == 0) {
			// count cycles 0 to 3 every 15 updates; render does not read it.
			count++;
			if (count > 3) {
				count = 0;
			}
		}
		if (t > 100) {
			reset();
			MC.get().gs.pauseMusic(1);
			if (MC.get().isMusic) {
				MC.get().gs.startMusic(2, 1);
			}
			MC.get().isOne = 0;
			MC.get().canvasIndex = 7;
			MC.get().saveAll();
		}
	}
}
