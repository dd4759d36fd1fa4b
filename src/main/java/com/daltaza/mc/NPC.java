/*
 * Abstract base for enemies. It holds position, size, frame, state, health and the isOver flag,
 * which subclasses set in destroy.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class NPC {
	int x;
	int y;
	int w;
	int h;
	int fi;
	int state;
	Bitmap[]nIm;
	int bloodMax;
	int blood;
	boolean isOver;
	public NPC(int _x,int _y){
		x=_x;
		y=_y;
		fi = 0;
		isOver = false;
	}
	public abstract void render(Canvas g,Paint paint);
	public abstract void destroy();
	public abstract void upDate();
	public abstract void beAtt(int s,int ac);
}
