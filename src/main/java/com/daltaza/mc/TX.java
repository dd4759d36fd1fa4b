/*
 * Base of short-lived effects: position, frame index, image frames chosen by subclasses, and an
 * isOver flag that destroy sets.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class TX {
	Bitmap txIm[];// 特效
	int x;
	int y;
	int fi;// 当前帧数
	int fiMax;
	int id;
	boolean isOver;// 是否播放完毕
	public TX(int _x, int _y,int _id) {
		x = _x;
		y = _y;
		id = _id;
		isOver = false;
	}
	public abstract void render(Canvas g, Paint p);
	public abstract void upDate();
	public abstract void destroy();
}
