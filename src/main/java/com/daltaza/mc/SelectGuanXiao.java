/*
 * Runs the level-selection screen for the world chosen earlier: eight level tiles in two rows of
 * four, each showing either its image with up to three stars or a lock. Which unlock and star
 * arrays are used, and which title is shown, comes from MC.get().sgd.guanCount. Touching a tile
 * records its 1-based number in xiaoguanCount and starts a short pulse that upDate plays out. When
 * the pulse ends, beginGame sets MC.get().canvasIndex to 4 only if that level is unlocked. The
 * back button shrinks and then sets canvasIndex to 2.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 选关界面 (小关)... 
 */
public class SelectGuanXiao {

	//背景... 
	int bgOffsetX;
	Bitmap bgIm = Tools.createBitmapByStream("selectguan/bg");

	//返回按钮... 
	Bitmap fhIm = Tools.createBitmapByStream("selectguan/bt2");
	/**
	 * 0 idle, 1 back button shrinking, 2..9 pulse of tile 0..7 (tile index + 2); returnSize
	 * enlarges the back image and starts at 7.
	 */
	int returnState;
	int returnSize;

	//三个标题... 
	Bitmap[] titleIm = new Bitmap[3];

	//8个关卡... 
	Bitmap[] guanNum = new Bitmap[8];
	/**
	 * 1-based level number of the last touched tile, set even for locked tiles; beginGame
	 * subtracts 1 to index the unlock arrays.
	 */
	int xiaoguanCount;

	//每个大关的8个小关: 是否解锁, 星数, 和点击缩放量... 
	int[] g1, g2, g3;
	/**
	 * g1..g3 hold one flag per level for each world, where 1 means unlocked; p1..p3 hold how many
	 * stars to draw as earned.
	 */
	int[] p1, p2, p3;
	/**
	 * Per-tile enlargement in pixels, 0 at rest; render draws the 133x168 tile that much larger
	 * and shifts its top-left back by half so it grows about its center.
	 */
	int[] selectX;

	Bitmap suoIm;//锁
	Bitmap xingIm;//星星底图... 
	Bitmap xing2Im; //已得的星星... 

	//构造... 
	public SelectGuanXiao() {
		//三个标题... 
		titleIm[0] = Tools.createBitmapByStream("selectguan/g1");
		titleIm[1] = Tools.createBitmapByStream("selectguan/g2");
		titleIm[2] = Tools.createBitmapByStream("selectguan/g3");

		//8个关卡... 
		guanNum[0] = Tools.createBitmapByStream("selectguan/1guan");
		guanNum[1] = Tools.createBitmapByStream("selectguan/2guan");
		guanNum[2] = Tools.createBitmapByStream("selectguan/3guan");
		guanNum[3] = Tools.createBitmapByStream("selectguan/4guan");
		guanNum[4] = Tools.createBitmapByStream("selectguan/5guan");
		guanNum[5] = Tools.createBitmapByStream("selectguan/6guan");
		guanNum[6] = Tools.createBitmapByStream("selectguan/7guan");
		guanNum[7] = Tools.createBitmapByStream("selectguan/8guan");

		//锁孜... 
		suoIm = Tools.createBitmapByStream("selectguan/suozi");
		//星星... 
		xingIm = Tools.createBitmapByStream("selectguan/xing1");
		//... 小五角星... 
		xing2Im = Tools.createBitmapByStream("selectguan/xing2");

		//xiaoguanCount... 
		xiaoguanCount = 1;

		//开锁变量... 
		g1 = new int[8];
		g2 = new int[8];
		g3 = new int[8];

		//星星变量... 
		p1 = new int[8];
		// These start at zero and reset never clears them, so star counts survive a reset.
		p2 = new int[8];
		p3 = new int[8];

		//位置变量... 
		selectX = new int[8];

		//reset... 
		reset();
	}

	//reset... 
	public void reset() {
		//循环... 
		for (int i = 0; i < 8; i++) {
			// All 24 levels are locked again here; with g1[0] reopened below, only level 1 of the
			// first world is playable afterwards.
			g1[i] = 0;
			g2[i] = 0;
			g3[i] = 0;
		}

		returnState = 0;

		for (int i = 0; i < 8; i++) {
			selectX[i] = 0;
		}

		//默认开第一关... 
		g1[0] = 1;
	}

