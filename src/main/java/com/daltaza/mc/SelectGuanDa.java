/*
 * Runs the world-selection screen: three cards spaced 400 px apart on a strip the player can drag
 * sideways, over a background that scrolls without end. upDate advances every animation once per
 * tick, and render draws from the same fields. The touch methods only set flags and offsets, which
 * upDate then plays out. A touched card pulses, then the card layer fades out and
 * MC.get().canvasIndex becomes 3. The back button shrinks and then sets it to 1. The chosen card
 * index stays in guanCount, which the level screen reads as MC.get().sgd.guanCount.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 选关界面 (大关)... 
 */
public class SelectGuanDa {

	//动画状态机... 
	int state;

	//alp变量... 
	int alpjin, alpchu;

	//背景... 
	Bitmap bgIm = Tools.createBitmapByStream("selectguan/bg");
	/**
	 * Scroll phase in 0..799, shared by the two background copies in render.
	 */
	int bgOffsetX;

	//三个关牌, 和未解锁的关牌... 
	Bitmap[] guanIm = new Bitmap[3];
	Bitmap[] unguanIm;
	/**
	 * Drag offset, kept in -600..0 by touchMove and added to every card, arrow and card hit-test
	 * x, so drawing and touch stay aligned.
	 */
	int scrollX;

	//关牌偏移量... 
	int[] guanOffset;

	//旋转... 
	int guangdeg;

	//箭头... 
	int arrowFrame;

	//返回按钮... 
	Bitmap fhIm;
	/**
	 * 0 idle, 1 back button shrinking, 2..4 pulse of card 0..2; returnSize enlarges the back
	 * button image and starts at 7 when touched.
	 */
	int returnState;
	int returnSize;

	//关牌头像... 
	Bitmap[] titleIm;
	Bitmap[] untitleIm;
	Bitmap gxIm;//关牌光晕... 

	//箭头资源... 
	Bitmap jtIm;

	//关卡记录... 
	int guanCount;

	//关卡开放标记... 
	int suo2, suo3;

	//构造... 
	public SelectGuanDa() {
		//读三个关牌... 
		guanIm[0] = Tools.createBitmapByStream("selectguan/guan1");
		guanIm[1] = Tools.createBitmapByStream("selectguan/guan2");
		guanIm[2] = Tools.createBitmapByStream("selectguan/guan3");

		//三个未解锁的关牌... 
		unguanIm = new Bitmap[3];
		unguanIm[0] = Tools.createBitmapByStream("selectguan/unguan1");
		unguanIm[1] = Tools.createBitmapByStream("selectguan/unguan2");
		unguanIm[2] = Tools.createBitmapByStream("selectguan/unguan3");

		//返回按钮... 
		fhIm = Tools.createBitmapByStream("selectguan/bt2");

		//头像... 
		titleIm = new Bitmap[3];
		titleIm[0] = Tools.createBitmapByStream("selectguan/g1");
		titleIm[1] = Tools.createBitmapByStream("selectguan/g2");
		titleIm[2] = Tools.createBitmapByStream("selectguan/g3");

		//未解锁的头像... 
		untitleIm = new Bitmap[3];
		untitleIm[0] = Tools.createBitmapByStream("selectguan/ung1");
		untitleIm[1] = Tools.createBitmapByStream("selectguan/ung2");
		untitleIm[2] = Tools.createBitmapByStream("selectguan/ung3");

		//关牌光晕... 
		gxIm = Tools.createBitmapByStream("selectguan/guang");

		//箭头... 
		jtIm = Tools.createBitmapByStream("selectguan/jiantou");

		// Extra pixels added to each card's drawn width and height, 0 at rest; render also moves
		// the top-left back by half, so with 7 card 0 is drawn 250x293 at x 97+scrollX, y 147 (7/2
		// is 3).
		guanOffset = new int[3];

		suo3 = 0; //0为未开放, 1为开放... 
		// render treats any nonzero value as open, while touchDown accepts a card only when the
		// value is exactly 1.
		suo2 = 0;

		//reset... 
		reset();
	}

	//reset... 
	public void reset() {
		// State 0 starts the fade-in, with the black overlay fully opaque and the cards fully
		// opaque; scroll, pulse and back-button fields are left as they are.
		state = 0;
		alpjin = 255;
		alpchu = 255;
	}

