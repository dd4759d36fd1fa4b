/*
 * Shows a prompt over the frozen shop screen: the shop is drawn, darkened by a translucent black
 * layer, and a dialog image is placed on top. Both dialog buttons return to screen 4, and the
 * right one first calls MID.get().jifei(2).
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Shop1 {
	Bitmap tsIm; 
	int t = 0;

	public Shop1() {
		tsIm = Tools.createBitmapByStream("shop/ts/tishi");
	}
	public void reset(){
		t = 0;
	}
	public void render(Canvas g, Paint p) {
		MC.get().shop.render(g, p);
		p.setColor(0xaa000000);
		// Alpha 0xaa dims the shop behind the dialog without hiding it; p.reset then clears the
		// colour from the shared paint.
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, p);
		p.reset();
		Tools.paintImage(g, tsIm, 278, 130, 0, 0, 244, 200,244.0f ,200.0f , p);
		
	}

	public void upDate() {
	}

	public void touchUp(float _x, float _y) {
		if (_x > 280 && _x < 350 && _y > 270 && _y < 350) {
			MC.get().canvasIndex = 4;
		}  else if(_x>450&&_x<520&&_y>270&&_y<350){
			MID.get().jifei(2);
			MC.get().canvasIndex=4;
		}
	}

}
