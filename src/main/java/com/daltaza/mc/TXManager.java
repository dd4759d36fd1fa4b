package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 特效管理器：释放，更新，销毁
 */
public class TXManager {
  Bitmap[] huabanIm; // 特效图片
  Bitmap[] jinengIm; // 特效图片
  Bitmap[] jinengIm2; // 特效图片
  Bitmap[] jinengIm3; // 特效图片
  Bitmap[] huijinIm; // 特效图片
  Bitmap[] aidaIm; // 特效图片
  Bitmap[] txjiaxue; // 特效图片
  Bitmap[] huoqiuIm; // 特效图片
  Bitmap[] dianqiuIm; // 特效图片
  Bitmap[] zhadanIm; // 特效图片
  // 特效数组
  TX[] tx = new TX[100];

  /**
   * Effects read their frames from MC.get().txm in their constructors, so this manager must be
   * built and stored there before any createTX call. All bitmaps are loaded once here and shared
   * by every effect.
   */
  public TXManager() {
    createImage();
  }

  /**
   * The array sizes set the frame range of each effect: zhadanIm has 7 frames (index 0 to 6) and
   * dianqiuIm has 3.
   */
  public void createImage() {
    huabanIm = new Bitmap[5]; // 特效图片
    huabanIm[0] = Tools.createBitmapByStream("tx/tx1/huaban1"); // 特效图片
    huabanIm[1] = Tools.createBitmapByStream("tx/tx1/huaban2"); // 特效图片
    huabanIm[2] = Tools.createBitmapByStream("tx/tx1/huaban3"); // 特效图片
    huabanIm[3] = Tools.createBitmapByStream("tx/tx1/huaban4"); // 特效图片
    huabanIm[4] = Tools.createBitmapByStream("tx/tx1/huaban5"); // 特效图片
    jinengIm = new Bitmap[3]; // 特效图片
    jinengIm[0] = Tools.createBitmapByStream("tx/tx2/jineng1_1"); // 特效图片
    jinengIm[1] = Tools.createBitmapByStream("tx/tx2/jineng1_2"); // 特效图片
    jinengIm[2] = Tools.createBitmapByStream("tx/tx2/jineng1_3"); // 特效图片
    jinengIm2 = new Bitmap[2]; // 特效图片
    jinengIm2[0] = Tools.createBitmapByStream("tx/tx3/jineng2_1"); // 特效图片
    jinengIm2[1] = Tools.createBitmapByStream("tx/tx3/jineng2_2"); // 特效图片
    jinengIm3 = new Bitmap[1]; // 特效图片
    jinengIm3[0] = Tools.createBitmapByStream("tx/tx4/jineng3_1"); // 特效图片
    huijinIm = new Bitmap[3]; // 特效图片
    huijinIm[0] = Tools.createBitmapByStream("tx/tx5/tx5_1"); // 特效图片
    huijinIm[1] = Tools.createBitmapByStream("tx/tx5/tx5_2"); // 特效图片
    huijinIm[2] = Tools.createBitmapByStream("tx/tx5/tx5_3"); // 特效图片
    aidaIm = new Bitmap[3]; // 特效图片
    aidaIm[0] = Tools.createBitmapByStream("tx/tx6/tx6_1"); // 特效图片
    aidaIm[1] = Tools.createBitmapByStream("tx/tx6/tx6_2"); // 特效图片
    aidaIm[2] = Tools.createBitmapByStream("tx/tx6/tx6_3"); // 特效图片
    txjiaxue = new Bitmap[4]; // 特效图片
    txjiaxue[0] = Tools.createBitmapByStream("tx/txjia/txjia"); // 特效图片
    txjiaxue[1] = Tools.createBitmapByStream("tx/txjia/txjia"); // 特效图片
    txjiaxue[2] = Tools.createBitmapByStream("tx/txjia/txjia"); // 特效图片
    txjiaxue[3] = Tools.createBitmapByStream("tx/txjia/txjia"); // 特效图片
    huoqiuIm = new Bitmap[3]; // 特效图片
    huoqiuIm[0] = Tools.createBitmapByStream("tx/huoqiu/huoqiu1"); // 特效图片
    huoqiuIm[1] = Tools.createBitmapByStream("tx/huoqiu/huoqiu2"); // 特效图片
    huoqiuIm[2] = Tools.createBitmapByStream("tx/huoqiu/huoqiu3"); // 特效图片
    dianqiuIm = new Bitmap[3]; // 特效图片
    dianqiuIm[0] = Tools.createBitmapByStream("tx/dianqiu/txdian_1"); // 特效图片
    dianqiuIm[1] = Tools.createBitmapByStream("tx/dianqiu/txdian_2"); // 特效图片
    dianqiuIm[2] = Tools.createBitmapByStream("tx/dianqiu/txdian_3"); // 特效图片
    zhadanIm = new Bitmap[7]; // 特效图片
    zhadanIm[0] = Tools.createBitmapByStream("tx/shoulei/z1"); // 特效图片
    zhadanIm[1] = Tools.createBitmapByStream("tx/shoulei/z2"); // 特效图片
    zhadanIm[2] = Tools.createBitmapByStream("tx/shoulei/z3"); // 特效图片
    zhadanIm[3] = Tools.createBitmapByStream("tx/shoulei/z4"); // 特效图片
    zhadanIm[4] = Tools.createBitmapByStream("tx/shoulei/z5"); // 特效图片
    zhadanIm[5] = Tools.createBitmapByStream("tx/shoulei/z6"); // 特效图片
    zhadanIm[6] = Tools.createBitmapByStream("tx/shoulei/z7"); // 特效图片

  }