	//绘制... 
	public void render(Canvas g, Paint paint) {
		//背景... 
		Tools.paintImage(g, bgIm, 0 - bgOffsetX, 0, 0, 0, 800, 480, 800, 480, paint);
		// The second copy sits 800 px to the right so the pair always fills the width, e.g.
		// bgOffsetX 300 puts them at -300 and 500.
		Tools.paintImage(g, bgIm, 800 - bgOffsetX, 0, 0, 0, 800, 480, 800, 480, paint);

		//alp... 
		paint.setAlpha(alpchu);

		//三张牌... 
		for (int i = 0; i < 3; i++) {
			//第二张... 
			if (i == 1) {
				//如果第二关开放... 
				if (suo2 != 0) {
					//光晕... 
					Tools.paintByAngel(g, gxIm, i * 400 + 120 + scrollX + 130, 270, 0, 141 * 2, 141 * 2, guangdeg, paint);
					//头像... 
					Tools.paintImage(g, titleIm[i], i * 400 + 120 + scrollX, 70, 0, 0, 205, 64, 205, 64, paint);
					//关牌... 
					Tools.paintImage(g, guanIm[i], i * 400 + 100 + scrollX - guanOffset[i] / 2, 150 - guanOffset[i] / 2, 0, 0,
									243, 286, 243 + guanOffset[i], 286 + guanOffset[i], paint);
				} else {
					//未解锁的头像... 
					Tools.paintImage(g, untitleIm[i], i * 400 + 120 + scrollX, 70, 0, 0, 205, 64, 205, 64, paint);
					//未解锁的关牌... 
					Tools.paintImage(g, unguanIm[i], i * 400 + 100 + scrollX - guanOffset[i] / 2, 150 - guanOffset[i] / 2, 0, 0,
									243, 286, 243 + guanOffset[i], 286 + guanOffset[i], paint);
				}
			}
			//第三张... 
			else if (i == 2) {
				//如果第三张开了... 
				if (suo3 != 0) {
					//光晕... 
					Tools.paintByAngel(g, gxIm, i * 400 + 120 + scrollX + 130, 270, 0, 141 * 2, 141 * 2, guangdeg, paint);
					//头像... 
					Tools.paintImage(g, titleIm[i], i * 400 + 120 + scrollX, 70, 0, 0, 205, 64, 205, 64, paint);
					//关牌... 
					Tools.paintImage(g, guanIm[i], i * 400 + 100 + scrollX - guanOffset[i] / 2, 150 - guanOffset[i] / 2, 0, 0,
									243, 286, 243 + guanOffset[i], 286 + guanOffset[i], paint);
				} else {
					//未解锁的头像... 
					Tools.paintImage(g, untitleIm[i], i * 400 + 120 + scrollX, 70, 0, 0, 205, 64, 205, 64, paint);
					//未解锁的关牌... 
					Tools.paintImage(g, unguanIm[i], i * 400 + 100 + scrollX - guanOffset[i] / 2, 150 - guanOffset[i] / 2, 0, 0,
									243, 286, 243 + guanOffset[i], 286 + guanOffset[i], paint);
				}
			}
			//其他张... 
			else {
				//光晕... 
				Tools.paintByAngel(g, gxIm, i * 400 + 120 + scrollX + 130, 270, 0, 141 * 2, 141 * 2, guangdeg, paint);
				//头像... 
				Tools.paintImage(g, titleIm[i], i * 400 + 120 + scrollX, 70, 0, 0, 205, 64, 205, 64, paint);
				//关牌... 
				Tools.paintImage(g, guanIm[i], i * 400 + 100 + scrollX - guanOffset[i] / 2, 150 - guanOffset[i] / 2, 0, 0,
								243, 286, 243 + guanOffset[i], 286 + guanOffset[i], paint);
			}
		}

		//箭头... 
		Tools.paintImage(g, jtIm, scrollX + 380 + arrowFrame, 280, 0, 0, 69, 59, 69, 59, paint);
		// Arrows sit in the gaps between cards and shift right by arrowFrame 0..3 for a wobble;
		// like the cards they still use the alpchu alpha.
		Tools.paintImage(g, jtIm, scrollX + 780 + arrowFrame, 280, 0, 0, 69, 59, 69, 59, paint);

		//重置画笔... 
		paint.reset();
		//返回... 
		Tools.paintImage(g, fhIm, 14 - returnSize / 2, 10 - returnSize / 2, 0, 0, 108, 73, 108 + returnSize, 73 + returnSize, paint);

		//淡入黑色遮罩... 
		paint.setColor(Color.BLACK);
		// The overlay is drawn last, over everything, after the reset above so the back button did
		// not inherit alpchu.
		paint.setAlpha(alpjin);
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		// Clears the black color and alpha so the caller's paint is not left changed.
		paint.reset();
	}

