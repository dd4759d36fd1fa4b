/*
 * Hosts the MC game view in a full-screen, landscape activity with no title bar. It also sets up
 * the purchase SDK and places orders for the two pay codes. Touch events go to MC's down, up and
 * move handlers. On pause it stores MC's screen index, pauses the matching music and shows the
 * resume prompt (-11). The back key opens an exit dialog, and confirming it saves progress and
 * ends the process.
 */
package com.daltaza.mc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import mm.purchasesdk.Purchase;

@SuppressLint("NewApi")
public class MID extends Activity {
	private static MID mmid = null;
	private int musicId;
	private Context context;

	public boolean isJ;
	private MC mc;
	private Object object;
	/**
	 * The screen index saved by onPause and exit. MC reads it back through getOldCanvas when
	 * leaving -11.
	 */
	private int oldCanvasCount;
	private LinearLayout lay;
	private LinearLayout layout;
	public static Purchase pur;
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_KEY = "YOUR_APP_KEY";

	// 每项计费点的编码
	public static final String PEYCODE_1 = "YOUR_PAYCODE_1";
	public static final String PEYCODE_2 = "YOUR_PAYCODE_2";

	IAPListener iapl;
	ViewGroup.LayoutParams lp;
	private ProgressDialog mProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mmid is set before MC is constructed because MC.initCanvas calls MID.get(). noTitle must
		// run before setContentView, as Android requires for requestWindowFeature.
		super.onCreate(savedInstanceState);
		mmid = this;
		musicId = -1;
		mc = new MC(this);

		object = new Object();
		noTitle();
		screenLandscape();
		fullScreen();
		isJ = false;
		setContentView(mc);
		context = this;

		
		  // The listener gets a handler bound to this activity. The purchase singleton is
		  // configured and initialised with that listener before any order is placed.
		  IAPHandler iapHandler = new IAPHandler(this); iapl = new
		  IAPListener(this, iapHandler);
		  
		  pur = Purchase.getInstance(); pur.setAppInfo(APP_ID, APP_KEY);
		  pur.setTimeout(1000, 1000); pur.init(this, iapl);
		 

	}

	public static MID get() {
		return mmid;
	}

	public int getOldCanvas() {
		return oldCanvasCount;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stays at 0,0 unless a second pointer is present.
		int _x2 = 0;
		int _y2 = 0;
		int pCount = event.getPointerCount();
		if (pCount > 1) {
			_x2 = (int) event.getX(1);
			_y2 = (int) event.getY(1);
		}
		int _x = (int) event.getX(0);
		int _y = (int) event.getY(0);
		// getAction() is not masked, so ACTION_POINTER_2_DOWN and ACTION_POINTER_2_UP match only the
		// second pointer (index 1) going down or up. Events from a third finger fall through.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mc.touchDown(_x, _y);
			break;
		case MotionEvent.ACTION_UP:
			mc.touchUp(_x, _y);
			break;
		case MotionEvent.ACTION_MOVE:
			mc.touchMove(_x, _y);
			break;
		// second pointer down / up
		case MotionEvent.ACTION_POINTER_2_DOWN:
			mc.touchDown(_x2, _y2);

			break;
		case MotionEvent.ACTION_POINTER_2_UP:
			mc.touchUp(_x2, _y2);
			break;

		}
		// Blocks the UI thread for up to 10 ms after each event, which throttles how fast move
		// events reach MC.
		synchronized (object) {
			try {
				object.wait(10);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saved before canvasIndex is overwritten, so touchUp on the -11 prompt can return to this
		// screen.
		oldCanvasCount = mc.canvasIndex;

		switch (mc.canvasIndex) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			mc.gs.pauseMusic(1);
			break;
		case 20:
			mc.gs.pauseMusic(2);
			break;
		default:
			break;
		}
		mc.canvasIndex = -11;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Saves progress, then System.exit ends the process.
		mc.saveAll();
		System.exit(0);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK, HOME and DPAD_CENTER are consumed (true). Other keys return false so the system
		// handles them. BACK on screens not listed here, such as 0, 233, -2 or -4, is consumed
		// without a dialog.
		boolean isExit = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:

			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:

			break;
		case KeyEvent.KEYCODE_BACK:

			switch (mc.canvasIndex) {
			case -11:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
				exit();
				break;

			default:
				break;
			}
			break;

		default:
			isExit = false;
			break;
		}

		return isExit;

	}

	public void noTitle() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void screenLandscape() {
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public void fullScreen() {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

	}

	public void exit() {
		// The value 100 is left untouched here.
		if (oldCanvasCount != 100) {
			oldCanvasCount = mc.canvasIndex;
		}
		new AlertDialog.Builder(this)
				.setTitle("游戏退出")
				.setMessage("确定退出游戏")
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

							}
						})
				.setNeutralButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming saves first, then calls onDestroy directly, which
								// saves again and exits the process.
								mc.saveAll();
								onDestroy();
							}
						}).show();
	}

	/**
	 * Feature ids 1 and 2 order their pay codes through the SDK with iapl as listener. Exceptions
	 * from order are caught and dropped, and other ids do nothing.
	 */
	public void jifei(int feeCodeID) {
		switch (feeCodeID) {
		case 1:
			try {
				pur.order(context, PEYCODE_1, iapl);

			} catch (Exception e) {

			}
			break;

		case 2:
			try {
				pur.order(context, PEYCODE_2, iapl);

			} catch (Exception e) {

			}
			break;

		default:
			break;
		}
	}

	String feeName = "mode_C";
	private final int TIME = 10;
	private String reLifeFeeName = "reLife";


	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
