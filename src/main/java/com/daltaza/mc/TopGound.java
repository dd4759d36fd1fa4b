package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 说明：天上树木的类
 */
public class TopGound {
  Bitmap tgIm1;// 天上的树图片一
  Bitmap tgIm2;// 天上的树图片二

  // 载入树图片的方法
  public void reset() {// 载入树图片的方法
    if (tgIm1 != null) { // 判断树图片一不为空
      tgIm1 = null;// 设置树图片一为空
    }
    if (tgIm2 != null) { // 判断树图片二不为空
      tgIm2 = null;// 设置树图片二为空
    }
    // Guan counts 0 and -1 share the first image set. Any other value leaves both images null, and
    // render then draws nothing.
    switch (MC.get().sgd.guanCount) { // 按照关卡数进行不同图片加载
    case 0: // 关卡数为零时
    case -1: // 或关卡数为负一时
      tgIm1 = Tools.createBitmapByStream("map/tg/tg1/tg1_1");// 为树图片一
                                                             // 赋树图片一
      tgIm2 = Tools.createBitmapByStream("map/tg/tg1/tg1_2");// 为树图片二 赋树图片二
      break;// 跳出
    case 1: // 关卡数为一时
      tgIm1 = Tools.createBitmapByStream("map/tg/tg2/tg2_1");// 为树图片一
      // 赋树图片一
      tgIm2 = Tools.createBitmapByStream("map/tg/tg2/tg2_2");// 为树图片二
      // 赋树图片二
      break;// 跳出
    case 2: // 关卡数为二时
      tgIm1 = Tools.createBitmapByStream("map/tg/tg3/tg3_1");// 为树图片一
      // 赋树图片一
      tgIm2 = Tools.createBitmapByStream("map/tg/tg3/tg3_1");// 为树图片二
      // 赋树图片二
      break;// 跳出
    }
  }

  public void upDate() {// 更新方法

  }

  // 绘制树图片的方法
  public void render(Canvas g, Paint paint) {// 绘制树图片的方法
    if (tgIm1 == null || tgIm2 == null) {// 判断树图片一或树图片二是否为空
      return;// 结束绘制方法
    }
    // These cases must match the ones in reset. Trees are placed in world space and shifted by the
    // camera offset cx. For case 0, the five trees sit at 3000, 6000 ... 15000.
    switch (MC.get().sgd.guanCount) {// 按照关卡数进行不同的绘画
    case 0: // 当关卡数为零时
    case -1: {// 或关卡是负一的时候
      for (int i = 0; i < 5; i++) {// 循环五次
        Tools.paintImage(g, tgIm1,// 在点（各个树的位置，190）
            3000 + i * 3000 - MC.get().cx,// 进行树一的绘制
            190.0f, 0, 0, 100, 281, 100.0f, 281.0f, paint);
      }
      break;// 跳出
    }
    case 1: {// 关卡数为一的时候
      for (int i = 0; i < 5; i++) { // 循环五次
        // For case 1, the five trees sit every 2000, from 2000 to 10000.
        Tools.paintImage(g, tgIm1,// 树图片一
            2000 + i * 2000 - MC.get().cx,
            0, 0, 0, 271, 480, 271.0f, 480.0f, paint);
      }
      break;// 跳出
    }
    case 2: {// 关卡数为二的时候
      for (int i = 0; i < 5; i++) {// 循环五次
        Tools.paintImage(g, tgIm1,// 树图片一
            3000 + i * 3000 - MC.get().cx, 0, 0, 0, 195, 480, 195.0f, 480.0f,
            paint);
      }
      break;
    }
    }
  }
}