	//upDate... 
	public void upDate() {
		//光晕... 
		guangdeg += 3;
		// Glow angle steps 3 degrees per tick and stays in 0..357.
		if (guangdeg >= 360) {
			guangdeg -= 360;
		}

		//箭头... 
		arrowFrame++;
		if (arrowFrame > 3) {
			arrowFrame = 0;
		}

		//背景... 
		bgOffsetX += 3;
		if (bgOffsetX >= 800) {
			bgOffsetX -= 800;
		}

		//状态机... 
		switch (state) {
		//进入动画... 
		case 0:
			// 255 reaches 15 after 8 ticks and -15 on the ninth, which is clamped to 0; state 1
			// has no case, so both alphas then hold.
			alpjin -= 30;
			if (alpjin <= 0) {
				alpjin = 0;
				state = 1;
			}
			break;
		//退出动画... 
		case 2:
			// Fades only the card layer; reaching 0 switches canvasIndex to 3, and reset restores
			// the alphas so the next visit fades in again.
			alpchu -= 30;
			if (alpchu <= 0) {
				alpchu = 0;

				//转入下一画面... 
				MC.get().canvasIndex = 3;

				//reset... 
				reset();
			}
			break;
		}

		//返回按钮... 
		switch (returnState) {
		case 1:
			// 7 becomes 4, 1, then -2, so the button shrinks for three ticks before clamping and
			// returning to canvasIndex 1.
			returnSize -= 3;
			if (returnSize <= 0) {
				returnState = 0;
				returnSize = 0;

				//返回上一画面... 
				MC.get().canvasIndex = 1;
			}
			break;
		case 2:
			//第一张... 
			guanOffset[0] -= 3;
			// Same three-tick shrink as the back button; at the end the exit fade starts, so a tap
			// takes 3 pulse ticks plus 9 fade ticks.
			if (guanOffset[0] <= 0) {
				guanOffset[0] = 0;
				returnState = 0;

				//转入退出动画... 
				state = 2;
			}
			break;
		case 3:
			//第二张... 
			guanOffset[1] -= 3;
			if (guanOffset[1] <= 0) {
				guanOffset[1] = 0;
				returnState = 0;

				//转入退出动画... 
				state = 2;
			}
			break;
		case 4:
			//第三张... 
			guanOffset[2] -= 3;
			if (guanOffset[2] <= 0) {
				guanOffset[2] = 0;
				returnState = 0;

				//转入退出动画... 
				state = 2;
			}
			break;
		}
	}

	//touchDown... 
	public void touchDown(int _x, int _y) {
		//拖动... 
		if (_x > 0 && _x < 800 && _y > 90 && _y < 440) {
			// Only touches in the band y 90..440 refresh oldX, so a drag starting elsewhere
			// measures from the previously stored x.
			oldX = _x;
		}

		//第一张... 
		if (_x > scrollX + 100 && _x < scrollX + 343 && _y > 150 && _y < 436) {
			//如果开了声音... 
			if (MC.get().isMusic) {
				//放声效... 
				MC.get().gs.playSound(0);
			}
			//进入选关产... 
			returnState = 2;
			//偏移量... 
			guanCount = 0;
			// The hit box matches the drawn card, 243x286 at x i*400+100+scrollX, y 150. Card 0
			// needs no lock check.
			guanOffset[0] = 7;
		}
		//第二张... 
		else if (_x > scrollX + 500 && _x < scrollX + 743 && _y > 150 && _y < 436) {
			//如果开了... 
			if (suo2 == 1) {
				//如果开了声音... 
				if (MC.get().isMusic) {
					//放声效... 
					MC.get().gs.playSound(0);
				}
				//进入选关产... 
				returnState = 3;
				//偏移量... 
				guanCount = 1;
				// When suo2 is not 1 the touch is ignored entirely, with no sound and no pulse.
				guanOffset[1] = 7;
			}
		}
		//第三张... 
		else if (_x > scrollX + 900 && _x < scrollX + 1143 && _y > 150 && _y < 436) {
			//如果开了... 
			if (suo3 == 1) {
				//如果开了声音... 
				if (MC.get().isMusic) {
					//放声效... 
					MC.get().gs.playSound(0);
				}
				//进入选关产... 
				returnState = 4;
				//偏移量... 
				guanCount = 2;
				guanOffset[2] = 7;
			}
		}
	}

	//拖动... 
	int oldX;

	//touchMove... 
	public void touchMove(int _x, int _y) {
		//拖... 
		scrollX += _x - oldX;
		// oldX is moved on every move event, so each event adds only the distance since the
		// previous one.
		oldX = _x;
		//拖限... 
		if (scrollX <= -600) {
			// At -600 card 2 appears at x 300..543; at 0 card 0 starts at x 100.
			scrollX = -600;
		}
		if (scrollX > 0) {
			scrollX = 0;
		}
	}

	//touchUp... 
	public void touchUp(int _x, int _y) {
		//顶部工具条
		if (_x > 14 && _x < 122 && _y > 10 && _y < 83) {
			//如果开了声音... 
			if (MC.get().isMusic) {
				//放声效... 
				MC.get().gs.playSound(0);
			}
			// The box covers the 108x73 back image drawn at (14,10). Only touchUp checks it, and
			// only touchDown checks the cards.
			returnState = 1;
			returnSize = 7;
		}
	}
}