  // 重置方法
  public void reset() { // 重置方法
    // Empties all 100 slots. The loaded bitmaps are kept for the next round.
    for (int i = 0; i < 100; i++) { // 循环
      if (tx[i] != null) { // 判断
        tx[i] = null; // 设置动画数组，将动画设为空
      }
    }
  }

  // 绘制方法
  public void render(Canvas g, Paint paint) { // 绘制方法
    // Slots are drawn in index order, so an effect in a higher slot is painted over one in a lower
    // slot.
    for (int i = 0; i < 100; i++) { // 循环
      if (tx[i] != null) { // 判断
        tx[i].render(g, paint); // 设置动画数组，并调用动画绘制方法
      }
    }
  }

  // 更新方法
  public void upDate() { // 更新方法
    for (int i = 0; i < 100; i++) { // 循环
      if (tx[i] != null) { // 判断
        tx[i].upDate(); // 设置动画数组，并调用动画更新方法
        // A finished effect frees its slot in the same frame it sets isOver, so createTX can reuse
        // the slot right away.
        if (tx[i].isOver) { // 判断
          tx[i] = null; // 设置动画数组，将动画设为空
        }
      }
    }
  }

  // 添加特效
  // 创建动画的方法
  public void createTX(int id, int x, int y, int tid) { // 创建动画的方法
    // Only the first free slot is used. If all 100 slots are taken, the new effect is dropped
    // without notice.
    for (int i = 0; i < 100; i++) { // 循环
      if (tx[i] != null) { // 判断
        continue; // 跳出一次循环
      }
      // 判断编号，并创建相应的动画
      switch (id) {
      case 1: // 情况
        tx[i] = new TX1(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 2: // 情况
        tx[i] = new TX2(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 3: // 情况
        tx[i] = new TX3(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 4: // 情况
        tx[i] = new TX4(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 5: // 情况
        tx[i] = new TX5(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 6: // 情况
        tx[i] = new TX6(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 7: // 情况
        tx[i] = new TX7(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 8: // 情况
        tx[i] = new TXHuoqiu(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 9: // 情况
        tx[i] = new TXdian(x, y, tid); // 设置动画数组
        break; // 跳出switch语句
      case 10: // 情况
        tx[i] = new TXZhadan(x, y, tid); // 设置动画数组
        break; // 跳出switch语句



      }
      // The loop stops at the first free slot even when id is not 1 to 10. An unknown id therefore
      // creates nothing and leaves that slot empty.
      break; // 跳出循环
    }
  }
}
