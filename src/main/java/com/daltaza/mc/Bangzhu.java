/*
 * Runs the tutorial level. upDate animates the arrow and, as player.x enters narrow windows,
 * either stops the player and sets a hint state or switches to canvasIndex 8 with a bz1.state.
 * render draws the map, two jump markers, the UI and the current hint. touchDown handles the input
 * each hint asks for, pushes the player 8 forward at speed 8 and sets state 6. The next touch then
 * clears that hint.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bangzhu {
	Bitmap tipBackground; // 提示背景
	Bitmap tipImage1,tipImage2,tipImage3,tipImage4,tipImage5; // 提示文字图片
	Bitmap arrowImage,dianjiIm; // 箭头与点击图片
	Bitmap tiaoyue1,tiaoyue2;
	int arrowOffset; // 箭头偏移量
	int arrowTimer; // 箭头动画计时器
	int state; // 当前提示步骤，0为不显示提示
	int szy, szyt; // 结束淡出时的帧与计时

    public Bangzhu() {
		tipImage1 = Tools.createBitmapByStream("bangzhu/tishi/j1");
		tipImage2 = Tools.createBitmapByStream("bangzhu/tishi/j2");
		tipImage3 = Tools.createBitmapByStream("bangzhu/tishi/j3");
		tipImage4 = Tools.createBitmapByStream("bangzhu/tishi/j4");
		tipImage5 = Tools.createBitmapByStream("bangzhu/tishi/j5");
		tipBackground=Tools.createBitmapByStream("bangzhu/tishi/tc");
		tiaoyue1=Tools.createBitmapByStream("bangzhu/tishi/tiaoyue");
		tiaoyue2=Tools.createBitmapByStream("bangzhu/tishi/tiaoyue2");
		
		arrowImage=Tools.createBitmapByStream("bangzhu/zhixiang");
		dianjiIm=Tools.createBitmapByStream("bangzhu/dianji");
	}

	public void render(Canvas g,Paint paint) {
		// 先绘制地图
		MC.get().map.render(g,paint);
		// Both markers sit at fixed level positions, 1531 and 2550, minus MC.get().cx, so they
		// move with the map.
		Tools.paintImage(g, tiaoyue1, 1531-MC.get().cx, 260, 0, 0, 232,159, 232,159,paint);
		Tools.paintImage(g, tiaoyue2, 2550-MC.get().cx, 260, 0, 0, 312,171, 312,171,paint);
		MC.get().ui.render(g,paint);
		
		// 根据状态绘制帮助提示
		switch (state) {
		case 1: // 射击引导
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage1, 48, 225, 0, 0, 704,36, 704, 36,paint);
			// 绘制点击区域提示
			if (arrowOffset==1) {
			Tools.paintImage(g, dianjiIm, 670, 400, 0, 0, 65, 48, 65,48,paint);
			}
			Tools.paintImage(g, arrowImage, 690, arrowOffset+420, 0, 0, 66, 73, 66,73,paint);
			break;
		case 2: // 跳跃引导
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage2, 48, 225, 0, 0, 704,36, 704, 36,paint);
			// 绘制点击区域提示
			if (arrowOffset==1) {
			Tools.paintImage(g, dianjiIm, 200, 400, 0, 0, 65, 48, 65,48,paint);
			}
			Tools.paintImage(g, arrowImage, 220, arrowOffset+420, 0, 0, 66, 73, 66,73,paint);
			break;
		case 3: // 必杀引导
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage3, 48, 225, 0, 0, 704,36, 704, 36,paint);
			// 绘制点击区域提示
			if (arrowOffset==1) {
			Tools.paintImage(g, dianjiIm, 530, 400, 0, 0, 65, 48, 65,48,paint);
			}
			Tools.paintImage(g, arrowImage, 550, arrowOffset+420, 0, 0, 66, 73, 66,73,paint);
			break;
		case 4: // 跳跃引导
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage2, 48, 225, 0, 0, 704,36, 704, 36,paint);
			// 绘制点击区域提示
			if (arrowOffset==1) {
			Tools.paintImage(g, dianjiIm, 230, 400, 0, 0, 65, 48, 65,48,paint);
			}
			Tools.paintImage(g, arrowImage, 250, arrowOffset+420, 0, 0, 66, 73, 66,73,paint);
			break;
		case 5:
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage4, 48, 225, 0, 0, 704,36, 704, 36,paint);
			// 绘制点击区域提示
			if (arrowOffset==1) {
			Tools.paintImage(g, dianjiIm, 200, 400, 0, 0, 65, 48, 65,48,paint);
			}
			Tools.paintImage(g, arrowImage, 220, arrowOffset+420, 0, 0, 66, 73, 66,73,paint);
			break;
		case 6:
			// 绘制半透明背景
			paint.setAlpha(200);
			Tools.paintImage(g, tipBackground, 0, 210, 0, 0, 800,70, 800, 70,paint);
			paint.reset();
			Tools.paintImage(g, tipImage5, 48, 225, 0, 0, 704,36, 704, 36,paint);
			break;
		}
	}

	public void upDate(){
		// arrowOffset flips between 0 and 1 every 4 ticks.
		arrowTimer++;
		if (arrowTimer%4==0) {
			arrowOffset++;
			if (arrowOffset>1) {
				arrowOffset=0;
			}
		}
		
		// Each trigger is an 8-pixel window on player.x. When touchDown resumes, it adds 8 to x,
		// which moves the player out of the window, so the same hint does not fire again. Example:
		// x 805 becomes 813, which is past 808.
		if (MC.get().player.x>350&&MC.get().player.x<=358) {
			MC.get().canvasIndex=8;
			MC.get().bz1.state=1;
		}
		if (MC.get().player.x>800&&MC.get().player.x<=808) {
			// Speed is set to 0 while a hint waits for input; touchDown sets it back to 8.
			MC.get().player.speed=0;
			state=1;
		}
		if (MC.get().player.x>1500&&MC.get().player.x<=1508) {
			MC.get().player.speed=0;
			state=2;
		}
		if (MC.get().player.x>1800&&MC.get().player.x<=1808) {
			MC.get().player.speed=0;
			state=3;
		}
		if (MC.get().player.x>2550&&MC.get().player.x<=2558) {
			MC.get().player.speed=0;
			state=4;
		}
		if (MC.get().player.x>2700&&MC.get().player.x<=2708) {
			MC.get().canvasIndex=8;
			state=5;
			MC.get().bz1.state=2;
		}
		// Past 3100, x is clamped to 3100, and every update from then on sets canvasIndex 8 and
		// bz1.state 3 again.
		if (MC.get().player.x>3100) {
			MC.get().player.x=3100;
			MC.get().canvasIndex=8;
			MC.get().bz1.state=3;
		}
	}

	public void touchDown(int _x, int _y) {
		// States 2 and 4 accept a touch anywhere. States 1 and 3 need a touch in their lower-right
		// boxes, which hold the arrows drawn at x 690 and 550.
		switch (state) {
		case 1:
			if (_x>650&&_x<790&&_y>330&&_y<480) {
				MC.get().zdm.createZD(1, MC.get().player.x+30, MC.get().player.y+20, 1);
				MC.get().player.x+=8;
				MC.get().player.speed=8;
				state=6;
			}
			break;
		case 2:
			MC.get().player.x+=8;
			MC.get().player.speed=8;
			// Starts a jump with player state 1, fi 4 and vy -20, the same as state 4 below.
			MC.get().player.state=1;
			MC.get().player.fi=4;
			MC.get().player.vy=-20;
			state=6;
			break;
		case 3:
			if (_x>500&&_x<640&&_y>330&&_y<480) {
				if (MC.get().isMusic) {
					MC.get().gs.playSound(3);
				}
				// The special move runs on canvasIndex 21. The player's isbisha flag and bishaT of
				// 50 are set alongside bisha.state 2.
				MC.get().bisha.reset();
				MC.get().canvasIndex=21;
				MC.get().bisha.state=2;
				MC.get().player.isbisha=true;
				MC.get().player.bishaT=50;
				
				MC.get().player.x+=8;
				MC.get().player.speed=8;
				state=6;
			}
			break;
		case 4:
			MC.get().player.x+=8;
			MC.get().player.speed=8;
			MC.get().player.state=1;
			MC.get().player.fi=4;
			MC.get().player.vy=-20;
			state=6;
			break;
		// State 6 shows a hint with no arrow or touch box; any touch sets state 0, and render then
		// draws no hint.
		case 6:
			state=0;
			break;
		}
	}
}
