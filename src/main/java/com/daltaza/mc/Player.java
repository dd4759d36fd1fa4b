/*
 * Runs the player character each frame. upDate moves it through a small state machine (0 running,
 * 1 airborne, 3 dying), scrolls the shared camera offset MC.get().cx, ends the level with a star
 * rating and records achievements. render draws the sprite, shield and spinning special-attack
 * image at x minus that offset. touchDown starts jumps, projectiles and the special attack, and
 * beatt applies enemy damage. All other game objects are reached through the MC.get() singleton,
 * so the map, NPC list and level counters must exist before upDate runs.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Player {
	int vy;
	/**
	 * Index into pIm: 0 to 5 cycle while running, 6 rising, 7 falling, 8 dying.
	 */
	int fi;//主帧
	int fit;
	int speed;
	int y;
	int x;
	int state;//主状态
	int biaoCD;//飙收剑冷却
	int t;
	/**
	 * Frames of hit flicker left; beatt sets it to 10 and upDate counts it down to 0.
	 */
	int aidaT;
	Bitmap[] pIm=new Bitmap[9];
	int blood;//血量
	int bloodMax=100;//最大血量
	int ac=20;
	int dunT;//盾计时
	int tiaolengque;//跳冷却
	int erduan;//是几段跳
	int lengque;//冷却
	int lengqueNow=0;//现在的
	int dunFi;
	boolean isbisha;
	int bishaTMax=100;
	int bishaT;
	int bsdeg;
	boolean isDun=false;
	Bitmap dunIm[]=new Bitmap[5];
	Bitmap wdIm;
	int dunCount;//防御计数器
	int chongcishijian;//冲刺时间
	int dieT;//死亡时间，用于计算是否秒死等成就
	int dieCount;//死亡次数
	int killCount;
	public Player(){
		pIm[0]=Tools.createBitmapByStream("player/r1_1");
		pIm[1]=Tools.createBitmapByStream("player/r1_2");
		pIm[2]=Tools.createBitmapByStream("player/r1_3");
		pIm[3]=Tools.createBitmapByStream("player/r1_4");
		pIm[4]=Tools.createBitmapByStream("player/r1_5");
		pIm[5]=Tools.createBitmapByStream("player/r1_6");
		pIm[6]=Tools.createBitmapByStream("player/r1_7");
		pIm[7]=Tools.createBitmapByStream("player/r1_8");
		pIm[8]=Tools.createBitmapByStream("player/r1_9");
		dunIm[0]=Tools.createBitmapByStream("tx/dun/dun1");
		dunIm[1]=Tools.createBitmapByStream("tx/dun/dun2");
		dunIm[2]=Tools.createBitmapByStream("tx/dun/dun3");
		dunIm[3]=Tools.createBitmapByStream("tx/dun/dun4");
		dunIm[4]=Tools.createBitmapByStream("tx/dun/dun5");
		wdIm=Tools.createBitmapByStream("player/bisha");
		reset();}
	public void reset(){
		isbisha=false;
		bishaT=bishaTMax;
		fi=0;
		state=0;
		isDun=false;
		dunT=0;
		x=50;
		y=350;
		erduan=0;
		speed=8;
		vy=0;
		biaoCD=20;
		blood=bloodMax;
		lengqueNow=0;//冷却时间
		// reset keeps lengque unless it is negative, in which case it becomes 0.
		if(lengque<=0){
		lengque=0;}
		dieT=0;//死亡时间
	}
	
	public void render(Canvas g,Paint paint){
		// While the hit timer runs, the sprite is drawn only on every second render call, so it
		// blinks.
		if(aidaT!=0){
		t++;
			if(t%2==0){
			Tools.paintImage(g, pIm[fi], x-MC.get().cx-41, y-45, 0, 0, 88, 103, 88, 103, paint);		
			}
		}else{
			Tools.paintImage(g, pIm[fi], x-MC.get().cx-41, y-45, 0, 0, 88, 103, 88, 103, paint);		
		}
		if(isDun){
		Tools.paintImage(g, dunIm[dunFi], x-MC.get().cx-80, y-58, 0, 0, 160, 116, 160, 116, paint);		
		}		
		
		if(isbisha){
			// Spins the special-attack image 30 degrees per render call, kept within 0 to 359.
			bsdeg+=30;
			if(bsdeg>=360){
				bsdeg-=360;				
			}
		Tools.paintByAngel(g, wdIm, x-MC.get().cx+10, y, 0, 105, 96, bsdeg, paint);
		}
		
	}

	public void upDate(){
		dieT++;
		// The special attack damages touching NPCs every update for bishaTMax updates (100 by
		// default), then turns off.
		if(isbisha){
			attNPC();
			bishaT-=1;
			if(bishaT<=0){
				bishaT=bishaTMax;
				isbisha=false;
			}
		}
		if(killCount>=500&&MC.get().cj.isComplit[5]==0){
			MC.get().cj.isComplit[5]=1;
			MC.get().ct.state=5;
		}
		dunCount++;
		dunFi++;
		if(dunFi>4){
			dunFi=0;			
		}
		// The shield holds speed at 20; when the countdown reaches 1 it is cancelled and speed 8
		// restored.
		if(dunT>0){
			dunT--;
			speed=20;
		if(dunT==1){
			speed=8;
			dunT=0;
		isDun=false;		
		}
		}
		aidaT--;
		if(aidaT<0){
		aidaT=0;
		}
	biaoCD--;
	if(biaoCD<=0){
		biaoCD=0;
	}
		switch (state) {
		case 0:
			x+=speed;
			
			// Running frames advance every second update, so the six-frame cycle takes 12 updates.
			fit++;
			if(fit%2==0){
				fi++;
				if(fi>5){
				fi=0;				
				}
			}
// Walking off a platform switches to airborne with erduan 1, leaving one jump in the air.
if(!panduan()){
erduan=1;
state=1;
fi=4;
	}
			break;
		case 1:
			tiaolengque--;
			if(tiaolengque<=0){
				tiaolengque=0;
				
			}

		x+=speed;
		y+=vy;
		// Gravity adds 2 per update and fall speed is capped at 19; landing is tested only while
		// falling.
		vy+=2;
		if(vy>=0){
			fi=7;
		
		}else{
			fi=6;			
					}
		if(vy>19){
		vy=19;	
		}
		if(vy>=0){
			panduan1();
		}
			break;
		case 3:
			if(MC.get().sgx.xiaoguanCount>=8){
			x+=speed;}
			fi=8;			
			y+=vy;
			vy+=4;
			if(y>700){
				MC.get().gs.pauseMusic(2);
				MC.get().canvasIndex=233;				
			}
			break;			
		}		
		// From the eighth stage on, the forward move above is undone so the player stays in place;
		// otherwise the camera follows once the player is more than 150 pixels right of it.
		if(MC.get().sgx.xiaoguanCount>=8){
			x-=speed;
		}else if(x-MC.get().cx>150){//判断镜头
			MC.get().cx+=speed;
			switch(MC.get().sgd.guanCount){
			case 0:
				
			if(MC.get().cx>14800){
				MC.get().cx=14800;
			}		
			  if(x>=15200){
		MC.get().gs.pauseMusic(2);
		MC.get().canvasIndex=22;			
		// The rating uses the integer blood percentage: blood 70 of 100 gives 70, above 60 but not
		// above 90, so pingfen is 2.
		if(blood*100/bloodMax>90){
		MC.get().win.pingfen=3;			
		}else if(blood*100/bloodMax>60){
		MC.get().win.pingfen=2;		
		}else if(blood*100/bloodMax>10){
		MC.get().win.pingfen=1;				
		}else{
		MC.get().win.pingfen=0;	
		}
		if(MC.get().cj.isComplit[9]==0){
			MC.get().cj.isComplit[9]=1;
			MC.get().ct.state=9;
		}
		// The rating is stored at xiaoguanCount-1, so the stage counter must be at least 1 here.
		MC.get().sgx.p1[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
		MC.get().saveAll();
		}
			break;
			case 1:
				if(MC.get().cx>19000){
					MC.get().cx=19000;
				}		
				  if(x>=19500){
			MC.get().gs.pauseMusic(2);
			MC.get().canvasIndex=22;			
			if(blood*100/bloodMax>90){
			MC.get().win.pingfen=3;			
			}else if(blood*100/bloodMax>60){
			MC.get().win.pingfen=2;		
			}else if(blood*100/bloodMax>10){
			MC.get().win.pingfen=1;				
			}else{
			MC.get().win.pingfen=0;	
			}
			MC.get().sgx.p2[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
			MC.get().saveAll();
			}
					break;
					case 2:
						if(MC.get().cx>18870){
							MC.get().cx=18870;
						}		
						  if(x>=19200){
					MC.get().gs.pauseMusic(2);
					MC.get().canvasIndex=22;			
					if(blood*100/bloodMax>90){
					MC.get().win.pingfen=3;			
					}else if(blood*100/bloodMax>60){
					MC.get().win.pingfen=2;		
					}else if(blood*100/bloodMax>10){
					MC.get().win.pingfen=1;				
					}else{
					MC.get().win.pingfen=0;	
					}
					MC.get().sgx.p3[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
					MC.get().saveAll();
					}
						break;
			}
			
	}
		if(blood<=0){
			blood=0;
			// The state!=3 guard makes the death hop, sound and death count happen only once.
			if(state!=3){
				state=3;
				vy=-20;
				if(MC.get().isMusic){
				MC.get().gs.playSound(7);}
				dieCount++;
			}
			if(dieCount>=20&&MC.get().cj.isComplit[3]==0){
				MC.get().cj.isComplit[3]=1;
				MC.get().ct.state=3;
			}
			// dieT counts updates since reset, so dying within 170 updates earns this achievement.
			if(dieT<170&&MC.get().cj.isComplit[4]==0){
				MC.get().cj.isComplit[4]=1;
				MC.get().ct.state=4;
			}
			MC.get().saveAll();
		}
		// Falling below y 500 kills the player like running out of blood, but with a higher hop of
		// -40.
		if(y>500){
if(state!=3){
	state=3;
	vy=-40;
	if(MC.get().isMusic){
	MC.get().gs.playSound(7);}
	dieCount++;
}
if(dieCount>=20&&MC.get().cj.isComplit[3]==0){
				MC.get().cj.isComplit[3]=1;
				MC.get().ct.state=3;
			}
if(dieT<170&&MC.get().cj.isComplit[4]==0){
	MC.get().cj.isComplit[4]=1;
	MC.get().ct.state=4;
}
MC.get().saveAll();
		}
	}
	public boolean panduan(){		
		// Only the first platform in the list that overlaps horizontally decides the result: the
		// player stands if its height is within 40 pixels of y.
		for(int i=0;i<MC.get().map.l.size();i++){			
	if(x+21>MC.get().map.l.get(i).x1&&x-11<MC.get().map.l.get(i).x2){
		return Math.abs(y-MC.get().map.l.get(i).y)<40;	
				}			
		}return false;	
	}
	public void panduan1(){		
		for(int i=0;i<MC.get().map.l.size();i++){			
	// A landing needs horizontal overlap and y strictly between the platform height minus 30 and
	// the platform height; the player is snapped 30 above it and running resumes with erduan
	// cleared.
	if(x+21>MC.get().map.l.get(i).x1&&x-11<MC.get().map.l.get(i).x2
			&&y+30>MC.get().map.l.get(i).y&&y+40<MC.get().map.l.get(i).y+40){
		y=MC.get().map.l.get(i).y-30;
state=0;
erduan=0;
fi=0;
		}	
		}
	}
	public void beatt(int s,int ac){
		// Damage is ignored while dying, shielded or in the special attack; blood is floored at 0
		// and the death itself is handled in upDate.
		if(state!=3&&isDun==false&&isbisha==false){
			if(MC.get().isMusic){
			MC.get().gs.playSound(6);}
		blood-=ac;
		if(MC.get().cj.isComplit[1]==0){
			MC.get().cj.isComplit[1]=1;
			MC.get().ct.state=1;			
		}
		aidaT=10;
		if(blood<=0){
			blood=0;
		}}
	}
	public void attNPC(){
		for(int i=0;i<60;i++){
			if(MC.get().npcm.npc[i]!=null){
			// Overlap test on box centres with the player treated as 88 by 100; an NPC 40 wide is
			// hit when x differs by less than 64.
			if(Math.abs(x-MC.get().npcm.npc[i].x)<(MC.get().npcm.npc[i].w+88)/2&&
					Math.abs(y-MC.get().npcm.npc[i].y)<(MC.get().npcm.npc[i].h+100)/2){
				if(MC.get().npcm.npc[i].state!=2){
					MC.get().npcm.npc[i].beAtt(1, 30);
				}
			}}
		}
	}
	public void touchDown(int _x, int _y) {
	if(state!=3){
	// Regions are checked in order, so any touch outside the three buttons is a jump request.
	if(_x>700&&_x<771&&_y>40&&_y<90){
		MC.get().ui.state=1;
		MC.get().ui.ztx=20;
	}else	if(_x>500&&_x<640&&_y>330&&_y<480){//必杀
	if(lengqueNow<=0){
		if(MC.get().isMusic){
		MC.get().gs.playSound(3);}
		MC.get().bisha.reset();
		MC.get().canvasIndex=21;
		MC.get().bisha.state=1;
		isbisha=true;
		bishaT=bishaTMax;
	}
	}else if(_x>650&&_x<790&&_y>330&&_y<480){//飞镖
	if(biaoCD<=0){
		MC.get().zdm.createZD(1, x+30, y+20, 1);
		if(MC.get().isMusic){
		MC.get().gs.playSound(2);}
		biaoCD=20;
	}
	}else	if(tiaolengque<=0){
			// Starting from 0 on the ground, the first two taps jump and the third is refused
			// until landing resets erduan.
			erduan++;//是二段跳								
		if(erduan<3){
			state=1;
			fi=6;
		vy=-20;
		// A value of 1 blocks another jump until the next airborne update decrements it.
		tiaolengque=1;
		
		}
	}			
	}
	}
	public void touchMove(int _x, int _y) {
		}
	public void touchUp(int _x, int _y) {
    	}

}
