/*
 * Host stand-in: the device's window surface, which Robolectric's SurfaceView does not give.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Host stand-in for the device's window surface. Robolectric's SurfaceView holder hands out no
 * canvas; this one hands out a canvas over a screen-sized bitmap, with no save() made, and keeps
 * the last posted frame. As on a device, a surface still locked hands out no canvas until it is
 * posted. failNextFrame() makes the next frame's canvas fail at its first bitmap. MC's loop never
 * ends by itself, so a newer surface (or endLoops after a test) ends the loop threads of the older
 * ones.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	/**
	 * Holders of every surface whose loop may still run; guarded by its own lock.
	 */
	private static final List<Holder> holders = new ArrayList<Holder>();
	/**
	 * The front buffer, posted last; guarded by the class lock shared by post and lastFrame.
	 */
	private static Bitmap posted;
	/**
	 * Read by the test thread while the loop thread writes it.
	 */
	private static volatile long postCount;
	private static volatile boolean failNext;

	private final Holder holder = new Holder();

	public ShadowGameSurface() {
		// Only the newest surface's loop keeps running.
		endLoops();
		synchronized (holders) {
			holders.add(holder);
		}
	}

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Ends the loop thread of every surface made so far. */
	public static void endLoops() {
		List<Holder> old;
		synchronized (holders) {
			// Copied and cleared under the lock; the joins below run outside it.
			old = new ArrayList<Holder>(holders);
			holders.clear();
		}
		for (Holder h : old) {
			// The next lockCanvas on that loop throws, and join waits for it up to 3 seconds.
			h.stale = true;
			Thread loop = h.loop;
			// A loop that calls this itself is not joined, as it would wait on itself.
			if (loop != null && loop != Thread.currentThread()) {
				try {
					loop.join(3000);
				} catch (InterruptedException e) {
					// Keeps the interrupt visible to the caller.
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/** A copy of the frame posted last, or null before the first. */
	public static synchronized Bitmap lastFrame() {
		// A copy, because the next post hands this bitmap back to a holder to draw over.
		return posted == null ? null : posted.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** Makes the next frame fail while it is drawn, as a broken draw does. */
	public static void failNextFrame() {
		failNext = true;
	}

	/** How many frames have been posted so far. */
	public static long posts() {
		return postCount;
	}

	private static synchronized void post(Holder h) {
		postCount++;
		Bitmap front = posted;
		// Swaps buffers: the drawn back buffer becomes the front and the old front becomes the
		// next back; the first post makes a new one.
		posted = h.back;
		h.back = front != null ? front : Bitmap.createBitmap(MC.SCREEN_WIDTH, MC.SCREEN_HIGHT,
				Bitmap.Config.ARGB_8888);
	}

	static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		volatile boolean stale;
		volatile Thread loop;
		boolean locked;
		Bitmap back = Bitmap.createBitmap(MC.SCREEN_WIDTH, MC.SCREEN_HIGHT,
				Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			if (stale) {
				// An Error passes MC's catch (Exception) and ends its loop quietly.
				throw new ThreadDeath();
			}
			// Recorded so endLoops can join this thread.
			loop = Thread.currentThread();
			if (locked) {
				return null;
			}
			locked = true;
			if (failNext) {
				// Used once; only the four-argument drawBitmap fails, so a frame that never calls
				// it draws normally.
				failNext = false;
				return new Canvas(back) {
					@Override
					public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
						throw new IllegalStateException("the frame failed");
					}
				};
			}
			return new Canvas(back);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Unlocks before posting, so the next lockCanvas hands out a canvas.
			locked = false;
			post(this);
		}
	}
}
