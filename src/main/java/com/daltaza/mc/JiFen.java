/*
 * Holds the player's point total in fenCount. render draws it as eight digit images, from right to
 * left, with fenSuan as scratch. addJF adds points and sets achievement slot 2 the first time the
 * total reaches 77777.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class JiFen {
	Bitmap[] jfIm = new Bitmap[10];
	int fenCount, fenSuan;
	
	int x, y;

	public JiFen() {
		jfIm[0] = Tools.createBitmapByStream("jinbi/0");
		jfIm[1] = Tools.createBitmapByStream("jinbi/1");
		jfIm[2] = Tools.createBitmapByStream("jinbi/2");
		jfIm[3] = Tools.createBitmapByStream("jinbi/3");
		jfIm[4] = Tools.createBitmapByStream("jinbi/4");
		jfIm[5] = Tools.createBitmapByStream("jinbi/5");
		jfIm[6] = Tools.createBitmapByStream("jinbi/6");
		jfIm[7] = Tools.createBitmapByStream("jinbi/7");
		jfIm[8] = Tools.createBitmapByStream("jinbi/8");
		jfIm[9] = Tools.createBitmapByStream("jinbi/9");

		// The starting total is set here and stays in place until other code changes fenCount.
		fenCount = 987654;
		
		x = 580;
		y = 60;
	}

	public void render(Canvas g, Paint paint) {
		int q = 0;
		fenSuan = fenCount;
		// Draws eight digits 27 px apart, going left from x 580. For example, 987654 puts 4 at
		// 580, 5 at 553 and so on up to 9 at 445, then zeros at 418 and 391.
		for (int i = 0; i < 8; i++) {
			int k = fenSuan % 10;
			Tools.paintImage(g, jfIm[k], x + q, y, 0, 0, 27, 26, 27, 26, paint);
			q -= 27;
			fenSuan = fenSuan / 10;
		}

	}
	
	public void upDate(){
		
	}

	/**
	 * The isComplit[2] check makes the achievement fire once, even when later additions keep the
	 * total above 77777.
	 */
	public void addJF(int fen) {
		fenCount += fen;
		if(fenCount>=77777&&MC.get().cj.isComplit[2]==0){
			MC.get().cj.isComplit[2]=1;
			MC.get().ct.state=2;
		}
	}
}
