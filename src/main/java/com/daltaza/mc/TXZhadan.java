package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 炸弹
 */
public class TXZhadan extends TX { // 炸弹
  int t; // 整数属性
  boolean isFi; // 判断属性

  public TXZhadan(int x, int y, int id) { // 炸弹
    super(x, y, id); // 调用父类方法
    txIm = MC.get().txm.zhadanIm; // 设置属性
    fi = 0; // 设置属性



    isFi = false; // 设置属性
  }

  // 动画销毁方法
  public void destroy() { // 动画销毁方法
    isOver = true; // 设置属性
  }

  // 动画绘制方法
  public void render(Canvas g, Paint paint) { // 动画绘制方法
    Tools.paintImage(g, txIm[fi], x-50, y-50, 0, 0, 127, 100, 127f, 100f, paint);



  }

  // 动画更新方法
  public void upDate() { // 动画更新方法
    // The bomb moves 10 left and 10 down per update until y passes 370. Then it stays put and
    // explodes.
    if (y > 370) { // 判断
      isFi = true; // 设置属性
    }
    if (x < -100) { // 判断
      destroy(); // 调用销毁方法
    }
    if (isFi == true) { // 判断
      attWJ(); // 调用攻击玩家方法
      t++; // t自增
      // A new frame shows every 2 updates. At fi 7 it is held at the last frame, 6, and the bomb
      // ends, about 14 updates after landing.
      if (t % 2 == 0) { // 判断
        fi++; // fi自增
        if (fi > 6) { // 判断
          fi = 6; // 设置属性
          destroy(); // 调用销毁方法
        }
      }
    } else { // 另则
      x -= 10; // 设置属性
      y += 10; // 设置属性
    }
  }

  /**
   * 攻击玩家方法
   */
  public void attWJ() { // 攻击玩家方法
    // The hit area is under 75 across and 60 down. It is checked on every explosion update, and
    // damage applies only while player.aidaT is 0 or less.
    if (Math.abs(x - MC.get().player.x) < 75) { // 判断
      if (Math.abs(y - MC.get().player.y) < 60) { // 判断
        if (MC.get().player.aidaT <= 0) { // 判断
          MC.get().player.beatt(1, 10); // 调用玩家的受伤害方法
        }
      }
    }
  }
}
