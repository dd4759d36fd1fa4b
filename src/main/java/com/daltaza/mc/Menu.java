/*
 * Plays a two-phase main menu. In state 1, two title images rotate from -90 to 0 degrees. In state
 * 2, the buttons fade in over a spinning image. touchUp picks a button by hit rectangle, sets
 * buttonstate and enlarges that button by 10 pixels. upDate then shrinks it by 5 per tick and, at
 * zero, writes a canvasIndex value on MC.get() and calls reset. render only reads the fields that
 * upDate and touchUp change, so it can run between any two updates.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class Menu {
	/**
	 * Loaded at field initialisation, before the constructor body runs.
	 */
	Bitmap bgIm = Tools.createBitmapByStream("menu/bg");
	Bitmap[]titleIm = new Bitmap[3];
	Bitmap playIm;
	Bitmap xIm;
	Bitmap x1Im;
	Bitmap guangIm;
	Bitmap chengjiuIm;
	Bitmap bangzhuIm;
	Bitmap guanyuIm;
	Bitmap tuichuIm;
	
	/**
	 * Rotation angles passed to paintByAngel; both start at -90 and stop at 0.
	 */
	int deg1;
	int deg2;
	int state;
	/**
	 * Alpha for the state-2 layer, ramping from 0 up to a clamp of 255.
	 */
	int alp;
	/**
	 * Angle of guangIm, kept in 0..359; reset leaves it alone, so the spin resumes from its last
	 * angle.
	 */
	int jiaodu;
	/**
	 * Extra pixels added to a button's size while it is pressed: index 0 is play, 1 to 3 are the
	 * left column top to bottom.
	 */
	int[]buttonx;
	/**
	 * 0 means no press is in progress; 1 to 4 name the pressed button and pick the branch in
	 * upDate.
	 */
	int buttonstate;
	int t;
	int fi;
	public Menu(){
		titleIm[0] = Tools.createBitmapByStream("menu/title1");
		titleIm[1] = Tools.createBitmapByStream("menu/title2");
		titleIm[2] = Tools.createBitmapByStream("menu/title3");
		playIm = Tools.createBitmapByStream("menu/play");
		xIm = Tools.createBitmapByStream("menu/x1");
		x1Im = Tools.createBitmapByStream("menu/x2");
		guangIm = Tools.createBitmapByStream("menu/guang");
		chengjiuIm = Tools.createBitmapByStream("menu/chengjiu");
		bangzhuIm = Tools.createBitmapByStream("menu/bangzhu");
		guanyuIm = Tools.createBitmapByStream("menu/guanyu");
		tuichuIm = Tools.createBitmapByStream("menu/tuichu");
		// buttonx must exist before reset, which writes into it.
		buttonx = new int[4];
		reset();
	}
	public void reset(){
		state = 1;
		buttonstate = 0;
		alp = 0;
		for(int i=0;i<4;i++){
			buttonx[i] = 0;
		}
		deg1 = -90;
		deg2 = -90;
	}
	public void render(Canvas g,Paint paint){
		// The full 800x480 background is redrawn first each frame, clearing the previous one.
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		switch(state){
		case 1:
			Tools.paintByAngel(g, titleIm[0], 260, 85, 0, 0, 65,deg1, paint);
			Tools.paintByAngel(g, titleIm[1], 920, 245, 0, 485, 120,deg2, paint);
			break;
		case 2:
			// setAlpha has to follow setColor, because setColor also replaces the paint's alpha
			// with the colour's own.
			paint.setColor(Color.BLACK);
			paint.setAlpha(alp);
			Tools.paintByAngel(g, guangIm, 480, 100, 0, 205, 205,jiaodu, paint);
		    Tools.paintImage(g, titleIm[2], 250, 10, 0, 0, 529, 243,529,243, paint);
		    // Offsetting by half the growth keeps the button centred: with buttonx[0] = 10 it is
		    // drawn at 345,295 at size 289x105.
		    Tools.paintImage(g, playIm, 350-buttonx[0]/2, 300-buttonx[0]/2, 0, 0, 279, 95, 279+buttonx[0], 95+buttonx[0], paint);
		    if(MC.get().isMusic){
		    	Tools.paintImage(g, xIm, 10, 10, 0, 0, 63, 65, 63, 65, paint);
		    }else{
		    	Tools.paintImage(g, x1Im, 10, 10, 0, 0, 63, 65, 63, 65, paint);	
		    }
		    Tools.paintImage(g, chengjiuIm, 12-buttonx[1]/2, 200-buttonx[1]/2, 0, 0, 90, 76, 90+buttonx[1], 76+buttonx[1], paint);
		    Tools.paintImage(g, guanyuIm, 10-buttonx[2]/2, 300-buttonx[2]/2, 0, 0, 94, 83, 94+buttonx[2], 83+buttonx[2], paint);
		    Tools.paintImage(g, bangzhuIm, 10-buttonx[3]/2, 400-buttonx[3]/2, 0, 0, 94, 83, 94+buttonx[3], 83+buttonx[3], paint);
		    Tools.paintImage(g, tuichuIm, 650, 400, 0, 0, 95, 78, 95, 78, paint);
		    // Clears the fade alpha so the title pieces drawn after it are fully opaque and on
		    // top.
		    paint.reset();
		    Tools.paintByAngel(g, titleIm[0], 260, 85, 0, 0, 65,deg1, paint);
			Tools.paintByAngel(g, titleIm[1], 920, 245, 0, 485, 120,deg2, paint);
			break;
		}
	}
	public void upDate(){
		switch(state){
		case 1:
			// deg1 reaches 0 on tick 9. deg2 then gains 7 per tick from that same tick and reaches
			// 0 after 13 steps, so state 2 starts on tick 21.
			deg1+=10;
			if(deg1>=0){
				deg1 = 0;
				deg2+=7;
				if(deg2>=0){
					deg2 = 0;
					state = 2;
				}
			}
			break;
		case 2:
			// 20 per tick reaches 260 on the 13th tick and is clamped to 255.
			alp+=20;
			if(alp>=255){
				alp = 255;
			}
			jiaodu+=3;
			if(jiaodu>=360){
				jiaodu-=360;
			}
			// A press sets the size to 10, so after two ticks of -5 it reaches 0 and the switch
			// fires.
			switch(buttonstate){
			case 1:
				buttonx[0]-=5;
				if(buttonx[0]<=0){
					// The value of isOne chooses which canvasIndex play leads to.
					if(MC.get().isOne==1){
						buttonx[0]=0;
						MC.get().canvasIndex=6;
						alp = 255;
						// reset returns to state 1 with buttonstate 0, so the intro replays the
						// next time the menu is shown.
						reset();
					}else{
						buttonx[0]=0;
						MC.get().canvasIndex=2;
						reset();
					}
				}
				break;
			case 2:
				buttonx[1]-=5;
				if(buttonx[1]<=0){
					buttonx[1] = 0;
					MC.get().canvasIndex = 9;
					reset();
				}
				break;
			case 3:
				buttonx[2]-=5;
				if(buttonx[2]<=0){
					MC.get().canvasIndex = -2;
					buttonx[2]=0;
					reset();
				}
				break;
			case 4:
				buttonx[3]-=5;
				if(buttonx[3]<=0){
					buttonx[3] = 0;
					MC.get().canvasIndex = 6;
					reset();
				}
				break;
			}
			break;
		}
	}
	public void touchDown(int _x,int _y){
		
	}
	public void touchUp(int _x, int _y) {
		// Rectangles are tested in order and only the first match acts.
		if(_x>220&&_x<586&&_y>300&&_y<376){
			buttonstate = 1;
			buttonx[0] = 10;
			if(MC.get().isMusic){
				MC.get().gs.playSound(0);
			}
		}else if(_x>720&&_x<760&&_y>405&&_y<475){
			// taps in this area are ignored
		}else if(_x>12&&_x<102&&_y>200&&_y<276){
			buttonstate = 2;
			buttonx[1] = 10;
			if(MC.get().isMusic){
				MC.get().gs.playSound(0);
			}
		}else if(_x>12&&_x<102&&_y>300&&_y<376){
			buttonstate = 3;
			buttonx[2] = 10;
			if(MC.get().isMusic){
				MC.get().gs.playSound(0);
			}
		}else if(_x>12&&_x<102&&_y>400&&_y<476){
			buttonstate = 4;
			buttonx[3] = 10;
			if(MC.get().isMusic){
				MC.get().gs.playSound(0);
			}
		}else if(_x>10&&_x<73&&_y>10&&_y<75){
			// The click sound plays before the toggle, so it is heard only when music is being
			// switched off.
			if(MC.get().isMusic){
				MC.get().gs.playSound(0);
			}
			if(MC.get().isMusic){
				MC.get().isMusic = false;
				if(!MC.get().isMusic){
					MC.get().gs.pauseMusic(1);
				}
			}else{
				MC.get().isMusic = true;
				if(MC.get().isMusic){
					MC.get().gs.startMusic(1,0);
				}
			}
		}else if(_x>650&&_x<745&&_y>400&&_y<478){
			// The exit rectangle overlaps the ignored area above; the ignored branch comes first,
			// so x 721..744 with y 406..474 does not exit.
			MID.get().exit();
		}
	}
	public void touchMove(int _x, int _y) {
		
	}
}