	//绘制... 
	public void render(Canvas g, Paint paint) {
		//背景... 
		Tools.paintImage(g, bgIm, 0 - bgOffsetX, 0, 0, 0, 800, 480, 800, 480, paint);
		// Same two-copy wrap as the world screen, with bgOffsetX in 0..799.
		Tools.paintImage(g, bgIm, 800 - bgOffsetX, 0, 0, 0, 800, 480, 800, 480, paint);

		//标题... 
		Tools.paintImage(g, titleIm[MC.get().sgd.guanCount], 300, 10, 0, 0, 205, 64, 205, 64, paint);

		//逐个绘制... 
		for (int i = 0; i < 8; i++) {
			//前4个... 
			if (i < 4) {
				//根据关卡不同, 差异化渲染... 
				switch (MC.get().sgd.guanCount) {
				//第一大关... 
				case 0:
					//如果已开... 
					if (g1[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], i * 200 + 55 - selectX[i] / 2, 80 - selectX[i] / 2, 0, 0, 133, 168,
										133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, i * 200 + 70, 200, 0, 0, 32, 30, 32, 30, paint);
						// Three empty star slots sit 35 px apart at tile x + 70, 105 and 140,
						// below the top-row tiles at y 200.
						Tools.paintImage(g, xingIm, i * 200 + 105, 200, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, i * 200 + 140, 200, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						// Earned stars overdraw the first p1[i] slots from the left; for i = 1 and
						// p1[1] = 2 they land at x 270 and 305, and the slot at 340 stays empty.
						for (int q = 0; q < p1[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + i * 200, 200, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, i * 200 + 55, 80, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				//第二大关... 
				case 1:
					//如果已开... 
					if (g2[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], i * 200 + 55 - selectX[i] / 2, 80 - selectX[i] / 2, 0, 0, 133, 168,
										133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, i * 200 + 70, 200, 0, 0, 32, 30, 32, 30, paint);
						// Same drawing as the first world, but reading g2 and p2.
						Tools.paintImage(g, xingIm, i * 200 + 105, 200, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, i * 200 + 140, 200, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						for (int q = 0; q < p2[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + i * 200, 200, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, i * 200 + 55, 80, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				//第三大关... 
				case 2:
					//如果已开... 
					if (g3[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], i * 200 + 55 - selectX[i] / 2, 80 - selectX[i] / 2, 0, 0, 133, 168,
										133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, i * 200 + 70, 200, 0, 0, 32, 30, 32, 30, paint);
						// Same drawing again, reading g3 and p3.
						Tools.paintImage(g, xingIm, i * 200 + 105, 200, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, i * 200 + 140, 200, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						for (int q = 0; q < p3[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + i * 200, 200, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, i * 200 + 55, 80, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				}
			}
			//后4个... 
			else {
				//根据关卡不同, 差异化渲染... 
				switch (MC.get().sgd.guanCount) {
				//第一大关... 
				case 0:
					//如果已开... 
					if (g1[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], (i - 4) * 200 + 55 - selectX[i] / 2, 260 - selectX[i] / 2, 0, 0, 133,
										168, 133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 70, 380, 0, 0, 32, 30, 32, 30, paint);
						// Bottom row: column (i - 4) with tiles at y 260 and stars at 380, so tile
						// 4 sits under tile 0.
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 105, 380, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 140, 380, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						for (int q = 0; q < p1[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + (i - 4) * 200, 380, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, (i - 4) * 200 + 55, 260, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				//第二大关... 
				case 1:
					//如果已开... 
					if (g2[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], (i - 4) * 200 + 55 - selectX[i] / 2, 260 - selectX[i] / 2, 0, 0, 133,
										168, 133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 70, 380, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 105, 380, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 140, 380, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						for (int q = 0; q < p2[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + (i - 4) * 200, 380, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, (i - 4) * 200 + 55, 260, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				//第三大关... 
				case 2:
					//如果已开... 
					if (g3[i] != 0) {
						//作用... 数字... 
						Tools.paintImage(g, guanNum[i], (i - 4) * 200 + 55 - selectX[i] / 2, 260 - selectX[i] / 2, 0, 0, 133,
										168, 133 + selectX[i], 168 + selectX[i], paint);
						//作用... 星星... 
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 70, 380, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 105, 380, 0, 0, 32, 30, 32, 30, paint);
						Tools.paintImage(g, xingIm, (i - 4) * 200 + 140, 380, 0, 0, 32, 30, 32, 30, paint);
						//已得星数... 
						int k = 0;
						for (int q = 0; q < p3[i]; q++) {
							Tools.paintImage(g, xing2Im, k + 70 + (i - 4) * 200, 380, 0, 0, 32, 30, 32, 30, paint);
							k += 35;
						}
					}
					//未开... 
					else {
						//绘制锁孜... 
						Tools.paintImage(g, suoIm, (i - 4) * 200 + 55, 260, 0, 0, 133, 168, 133, 168, paint);
					}
					break;
				}
			}
		}

		//返回按钮... 
		Tools.paintImage(g, fhIm, 10 - returnSize / 2, 10 - returnSize / 2, 0, 0, 108, 73, 108 + returnSize, 73 + returnSize,
						paint);
	}

	//upDate... 
	public void upDate() {
		//背景偏移... 
		bgOffsetX += 3;
		// Wraps at 800 like the world screen; e.g. 798 + 3 = 801 becomes 1.
		if (bgOffsetX >= 800) {
			bgOffsetX -= 800;
		}

		//返回按钮... 
		switch (returnState) {
		//返回... 选关、产... 
		case 1:
			// 7 becomes 4, 1, then -2, giving three shrinking ticks before returning to
			// canvasIndex 2.
			returnSize -= 3;
			if (returnSize <= 0) {
				returnState = 0;
				returnSize = 0;

				//回选关产
				MC.get().canvasIndex = 2;
			}
			break;
		case 2:
			//第1个... 
			selectX[0] -= 3;
			if (selectX[0] <= 0) {
				selectX[0] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 3:
			//第2个... 
			selectX[1] -= 3;
			if (selectX[1] <= 0) {
				selectX[1] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 4:
			//第3个... 
			selectX[2] -= 3;
			if (selectX[2] <= 0) {
				selectX[2] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 5:
			//第4个... 
			selectX[3] -= 3;
			if (selectX[3] <= 0) {
				selectX[3] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 6:
			//第5个... 
			selectX[4] -= 3;
			if (selectX[4] <= 0) {
				selectX[4] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 7:
			//第6个... 
			selectX[5] -= 3;
			if (selectX[5] <= 0) {
				selectX[5] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 8:
			//第7个... 
			selectX[6] -= 3;
			if (selectX[6] <= 0) {
				selectX[6] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		case 9:
			//第8个... 
			selectX[7] -= 3;
			if (selectX[7] <= 0) {
				selectX[7] = 0;
				returnState = 0;

				//游戏开始... 
				beginGame();
			}
			break;
		}
	}

	//游戏开始... 
	public void beginGame() {
		//选关, 只有已解锁的小关才能进入... 
		switch (MC.get().sgd.guanCount) {
		// E.g. world 1 (guanCount 1) with xiaoguanCount 3 checks g2[2]. If the flag is not exactly
		// 1 nothing happens, and because returnState is already 0 the screen simply stays.
		case 0:
			if (g1[xiaoguanCount - 1] == 1) {
				//游戏进场画面... 
				MC.get().canvasIndex = 4;
			}
			break;
		case 1:
			if (g2[xiaoguanCount - 1] == 1) {
				//游戏进场画面... 
				MC.get().canvasIndex = 4;
			}
			break;
		case 2:
			if (g3[xiaoguanCount - 1] == 1) {
				//游戏进场画面... 
				MC.get().canvasIndex = 4;
			}
			break;
		}
	}

	//touchDown... 
	public void touchDown(int _x, int _y) {
		//第一关
		if (_x > 55 && _x < 188 && _y > 80 && _y < 250) {
			//选中第1关... 
			xiaoguanCount = 1;
			// Unlike the back button, tile touches play no sound; the pulse starts even on a
			// locked tile, and the lock is checked only in beginGame.
			returnState = 2;
			selectX[0] = 7;
		}

		//第二关
		else if (_x > 255 && _x < 388 && _y > 80 && _y < 250) {
			//选中第2关... 
			xiaoguanCount = 2;
			returnState = 3;
			selectX[1] = 7;
		}

		//第3关
		else if (_x > 455 && _x < 588 && _y > 80 && _y < 250) {
			//选中第3关... 
			xiaoguanCount = 3;
			returnState = 4;
			selectX[2] = 7;
		}

		//第4关
		else if (_x > 655 && _x < 788 && _y > 80 && _y < 250) {
			//选中第4关... 
			xiaoguanCount = 4;
			returnState = 5;
			selectX[3] = 7;
		}

		//第5关
		else if (_x > 55 && _x < 188 && _y > 260 && _y < 430) {
			//选中第5关... 
			xiaoguanCount = 5;
			// Bottom-row boxes use y 260..430, with the same four columns as the top row.
			returnState = 6;
			selectX[4] = 7;
		}

		//第6关
		else if (_x > 255 && _x < 388 && _y > 260 && _y < 430) {
			//选中第6关... 
			xiaoguanCount = 6;
			returnState = 7;
			selectX[5] = 7;
		}

		//第7关
		else if (_x > 455 && _x < 588 && _y > 260 && _y < 430) {
			//选中第7关... 
			xiaoguanCount = 7;
			returnState = 8;
			selectX[6] = 7;
		}

		//第8关
		else if (_x > 655 && _x < 788 && _y > 260 && _y < 430) {
			//选中第8关... 
			xiaoguanCount = 8;
			returnState = 9;
			selectX[7] = 7;
		}
	}

	//touchUp... 
	public void touchUp(int _x, int _y) {
		//顶部工具条
		if (_x > 10 && _x < 120 && _y > 10 && _y < 83) {
			//如果开了声音... 
			if (MC.get().isMusic) {
				//放声效... 
				MC.get().gs.playSound(0);
			}
			// The box covers the 108x73 back image drawn at (10,10); the shrink from 7 then plays
			// in upDate.
			returnState = 1;
			returnSize = 7;
		}
	}
}
