package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 子弹类 ：所有子弹的父类
 */
public abstract class ZD {
  Bitmap[] zdIm; // 子弹图片
  boolean isOver; // 子弹是否消亡
  int x, y; // 子弹的x,y坐标
  int fi; // 子弹的帧数

  int level; // 子弹的层级
  int speed; // 子弹的速度

  int ac;

  // 子弹的构造函数
  public ZD(int _x, int _y, int _level) { // 子弹的构造函数
    // Only position and level are set here. Images, speed, frame and ac stay 0 or null until a
    // subclass sets them.
    x = _x; // 传入参数
    y = _y; // 传入参数
    level = _level; // 传入参数
  }

  public abstract void upDate(); // 更新方法

  public abstract void render(Canvas g, Paint paint); // 绘制方法

  public abstract void destroy(); // 死亡方法
}
