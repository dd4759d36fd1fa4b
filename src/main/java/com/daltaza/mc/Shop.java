/*
 * Runs the upgrade shop screen: a scrolling background, the score as eight digits, and a clipped,
 * vertically scrollable list of five upgrade rows, each with a buy button. touchDown records the
 * drag start or picks a button and starts its press animation by setting state and gmx. upDate
 * shrinks that animation over two ticks and only then leaves the screen or tries the purchase. A
 * purchase spends MC.get().jf.fenCount, raises one player stat, bumps that row's level and calls
 * saveAll.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Shop {
	Bitmap bgIm;
	Bitmap diIm;
	Bitmap shengjiIm[];
	Bitmap jibieIm[];
	Bitmap jbIm[];
	Bitmap jinbiIm;
	Bitmap jixuIm;
	Bitmap sjIm;
	/**
	 * Current level of each of the five upgrades, from 0 to 8; it indexes jibieIm, jbIm and jinbi,
	 * which all have nine entries.
	 */
	int buy[];
	/**
	 * Vertical scroll offset of the upgrade list, kept between -450 and 0 by touchMove.
	 */
	int cy;
	int oldY;
	/**
	 * Press animation size per button: touchDown sets 10, upDate takes off 5 per tick, and render
	 * draws the button that many pixels larger.
	 */
	int gmx[];
	int buy1;
	int buy2;
	int buy3;
	int buy4;
	int buy5;
	/**
	 * 0 is idle, 1 is leaving the shop, and 2 to 6 are a pending purchase of row 0 to 4.
	 */
	int state;
	int ksx;
	/**
	 * Price of the next level, indexed by the row's current level.
	 */
	int jinbi[];
	int bgOffset;
	public Shop(){
		bgIm = Tools.createBitmapByStream("shop/shop");
		diIm = Tools.createBitmapByStream("shop/dikuang");
		jinbiIm = Tools.createBitmapByStream("shop/jinbi");
		jixuIm = Tools.createBitmapByStream("shop/jixu");
		sjIm = Tools.createBitmapByStream("shop/shengji2");
		shengjiIm = new Bitmap[5];
		shengjiIm[0] = Tools.createBitmapByStream("shop/k1");
		shengjiIm[1] = Tools.createBitmapByStream("shop/k2");
		shengjiIm[2] = Tools.createBitmapByStream("shop/k3");
		shengjiIm[3] = Tools.createBitmapByStream("shop/k4");
		shengjiIm[4] = Tools.createBitmapByStream("shop/k5");
		jibieIm = new Bitmap[9];
		jibieIm[0] = Tools.createBitmapByStream("shop/l1");
		jibieIm[1] = Tools.createBitmapByStream("shop/l2");
		jibieIm[2] = Tools.createBitmapByStream("shop/l3");
		jibieIm[3] = Tools.createBitmapByStream("shop/l4");
		jibieIm[4] = Tools.createBitmapByStream("shop/l5");
		jibieIm[5] = Tools.createBitmapByStream("shop/l6");
		jibieIm[6] = Tools.createBitmapByStream("shop/l7");
		jibieIm[7] = Tools.createBitmapByStream("shop/l8");
		jibieIm[8] = Tools.createBitmapByStream("shop/l9");
		jbIm = new Bitmap[9];
		jbIm[0] = Tools.createBitmapByStream("shop/j1");
		jbIm[1] = Tools.createBitmapByStream("shop/j2");
		jbIm[2] = Tools.createBitmapByStream("shop/j3");
		jbIm[3] = Tools.createBitmapByStream("shop/j4");
		jbIm[4] = Tools.createBitmapByStream("shop/j5");
		jbIm[5] = Tools.createBitmapByStream("shop/j6");
		jbIm[6] = Tools.createBitmapByStream("shop/j7");
		jbIm[7] = Tools.createBitmapByStream("shop/j8");
		jbIm[8] = Tools.createBitmapByStream("shop/j8");
		buy = new int[5];
		gmx = new int[5];
		jinbi = new int[9];
		jinbi[0] = 300;
		jinbi[1] = 500;
		jinbi[2] = 600;
		jinbi[3] = 1200;
		jinbi[4] = 1700;
		jinbi[5] = 2200;
		jinbi[6] = 2800;
		jinbi[7] = 3500;
		jinbi[8] = 3500;
		bgOffset = 0;
	}
	
	public void render(Canvas g,Paint p){
		// Two copies 800 pixels apart cover the screen at any offset from 0 to 799, so the scroll
		// wraps without a gap.
		Tools.paintImage(g, bgIm, 0-bgOffset, 0, 0, 0, 800, 480, 800.0f, 480.0f, p);
		Tools.paintImage(g, bgIm, 800-bgOffset, 0, 0, 0, 800, 480, 800.0f, 480.0f, p);
		Tools.paintImage(g, jinbiIm, 50.0f, 30.0f, 0, 0, 53, 41,53.0f,41.0f, p);
		Tools.paintImage(g, jixuIm, 670.0f, 20.0f, 0, 0, 99, 67,99.0f,67.0f, p);
		
		Tools.paintImage(g, diIm, 24.0f, 85.0f, 0, 0, 776, 409,776.0f,409.0f, p);
		int q=0;
		// Works on a copy so fenCount is kept; digits are drawn from the right, 27 pixels apart,
		// leading zeros included, e.g. 1234 puts 4 at x=300, 3 at 273, 2 at 246, 1 at 219, then
		// four zeros.
		MC.get().jf.fenSuan=MC.get().jf.fenCount;
		for(int i=0;i<8;i++){
			int k=MC.get().jf.fenSuan%10;
			Tools.paintImage(g, MC.get().jf.jfIm[k], q+300, 50.0f, 0, 0, 27, 26,27.0f,26.0f, p);
			q-=27;
			MC.get().jf.fenSuan/=10;
		}
		
		g.save();
		// Rows scrolled outside the list panel are cut off here; save and restore keep the clip
		// from reaching later drawing.
		g.clipRect(20, 95, 630,465);
		for(int i=0;i<5;i++){
			Tools.paintImage(g, shengjiIm[i], 65, i * 160+110 + cy, 0, 0,525,148 , 525.0f,148.0f ,p);
			// Widening by gmx and shifting left and up by half of it keeps the enlarged button
			// centred, e.g. gmx=10 draws 80x56 at 495.
			Tools.paintImage(g, sjIm, 500 - gmx[i]/2, i * 160+170 + cy-gmx[i]/2, 0, 0,70 ,46 ,gmx[i]+70, gmx[i]+46,p);
			Tools.paintImage(g, jibieIm[buy[i]], 500, i * 160+140 + cy, 0, 0, 58, 24,58.0f,24.0f, p);
			Tools.paintImage(g, jbIm[buy[i]], 300, i * 160+120 + cy, 0, 0, 123, 30,123.0f,30.0f, p);
		}
		g.restore();
	}
	public void upDate(){
		bgOffset += 3;
		if(bgOffset >= 800){
			bgOffset = 0;
		}
		switch(state){
		// ksx starts at 10 and loses 5 per tick, so the screen changes two ticks after the press.
		case 1:
			ksx -= 5;
			if(ksx <= 0){
				ksx = 0;
				MC.get().canvasIndex = 5;
				state = 0;
			}
			break;
		case 2:
			gmx[0] -= 5;
			if(gmx[0] <= 0){
				gmx[0] = 0;
				state = 0;
				// At level 8 the press only animates. Otherwise, e.g. level 2 costs jinbi[2]=600:
				// with 1000 points the score drops to 400, bloodMax grows by 10 and the level
				// becomes 3.
				if(buy[0]<8){
					if(MC.get().jf.fenCount >= jinbi[buy[0]]){
						MC.get().jf.fenCount -=jinbi[buy[0]];
						MC.get().player.bloodMax+=10;
						buy[0]++;
						MC.get().saveAll();
					}else{
						// Too little score switches to screen -4 and leaves the level and score as
						// they were.
						MC.get().canvasIndex = -4;
					}
				}
			}
			break;
		case 3:
			gmx[1] -= 5;
			if(gmx[1] <= 0){
				gmx[1] = 0;
				state = 0;
				if(buy[1]<8){
					if(MC.get().jf.fenCount >= jinbi[buy[1]]){
						MC.get().jf.fenCount -=jinbi[buy[1]];
						MC.get().player.lengque-=80;
						buy[1]++;
						MC.get().saveAll();
					}else{
						MC.get().canvasIndex = -4;
					}
				}
			}
			break;
		case 4:
			gmx[2] -= 5;
			if(gmx[2] <= 0){
				gmx[2] = 0;
				state = 0;
				if(buy[2]<8){
					if(MC.get().jf.fenCount >= jinbi[buy[2]]){
						MC.get().jf.fenCount -=jinbi[buy[2]];
						buy[2]++;
						MC.get().player.chongcishijian+=30;
						MC.get().saveAll();
					}else{
						MC.get().canvasIndex = -4;
					}
				}
			}
			break;
		case 5:
			gmx[3] -= 5;
			if(gmx[3] <= 0){
				gmx[3] = 0;
				state = 0;
				if(buy[3]<8){
					if(MC.get().jf.fenCount >= jinbi[buy[3]]){
						MC.get().jf.fenCount -=jinbi[buy[3]];
						buy[3]++;
						MC.get().player.bishaTMax+=10;
						MC.get().saveAll();
					}else{
						MC.get().canvasIndex = -4;
					}
				}
			}
			break;
		case 6:
			gmx[4] -= 5;
			if(gmx[4] <= 0){
				gmx[4] = 0;
				state = 0;
				if(buy[4]<8){
					if(MC.get().jf.fenCount >= jinbi[buy[4]]){
						MC.get().jf.fenCount -=jinbi[buy[4]];
						buy[4]++;
						MC.get().player.ac+=10;
						MC.get().saveAll();
					}else{
						MC.get().canvasIndex = -4;
					}
				}
			}
			break;
		}
		
	}
	public void touchDown(int _x,int _y){
		// The two if chains are separate, so one touch in the list can both start a drag and press
		// a buy button.
		if(_x > 20 && _x < 630 && _y > 80 && _y < 480){
			oldY = _y;
		}else if(_x > 670 && _x < 750 && _y > 20 && _y < 90){
			state = 1;
			ksx = 10;
		}
		// Button bands follow the 160-pixel row pitch and move with cy; the first band is 50
		// pixels tall, the others 45.
		if(_x > 500 && _x < 570 && _y > cy + 170 && _y <cy+220){
			state = 2;
			gmx[0] = 10;
		}else if(_x > 500 && _x < 570 && _y > cy + 330 && _y < cy + 375){
			state = 3;
			gmx[1] = 10;
		}else if(_x > 500 && _x < 570 && _y > cy + 490 && _y < cy + 535){
			state = 4;
			gmx[2] = 10;
		}else if(_x > 500 && _x < 570 && _y > cy + 650 && _y < cy + 695){
			state = 5;
			gmx[3] = 10;
		}else if(_x > 500 && _x < 570 && _y > cy + 810 && _y < cy + 855){
			state = 6;
			gmx[4] = 10;
		}
	} 
	public void touchMove(int _x,int _y){
		// The drag adds its movement since the last event; -450 lets the lowest row, whose top is
		// at 750, scroll up to 300.
		cy += _y - oldY;
		oldY = _y;
		if(cy <= -450){
			cy = -450;
		}
		if(cy > 0){
			cy = 0;
		}
	}
	public void touchUp(int _x,int _y){
	}
}
