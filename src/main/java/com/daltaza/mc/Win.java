/*
 * Shows the level-complete panel drawn over the map, player and HUD, and handles the player's
 * choice of what to do next. upDate moves through state 0, a four-frame delay that plays a sound
 * and records the unlock, then state 1, where the filled stars grow one after another. It ends in
 * state 2, the only state in which touchDown reacts. Each completed button press changes
 * canvasIndex and calls reset, so the next win starts again from state 0 with the stars shrunk.
 * Several exits call saveAll after changing progress fields on sgx and sgd.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Win {
  Bitmap backIm;// 背景图片
  Bitmap jsIm;// 胜利标题图片
  Bitmap[] anniuIm;// 按钮图片
  int t;// 定义整型的t
  /**
   * 0 = opening delay, 1 = star growth, 2 = buttons active.
   */
  int state;// 定义整型的状态码
  Bitmap[] xingIm;// 星星图片
  Bitmap[] winNum;// 胜利界面的数字图片
  /**
   * Number of filled stars, 0 to 3; reset always sets 3, and render draws star k only when pingfen
   * is greater than k.
   */
  int pingfen;// 定义评分的初始状态
  /**
   * fi advances on every second frame counted by fit, so it reaches 2 on the fourth update of
   * state 0.
   */
  int fi;// 定义第一个整型的fi
  int fit;// 定义第二个整型的fit
  /**
   * Size offset for each filled star: it starts at -54 and grows to 0. A star therefore starts at
   * 24 by 21 pixels and ends at the full 78 by 75.
   */
  int[] sx;// 定义数组类的sx

  public Win() {
    backIm = Tools.createBitmapByStream("guoguan/tc1");// 为背景赋值
    jsIm = Tools.createBitmapByStream("guoguan/wintitle");
    anniuIm = new Bitmap[3];// 定义放按钮的个数
    anniuIm[0] = Tools.createBitmapByStream("guoguan/caidan");// 为第一个按钮赋值

    anniuIm[1] = Tools.createBitmapByStream("guoguan/chongwan");// 为第二个按钮赋值

    anniuIm[2] = Tools.createBitmapByStream("guoguan/qianjin");// 为第三个按钮赋值

    xingIm = new Bitmap[2];// 定义放星星个数
    xingIm[0] = Tools.createBitmapByStream("guoguan/xing1");// 赋值星的图片
    xingIm[1] = Tools.createBitmapByStream("guoguan/xing2");// 赋值星的图片
    winNum = new Bitmap[10];// 定义放胜利数字的个数
    winNum[0] = Tools.createBitmapByStream("guoguan/s0");
    winNum[1] = Tools.createBitmapByStream("guoguan/s1");
    winNum[2] = Tools.createBitmapByStream("guoguan/s2");
    winNum[3] = Tools.createBitmapByStream("guoguan/s3");
    winNum[4] = Tools.createBitmapByStream("guoguan/s4");
    winNum[5] = Tools.createBitmapByStream("guoguan/s5");
    winNum[6] = Tools.createBitmapByStream("guoguan/s6");
    winNum[7] = Tools.createBitmapByStream("guoguan/s7");
    winNum[8] = Tools.createBitmapByStream("guoguan/s8");
    winNum[9] = Tools.createBitmapByStream("guoguan/s9");

    sx = new int[3];
    reset();
  }

  public void reset() {// 定义重置的方法名
    state = 0;// 赋值初始状态码
    fi = 0;// 赋值初始整型fi
    fit = 0;// 赋值初始整型fit
    t = 0;// 赋值初始整型t
    sx[0] = -54;
    sx[1] = -54;
    sx[2] = -54;
    pingfen = 3;
  }

  public void render(Canvas g, Paint paint) {// 定义绘制的方法名
    MC.get().map.render(g, paint);// 显示地图的绘制
    MC.get().player.render(g, paint);// 显示玩家的绘制
    MC.get().ui.render(g, paint);// 显示UI界面的绘制

    Tools.paintImage(g, backIm, 178, 88, 0, 0, 444, 304, 444, 304, paint);// 绘制背景
    if (state == 1 || state == 2) {// 当状态码判断一个为一个为二的时候的情况
      Tools.paintImage(g, jsIm, 210, 130, 0, 0, 351, 56, 351, 56, paint);

      Tools.paintImage(g, anniuIm[0], 590, 110, 0, 0, 74, 57, 74, 57, paint);// 绘制按钮
      Tools.paintImage(g, anniuIm[1], 600, 210, 0, 0, 74, 57, 74, 57, paint);// 绘制按钮
      Tools.paintImage(g, anniuIm[2], 590, 310, 0, 0, 74, 57, 74, 57, paint);// 绘制按钮

      Tools.paintImage(g, xingIm[0], 500, 290, 0, 0, 78, 75, 78, 75, paint);// 绘制星星底图
      Tools.paintImage(g, xingIm[0], 370, 290, 0, 0, 78, 75, 78, 75, paint);// 绘制星星底图
      Tools.paintImage(g, xingIm[0], 240, 290, 0, 0, 78, 75, 78, 75, paint);// 绘制星星底图

      if (pingfen > 0) {// 如果评分大于零的时候

        // Subtracting half of sx keeps the star centred while it grows; at sx -54 it is drawn at
        // 527, 317 with size 24 by 21.
        Tools.paintImage(g, xingIm[1], 500 - (sx[0] / 2), 290 - (sx[0] / 2), 0,
            0, 78, 75, 78 + sx[0], 75 + sx[0], paint);// 按缩放值绘制评分星星
      }

      if (pingfen > 1) {// 如果评分大于1的时候

        Tools.paintImage(g, xingIm[1], 370 - (sx[1] / 2), 290 - (sx[1] / 2), 0,
            0, 78, 75, 78 + sx[1], 75 + sx[1], paint);// 按缩放值绘制评分星星
      }

      if (pingfen > 2) {// 如果评分大于2的时候

        Tools.paintImage(g, xingIm[1], 240 - (sx[2] / 2), 290 - (sx[2] / 2), 0,
            0, 78, 75, 78 + sx[2], 75 + sx[2], paint);// 按缩放值绘制评分星星
      }

      int q = 0;
      int k = 0;
      // fenSuan is used as a scratch copy that is divided down, leaving fenCount untouched. For
      // 1234 the digits 4, 3, 2 and 1 land at x 570, 540, 510 and 480, and zeros fill the last
      // three places. Digits beyond the seventh are not drawn.
      MC.get().jf.fenSuan = MC.get().jf.fenCount;
      // 从个位起逐位绘制七位分数
      for (int i = 0; i < 7; i++) {
        k = MC.get().jf.fenSuan % 10;
        Tools.paintImage(g, winNum[k], 570 + q, 235, 0, 0, 30, 27, 30, 27,
            paint);
        q -= 30;
        MC.get().jf.fenSuan = MC.get().jf.fenSuan / 10;
      }

    }
  }

  public void upDate() {// 定义更新方法
    t++;// t等于t自增
    switch (state) {// 判断状态码
    case 0:// 当状态码等于0的时候
      fit++;// fit等于fit自增
      if (fit % 2 == 0) {// 当fit模二等于零的时候
        fi++;// fi等于fi自增
        if (fi >= 2) {// 如果fi大于等于2的时候

          if (MC.get().isMusic) {
            MC.get().gs.playSound(12);// 播放12号音效
          }
          fi = 2;// fi的值等于2
          state = 1;// 状态码等于1

          // Finishing stage 1 sets achievement 7 once and hands ct state 7; later wins skip it
          // because the flag is already 1.
          if (MC.get().sgx.xiaoguanCount == 1) {
            if (MC.get().cj.isComplit[7] == 0) {
              MC.get().cj.isComplit[7] = 1;
              MC.get().ct.state = 7;
            }
          }
          // Below stage 8, the current chapter's array gets a 1 at the index equal to the finished
          // stage number.
          if (MC.get().sgx.xiaoguanCount < 8) {
            switch (MC.get().sgd.guanCount) {
            case 0:
              // In chapter 0, the flag for stage 2 is written only when suozi is non-zero.
              if (MC.get().sgx.xiaoguanCount == 2) {
                if (MC.get().suozi != 0) {
                  MC.get().sgx.g1[MC.get().sgx.xiaoguanCount] = 1;// 数组0（关卡0，小关直接写1）=1
                }
              } else {
                MC.get().sgx.g1[MC.get().sgx.xiaoguanCount] = 1;// 数组0（关卡0，小关直接写1）=1
              }
              break;
            case 1:
              MC.get().sgx.g2[MC.get().sgx.xiaoguanCount] = 1;// 数组0（关卡0，小关直接写1）=1
              break;
            case 2:
              MC.get().sgx.g3[MC.get().sgx.xiaoguanCount] = 1;// 数组0（关卡0，小关直接写1）=1
              break;
            }
          } else if (MC.get().sgx.xiaoguanCount >= 8) {
            switch (MC.get().sgd.guanCount) {
            case 0:
              MC.get().sgx.g2[0] = 1;// 数组0（关卡0，小关直接写1）=1
              break;
            case 1:
              MC.get().sgx.g3[0] = 1;// 数组0（关卡0，小关直接写1）=1
              break;
            }
          }

        }
      }
      break;// 跳出

    case 1:
      // Only one star grows at a time. For pingfen 3, sx[0] goes -54, -44 … 6 and is clamped to 0
      // on the sixth frame. That same frame sx[1] starts rising by 4 and reaches 0 thirteen frames
      // later, then sx[2] does the same, so state 2 begins about 32 frames in.
      switch (pingfen) {// 判断评分是否大于零一二三的情况
      case 0:// 评分等于零的时候
        state = 2;// 状态码等于2
        break;// 跳出
      case 1:// 评分等于1的时候
        sx[0] += 10;// 第一个星变大
        if( sx[0]>0){
          sx[0]=0;
          state=2;
        }
        break;// 跳出
      case 2:// 评分等于2的时候
        sx[0] += 10;// 第一个星变大
        if( sx[0]>0){
          sx[0]=0;
          sx[1]+=4;
          if(sx[1]>=0){
            sx[1]=0;
            state=2;
          }
        }
        break;// 跳出
      case 3:// 评分等于3的时候
        sx[0] += 10;// 第一个星变大
        if( sx[0]>0){
          sx[0]=0;
          sx[1]+=4;
          if(sx[1]>=0){
            sx[1]=0;
            sx[2]+=4;
            if(sx[2]>=0){
              sx[2]=0;
              state=2;
            }
          }
        }
        break;// 跳出
      }
      break;// 跳出
    }
  }

  public void touchDown(int _x, int _y) {// 点击下来的方法
    if (state == 2) {// 当状态码等于2的时候
      // All three buttons share x 590 to 674; menu is y 100 to 167, replay y 190 to 250 and next y
      // 310 to 370.
      if (_x > 590 && _x < 674 && _y > 100 && _y < 167) {// 判断点击的位置
        if (MC.get().isMusic) {
          MC.get().gs.startMusic(1, 1);// 播放1号音乐
        }

        // Leaving from stage 8 or later stores suo2 after chapter 0 or suo3 after chapter 1, then
        // saves.
        if (MC.get().sgx.xiaoguanCount >= 8) {

          if (MC.get().sgd.guanCount == 0) {
            MC.get().sgd.suo2=1;
          }else if (MC.get().sgd.guanCount == 1) {
            MC.get().sgd.suo3=1;
          }
          MC.get().saveAll();
        }
        MC.get().canvasIndex = 1;// 画布的值赋值为1；

        reset();
      } else if (_x > 590 && _x < 674 && _y > 190 && _y < 250) {// 判断点击的位置
        if (MC.get().isMusic) {
          MC.get().gs.startMusic(1, 1);// 播放1号音乐
        }
        if (MC.get().sgx.xiaoguanCount >= 8) {

          if (MC.get().sgd.guanCount == 0) {
            MC.get().sgd.suo2=1;
          }else if (MC.get().sgd.guanCount == 1) {
            MC.get().sgd.suo3=1;
          }
          MC.get().saveAll();
        }
        MC.get().canvasIndex = 4;// 画布的值赋值为4
        reset();
      } else if (_x > 590 && _x < 674 && _y > 310 && _y < 370) {// 判断点击的位置
        // 付费逻辑
        if (MC.get().sgx.xiaoguanCount == 2) {
          // On stage 2 with suozi 0, the next button only calls jifei(1): state stays 2, the panel
          // remains and nothing is saved.
          if (MC.get().suozi == 0) {
            MID.get().jifei(1);

          } else {
            // 否则执行正常流程
            MC.get().sgx.xiaoguanCount++;
            // Past stage 8 the stage wraps to 1 and the chapter advances, setting suo2 or suo3.
            // Chapter 2 at stage 8 becomes chapter 3, which is clamped back to 2, so the player
            // restarts chapter 2 at stage 1.
            if (MC.get().sgx.xiaoguanCount > 8) {
              MC.get().sgx.xiaoguanCount = 1;
              MC.get().sgd.guanCount++;
              if(MC.get().sgd.guanCount == 1){
                MC.get().sgd.suo2=1;
              }else if (MC.get().sgd.guanCount == 2) {
                MC.get().sgd.suo3=1;
              }
              if (MC.get().sgd.guanCount > 2) {
                MC.get().sgd.guanCount = 2;
              }
            }
            if (MC.get().isMusic) {
              MC.get().gs.startMusic(1, 1);// 播放1号音乐
            }
            MC.get().saveAll();
            MC.get().canvasIndex = 4;// 画布的值赋值为4；
            reset();
          }
        } else {
          // Every other stage follows the same advance, wrap and save without the suozi check.
          MC.get().sgx.xiaoguanCount++;
          if (MC.get().sgx.xiaoguanCount > 8) {
            MC.get().sgx.xiaoguanCount = 1;
            MC.get().sgd.guanCount++;
            if (MC.get().sgd.guanCount == 1) {
              MC.get().sgd.suo2=1;
            } else if (MC.get().sgd.guanCount == 2) {
              MC.get().sgd.suo3=1;
            }
            if (MC.get().sgd.guanCount > 2) {
              MC.get().sgd.guanCount = 2;
            }
          }
          if (MC.get().isMusic) {
            MC.get().gs.startMusic(1, 1);// 播放1号音乐
          }
          MC.get().saveAll();
          MC.get().canvasIndex = 4;// 画布的值赋值为4；
          reset();
        }
      }
    }
  }

  public void touchMove(int _x, int _y) {// 触屏移动的方法

  }

  public void touchUp(int _x, int _y) {// 手指松开的方法

  }
}
