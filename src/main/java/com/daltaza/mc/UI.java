/*
 * Draws the in-game HUD each frame: health bar, score, gold icon, pause button, cooldown dial and
 * its cover. upDate counts the player's cooldown down by one per frame, stopping at 0. While state
 * is 1 it also plays the pause button animation, and at its end it switches canvasIndex to 24 and
 * saves.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cx.tools.Tools;

/**
 * 类说明：游戏界面的UI
 */
public class UI {

  Bitmap bloodIm1;// 血量图片

  Bitmap bloodIm;// 底血图片

  Bitmap goldIm;// 金币图标的图片

  Bitmap pauseIm;// 暂停键图片

  Bitmap biaoIm; // 表的按钮的图片

  Bitmap bsIm; // 表的底图

  RectF r; // 冷却扇形的区域

  int state; // 状态

  int ztx; // 暂停键的图片值

  public UI() {// 构造方法

    bloodIm1 = Tools.createBitmapByStream("ui/blood"); // 初始化底血血色

    bloodIm = Tools.createBitmapByStream("ui/bloodback"); // 初始化底血图片

    goldIm = Tools.createBitmapByStream("ui/gold"); // 初始化金币图片

    pauseIm = Tools.createBitmapByStream("ui/pause"); // 初始化暂停键图片

    biaoIm = Tools.createBitmapByStream("ui/uibiao"); // 初始化表的按钮图片
    
    bsIm = Tools.createBitmapByStream("ui/uibs"); // 初始化表的底图

    r = new RectF(500, 350, 622, 474); // 初始化R对象

  }

  // 绘制方法
  public void render(Canvas g, Paint paint) {
    Tools.paintImage(g, bloodIm, 30, 30, 0, 0, 252, 77, 252, 77, paint);// 绘制底血图片

    // The red bar's drawn width is 174 * blood / bloodMax in integer maths, so blood 50 of 100
    // gives 87 pixels and the bar empties from the right.
    Tools.paintImage(g, bloodIm1, // 绘制红色血量
        97,
        58, // 血量图片的位置
        0, 0, 174 * MC.get().player.blood / MC.get().player.bloodMax, 23,
        174 * MC.get().player.blood / MC.get().player.bloodMax, 23, paint);// 从传入的参数中得到血量，并根据玩家的最大血量动态计算红色的变化值

    MC.get().jf.render(g, paint);

    Tools.paintImage(g, goldIm, 320, 50, 0, 0, 53, 41, 53, 41, paint);// 绘制金币图片

    // ztx enlarges the button by ztx pixels while shifting it up and left by half, so it grows
    // around a fixed centre.
    Tools.paintImage(g, pauseIm, 700 - (ztx / 2), 40 - (ztx / 2), 0, 0,
        71, 47, 71 + ztx, 47 + ztx, paint);// 绘制暂停键图片 手动根据值的变化而变化值，实现动画效果
    
    Tools.paintImage(g, bsIm, 500, 350, 0, 0,
        122, 124,122,124, paint);
    // Alpha 150 makes the cooldown wedge see-through; its sweep is lengqueNow * 360 / lengque
    // degrees, so 30 frames left of 60 draws a half circle starting at 0 degrees.
    paint.setAlpha(150);
    // 按冷却进度绘制半透明扇形
    g.drawArc(r,  0,
        MC.get().player.lengqueNow * 360 / MC.get().player.lengque,
        true, paint);

    // Clears the alpha so the dial cover after it is drawn opaque.
    paint.reset();
    
    Tools.paintImage(g, biaoIm, 650, 350, 0, 0,
        122, 124,122,124, paint);
  }

  public void upDate() {
    // 每帧中减一冷却时间的逻辑处理
    MC.get().player.lengqueNow--;

    if (MC.get().player.lengqueNow <= 0) {
      MC.get().player.lengqueNow = 0;
    }

    switch (state) {
    case 1: // 使暂停键图片动画
      // ztx shrinks by 5 per frame; once it reaches 0 the pause takes effect only once, because
      // state returns to 0.
      ztx -= 5;

      if (ztx <= 0) {
        ztx = 0;
        state = 0;
        MC.get().gs.pauseMusic(2);
        MC.get().canvasIndex = 24;
        // 暂停存储进度
        MC.get().saveAll();
      }
      break;
    }
  }

  public void touchDown(int _x, int _y) {
  }

  public void touchMove(int _x, int _y) {// 触屏移动

  }

  public void touchUp(int _x, int _y) {// 手指松开

  }

}
