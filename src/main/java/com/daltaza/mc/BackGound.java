/*
 * reset loads the background images chosen by sgd.guanCount, from -1 to 2, and render draws them
 * shifted left by mcx. render draws nothing until both bitmaps are loaded. For guanCount 2 it adds
 * a second 800 by 257 layer at y 170 over the first.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BackGound {
	Bitmap bgIm1;
	Bitmap bgIm2;
	int mcx;


	public void reset() {
		if (bgIm1!=null) {
			bgIm1=null;
		}
		if (bgIm2!=null) {
			bgIm2=null;
		}
		// For any other guanCount both fields stay null after the clearing above, so render draws
		// nothing.
		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			bgIm1=Tools.createBitmapByStream("map/bg/bg1/backgound1_1");
			bgIm2=Tools.createBitmapByStream("map/bg/bg1/backgound1_1");
			break;
		case 1:
			bgIm1=Tools.createBitmapByStream("map/bg/bg2/backgound2_1");
			bgIm2=Tools.createBitmapByStream("map/bg/bg2/backgound2_1");
			break;
		case 2:
			bgIm1=Tools.createBitmapByStream("map/bg/bg3/backgound3_1");
			bgIm2=Tools.createBitmapByStream("map/bg/bg3/backgound3_2");
			break;
		}
	}

	public void render(Canvas g,Paint paint) {
		if (bgIm1==null|| bgIm2==null) {
			return;
		}
		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			Tools.paintImage(g, bgIm1,0-mcx, 0, 0, 0, 800,480,  800, 480,paint);
			break;
		case 1:
			Tools.paintImage(g, bgIm1,0-mcx, 0, 0, 0, 800,480,  800, 480,paint);
			break;
		case 2:
			Tools.paintImage(g, bgIm1,0-mcx, 0, 0, 0, 800,480,  800, 480,paint);
			Tools.paintImage(g, bgIm2,0-mcx, 170, 0, 0, 800,257,  800, 257,paint);
			break;
		}
	}

	public void upDate() {
	}

}
