/*
 * Runs the game screen as a SurfaceView with its own drawing thread. Each frame is drawn into an
 * 800x480 off-screen bitmap and then stretched over the whole window. canvasIndex picks which
 * screen object draws, updates and gets touch input, and MID switches it when the activity pauses.
 * Touch points are scaled from window pixels to 800x480 before they are passed on. Saved progress
 * is read into the screen objects at startup and written back in one fixed index order.
 */
package com.daltaza.mc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MC extends SurfaceView implements Runnable {

	/**
	 * Each frame, the render thread locks the canvas from this holder and then posts it.
	 */
	private SurfaceHolder _holder;
	private Canvas canvas;
	private Canvas pen;
	private Paint paint;
	private PaintFlagsDrawFilter pfdf;
	private boolean isPause;

	private int windowW;
	private int windowH;
	private Rect oldRect;
	private Rect newRect;
	/**
	 * The fixed-size back buffer. pen draws into it, and lastDraw scales it onto the window.
	 */
	private Bitmap huan_chong;

	/**
	 * cx is kept in [SCREEN_CXMIN, SCREEN_CXMAX] by screenCX. Because SCREEN_CYMIN and
	 * SCREEN_CYMAX are both 0, screenCY pins cy to 0.
	 */
	public int cx;
	public int cy;
	/**
	 * Frames counted over about 1000 ms of accumulated frame time in run.
	 */
	private float fps;

	/**
	 * Assigned in the constructor, so get() returns null until the first MC is built.
	 */
	public static MC mmc;
	public static Context context;
	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HIGHT = 480;
	public static final int BACK_COLOR = Color.BLACK;
	public static final int SCREEN_CXMAX = 100000;
	public static final int SCREEN_CXMIN = 0;
	public static final int SCREEN_CYMAX = 0;
	public static final int SCREEN_CYMIN = 0;
	public static final boolean SHOW_FPS = false;
	SavaAll sa;

	/**
	 * Screen selector read by _onDraw, upDate and the touch methods. 0 is the startup state, which
	 * the first upDate turns into 1, and 20 is in-game play. -11 is the resume prompt set by
	 * MID.onPause.
	 */
	public int canvasIndex;
	public int round;
	public int round_small;
	UI ui;
	ZDManager zdm;
	JiFen jf;
	NPCManager npcm;
	TXManager txm;
	DJManager djm;
	Menu menu;
	Map map;
	BackGound bg;
	TopGound tg;
	Player player;
	Shop shop;
	Shop1 shop1;
	Bisha bisha;
	Win win;
	GameOver over;
	ZanTing zt;
	SelectGuanDa sgd;
	SelectGuanXiao sgx;
	Loading loading;
	BangzhuLoading bzloading;
	Bangzhu bz;
	Bangzhu1 bz1;
	Chengjiu cj;
	Fuhuo fh;
	GameSound gs;
	ChengjiuTishi ct;
	About about;
	int atx;
	int aty;
	String cuowu = "";
	boolean isMusic;
	int isOne;
	int suozi;

	public static MC get() {
		return mmc;
	}

	/**
	 * context and mmc are set before init(), and the thread starts only after init() returns, so
	 * run() never sees fields that are not yet built.
	 */
	public MC(Context _context) {
		super(_context);
		context = _context;
		mmc = this;
		_holder = getHolder();
		init();
		new Thread(this).start();
	}

	/**
	 * initCanvas comes first because it creates paint and pen. Every object that loadAll writes
	 * into must exist before loadAll runs, and saveAll then writes the loaded values straight
	 * back.
	 */
	public void init() {
		initCanvas();
		canvasIndex = 0;
		isMusic = true;
		isOne = 1;
		cy = 0;
		cx = 0;
		menu = new Menu();
		txm = new TXManager();
		djm = new DJManager();
		npcm = new NPCManager();
		sgd = new SelectGuanDa();
		sgx = new SelectGuanXiao();
		shop = new Shop();
		shop1 = new Shop1();
		ui = new UI();
		player = new Player();
		zdm = new ZDManager();
		jf = new JiFen();
		bg = new BackGound();
		tg = new TopGound();
		map = new Map();
		bisha = new Bisha();
		win = new Win();
		over = new GameOver();
		zt = new ZanTing();
		loading = new Loading();
		bz = new Bangzhu();
		bz1 = new Bangzhu1();
		bzloading = new BangzhuLoading();
		cj = new Chengjiu();
		sa = new SavaAll();
		gs = new GameSound();
		fh = new Fuhuo();
		ct = new ChengjiuTishi();
		about = new About();
		loadAll();
		saveAll();
	}

	/**
	 * Only index 0 is handled: it may start music and moves to the menu (1). Any other value does
	 * nothing.
	 */
	public void changeCanvas(final int _canvasIndex) {
		switch (_canvasIndex) {
		case 0:

			if (isMusic) {
				gs.startMusic(1, 1);
			}
			canvasIndex = 1;
			break;

		}

	}

	/**
	 * Draws the current screen into the back buffer. ct is drawn after every screen, so it lies on
	 * top of each one.
	 */
	public void _onDraw() {
		paint.setColor(Color.BLACK);
		switch (canvasIndex) {

		case 0:

			break;

		case 1:
			menu.render(pen, paint);
			paint.setTextSize(30);

			pen.drawText(cuowu, 100, 100, paint);
			// Resets the text size and colour so the next frame's screens start from a default
			// Paint.
			paint.reset();

			break;
		case 2:
			sgd.render(pen, paint);
			break;
		case 3:
			sgx.render(pen, paint);
			break;
		case 4:
			shop.render(pen, paint);
			break;
		case 5:
			loading.render(pen, paint);
			break;

		case 6:
			bzloading.render(pen, paint);
			break;
		case 233:
			fh.render(pen, paint);
			break;
		case 20:
			map.render(pen, paint);

			ui.render(pen, paint);
			break;
		case 7:
			bz.render(pen, paint);
			break;
		case 8:
			bz1.render(pen, paint);
			break;
		case 9:
			cj.render(pen, paint);
			break;
		case 21:
			bisha.render(pen, paint);
			break;
		case 22:
			win.render(pen, paint);
			break;
		case 23:
			over.render(pen, paint);
			break;
		case 24:
			zt.render(pen, paint);
			break;
		case -2:
			about.render(pen, paint);
			break;
		case -4:
			shop1.render(pen, paint);
			break;
		case -11:

			paint.setTextSize(30);
			paint.setColor(Color.WHITE);
			pen.drawText("点击屏幕继续游戏", 210, 230, paint);
			paint.reset();
			break;
		default:
			break;
		}
		ct.render(pen, paint);

		paint.reset();
	}

	/**
	 * Advances one tick of logic for the current screen. Indexes 20 and 7 step the same gameplay
	 * managers in the same order, and 7 runs bz first.
	 */
	public void upDate() {
		switch (canvasIndex) {
		case 0:

			changeCanvas(canvasIndex);
			break;
		case 1:
			menu.upDate();
			break;
		case 2:
			sgd.upDate();
			break;
		case 3:
			sgx.upDate();
			break;
		case 4:
			shop.upDate();
			break;
		case 5:
			loading.upDate();
			break;
		case 6:
			bzloading.upDate();
			break;
		case 7:
			bz.upDate();
			npcm.upDate();
			map.upDate();
			ui.upDate();
			player.upDate();
			zdm.upDate();
			djm.upDate();
			txm.upDate();
			break;
		case 8:

			break;
		case 9:
			cj.upDate();
			break;
		case 20:
			npcm.upDate();
			map.upDate();
			ui.upDate();
			player.upDate();
			zdm.upDate();
			djm.upDate();
			txm.upDate();
			break;
		case 21:
			bisha.upDate();
			break;
		case 22:
			win.upDate();
			break;
		case 23:
			over.upDate();
			break;
		case 233:
			break;
		case -2:

			break;
		case -4:
			shop1.upDate();
			break;
		default:
			break;
		}
		ct.upDate();

	}

	@Override
	public void run() {
		long startTime;
		long endTime;
		int countTime = 0;
		int countNum = 0;

		// The loop never ends. Any exception in a frame is printed, the locked canvas is still
		// posted, and the next frame is tried.
		while (true) {
			try {
				if (!isPause) {
					startTime = System.currentTimeMillis();
					canvas = _holder.lockCanvas(null);
					canvas.setDrawFilter(pfdf);

					// Drawing happens before upDate, so each posted frame shows the state from
					// before this tick's update.
					lastDraw(canvas);
					upDate();
					_holder.unlockCanvasAndPost(canvas) ;
					canvas = null;
					endTime = System.currentTimeMillis();
					countNum++;

					// keep each frame at about 30 ms
					if (30 - (endTime - startTime) > 0) {
						Thread.sleep(30 - (endTime - startTime));
						countTime += 30;
					} else {
						countTime += endTime - startTime;
					}
					if (countTime >= 1000) {
						fps = countNum;
						countNum = 0;
						countTime = 0;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Reached only when an exception hit between lockCanvas and the normal post. It
				// still releases the locked canvas so the next lock can succeed.
				if (canvas != null) {
					_holder.unlockCanvasAndPost(canvas);
					canvas = null;
				}
			}

		}

	}

	/**
	 * Stores the scaled point in atx/aty and sends it to the current screen. Screens with no case
	 * here ignore presses.
	 */
	public void touchDown(int _x, int _y) {
		atx = autoX(_x);
		aty = autoY(_y);
		switch (canvasIndex) {
		case 0:

			break;
		case 1:
			break;
		case 2:
			sgd.touchDown(atx, aty);
			break;
		case 3:
			sgx.touchDown(atx, aty);
			break;
		case 4:
			shop.touchDown(atx, aty);
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			bz.touchDown(atx, aty);
			break;
		case 8:
			bz1.touchDown(atx, aty);
			break;
		case 9:
			cj.touchDown(atx, aty);
			break;
		case 20:
			player.touchDown(atx, aty);
			break;
		case 21:
			break;
		case 23:
			over.touchDown(atx, aty);
			break;
		case 24:
			zt.touchDown(atx, aty);
			break;
		case 22:
			win.touchDown(atx, aty);
			break;
		case -2:

			break;
		case -4:
			break;
		default:
			break;
		}

	}

	public void touchUp(int _x, int _y) {
		atx = autoX(_x);
		aty = autoY(_y);

		switch (canvasIndex) {
		case 0:

			break;
		case 1:
			menu.touchUp(atx, aty);
			break;
		case 2:
			sgd.touchUp(atx, aty);
			break;
		case 3:
			sgx.touchUp(atx, aty);
			break;
		case 4:
			shop.touchUp(atx, aty);
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			cj.touchUp(atx, aty);
			break;
		case 20:
			player.touchUp(atx, aty);
			break;
		case 22:
			win.touchUp(atx, aty);
			break;
		case 21:
			break;
		case 233:
			fh.touchUp(atx, aty);
			break;
		case 23:
			over.touchUp(atx, aty);
			break;
		case 24:
			zt.touchUp(atx, aty);
			break;
		case -2:
			about.touchUp(atx, aty);
			break;
		case -4:
			shop1.touchUp(atx, aty);
			break;
		// MID.onPause saved the previous index. Music track 1 resumes for screens 1-9 and track 2
		// for gameplay (20).
		case -11:
			// resume the screen that was active before the pause
			canvasIndex = MID.get().getOldCanvas();
			switch (canvasIndex) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				if (isMusic) {
					gs.startMusic(1, 0);
				}
				break;
			case 20:
				if (isMusic) {
					gs.startMusic(2, 1);
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	public void touchMove(int _x, int _y) {
		atx = autoX(_x);
		aty = autoY(_y);
		switch (canvasIndex) {
		case 0:

			break;
		case 2:
			sgd.touchMove(atx, aty);
			break;
		case 20:
			player.touchMove(atx, aty);
			break;
		case 4:
			shop.touchMove(atx, aty);
			break;
		case 22:
			win.touchMove(atx, aty);
			break;
		case 23:
			over.touchMove(atx, aty);
			break;
		case 24:
			zt.touchMove(atx, aty);
			break;
		case 9:
			cj.touchMove(atx, aty);
			break;
		default:
			break;
		}

	}

	/**
	 * Reads the window size through MID.get(), so MID must have set its instance before
	 * constructing MC. newRect covers the whole window and is where the buffer is drawn.
	 */
	public void initCanvas() {

		pfdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
				| Paint.FILTER_BITMAP_FLAG);
		paint = new Paint();
		huan_chong = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HIGHT,
				Bitmap.Config.ARGB_8888);
		pen = new Canvas(huan_chong);

		windowW = MID.get().getWindowManager().getDefaultDisplay().getWidth();
		windowH = MID.get().getWindowManager().getDefaultDisplay().getHeight();

		oldRect = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HIGHT);
		newRect = new Rect(0, 0, windowW, windowH);

		cx = 0;
		cy = 0;
		fps = 0;
		isPause = false;
	}

	/**
	 * Fills the buffer with black so nothing from the previous frame shows through.
	 */
	public void initBackGound() {
		paint.setColor(BACK_COLOR);
		pen.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HIGHT, paint);
		paint.reset();
	}

	public void lastDraw(Canvas target) {
		initBackGound();
		_onDraw();
		paintFps();
		target.save();
		// A null source rect draws the whole 800x480 buffer, stretched to fit newRect.
		target.drawBitmap(huan_chong, null, newRect, paint);
		paint.reset();
		target.restore();
	}

	/**
	 * Multiplies before dividing to keep precision. For example, on a 1600-wide window, x=400
	 * becomes 400*800/1600 = 200.
	 */
	public int autoX(int oldX) {
		return oldX * SCREEN_WIDTH / windowW;
	}

	public int autoY(int oldY) {
		return oldY * SCREEN_HIGHT / windowH;
	}

	public void paintFps() {
	}

	public void screenCX() {
		if (cx > SCREEN_CXMAX) {
			cx = SCREEN_CXMAX;
		}
		if (cx < SCREEN_CXMIN) {
			cx = SCREEN_CXMIN;
		}
	}

	public void screenCY() {
		if (cy > SCREEN_CYMAX) {
			cy = SCREEN_CYMAX;
		}
		if (cy < SCREEN_CYMIN) {
			cy = SCREEN_CYMIN;
		}
	}

	/**
	 * _cy is not stored; cy is only clamped again.
	 */
	public void setCXY(int _cx, int _cy) {
		cx = _cx;
		screenCX();
		screenCY();
	}

	/**
	 * Shifts cx by a delta and then clamps it. For example, cx=50 and _cx=-80 give -30, which
	 * becomes 0.
	 */
	public void changeCXY(int _cx, int _cy) {
		cx += _cx;
		screenCX();
		screenCY();
	}

	public void exit() {
		MID.get().exit();
	}

	/**
	 * Save layout by index: 0 jf.fenCount, 1-5 shop.buy, 6-10 player stats, 11-20 cj.isComplit,
	 * 21-22 suo2/suo3, 23-46 g1-g3 (8 each), 47 dieCount, 48 fuhuoCount, 49-72 p1-p3, 73 isOne, 74
	 * isOne again, 75 suozi. A shorter array or a non-numeric entry throws out of init().
	 */
	public void loadAll() {
		String[] allInfo = sa.readAlls();
		jf.fenCount = Integer.parseInt(allInfo[0]);
		shop.buy[0] = Integer.parseInt(allInfo[1]);
		shop.buy[1] = Integer.parseInt(allInfo[2]);
		shop.buy[2] = Integer.parseInt(allInfo[3]);
		shop.buy[3] = Integer.parseInt(allInfo[4]);
		shop.buy[4] = Integer.parseInt(allInfo[5]);
		player.bloodMax = Integer.parseInt(allInfo[6]);
		player.ac = Integer.parseInt(allInfo[7]);
		player.lengque = Integer.parseInt(allInfo[8]);
		player.bishaTMax = Integer.parseInt(allInfo[9]);
		player.chongcishijian = Integer.parseInt(allInfo[10]);
		for (int i = 0; i < 10; i++) {
			cj.isComplit[i] = Integer.parseInt(allInfo[i + 11]);
		}
		sgd.suo2 = Integer.parseInt(allInfo[21]);
		sgd.suo3 = Integer.parseInt(allInfo[22]);
		for (int i = 0; i < 8; i++) {
			sgx.g1[i] = Integer.parseInt(allInfo[i + 23]);
		}
		for (int i = 0; i < 8; i++) {
			sgx.g2[i] = Integer.parseInt(allInfo[i + 31]);
		}
		for (int i = 0; i < 8; i++) {
			sgx.g3[i] = Integer.parseInt(allInfo[i + 39]);
		}
		player.dieCount = Integer.parseInt(allInfo[47]);
		fh.fuhuoCount = Integer.parseInt(allInfo[48]);
		for (int i = 0; i < 8; i++) {
			sgx.p1[i] = Integer.parseInt(allInfo[i + 49]);
		}
		for (int i = 0; i < 8; i++) {
			sgx.p2[i] = Integer.parseInt(allInfo[i + 57]);
		}
		for (int i = 0; i < 8; i++) {
			sgx.p3[i] = Integer.parseInt(allInfo[i + 65]);
		}

		// Index 74 holds a second copy of isOne written by saveAll and is not read back.
		isOne = Integer.parseInt(allInfo[73]);
		suozi = Integer.parseInt(allInfo[75]);
	}

	/**
	 * The argument order sets the save indexes that loadAll reads. A new value must be added at
	 * the same position in both methods.
	 */
	public void saveAll() {
		sa.saveAlls(jf.fenCount, shop.buy[0], shop.buy[1], shop.buy[2],
				shop.buy[3], shop.buy[4], player.bloodMax, player.ac,
				player.lengque, player.bishaTMax, player.chongcishijian,
				cj.isComplit, sgd.suo2, sgd.suo3, sgx.g1,
				sgx.g2, sgx.g3, player.dieCount, fh.fuhuoCount,
				sgx.p1, sgx.p2, sgx.p3, isOne, isOne, suozi);
	}

	/**
	 * While isPause is set, run() stops locking, drawing and updating until restartGame clears it.
	 */
	public void pauseGame() {
		isPause = true;
	}

	public void restartGame() {
		isPause = false;
	}
}
