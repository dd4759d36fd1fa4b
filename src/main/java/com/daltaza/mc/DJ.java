/*
 * Base for collectable items: holds the world position x, y, the frame index fi and the image
 * array, with isOver raised by destroy.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DJ {
	Bitmap[] djIm;
	int x;
	int y;
	int fi;
	boolean isOver;

	public DJ(int _x, int _y) {
		x = _x;
		y = _y;
		isOver = false;
	}

	public abstract void render(Canvas g, Paint paint);

	public abstract void upDate();

	public abstract void destroy();
}
