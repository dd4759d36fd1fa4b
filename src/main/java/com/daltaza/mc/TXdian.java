package com.daltaza.mc;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 电球
 */
public class TXdian extends TX { // 电球
  int t; // 整数属性

  public TXdian(int x, int y, int id) { // 电球
    super(x, y, id); // 调用父类方法
    txIm = MC.get().txm.dianqiuIm; // 设置属性
    fi = 0; // 设置属性
  }

  // 动画销毁方法
  public void destroy() { // 动画销毁方法
    isOver = true; // 设置属性
  }

  // 动画绘制方法
  public void render(Canvas g, Paint paint) { // 动画绘制方法
    Tools.paintImage(g, txIm[fi], x-20, y-10, 0, 0, 134, 126, 134f, 126f, paint);



  }

  // 动画更新方法
  public void upDate() { // 动画更新方法
    attWJ(); // 调用攻击玩家方法
    t++; // t自增
    // Cycles through frames 0, 1, 2, moving to the next one every 5 updates.
    if (t % 5 == 0) { // 判断
      fi++; // fi自增
      if (fi > 2) { // 判断
        fi = 0; // 设置属性
      }
    }
    // Moves 15 left per update and is removed once past x = -100. The hit check runs before each
    // move.
    x -= 15; // 设置属性
    if (x < -100) { // 判断
      destroy(); // 调用销毁方法
    }
  }

  /**
   * 攻击玩家方法
   */
  public void attWJ() { // 攻击玩家方法
    if (Math.abs(x - MC.get().player.x) < 77) { // 判断
      if (Math.abs(y - MC.get().player.y) < 73) { // 判断
        if (MC.get().player.aidaT <= 0) { // 判断
          MC.get().player.beatt(1, 10); // 调用玩家的受伤害方法
        }
      }
    }
  }
}
