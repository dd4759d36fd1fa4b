/*
 * Draws one full-screen 800 by 480 image; a touch release inside the top-right 100 by 50 corner
 * sets canvasIndex to 1.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class About {

	Bitmap aboutIm = Tools.createBitmapByStream("about/about");

	public void render(Canvas g,Paint paint) {
		Tools.paintImage(g, aboutIm, 0,0,0, 0,800,480, 800, 480, paint);
	}

	public void touchUp(int _x, int _y) {
		if (_x>700&&_x<800&&_y>0&&_y<50) {
			MC.get().canvasIndex=1;
		}
	}
}
