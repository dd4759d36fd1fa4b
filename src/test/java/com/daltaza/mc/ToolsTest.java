/*
 * Checks the helpers the game screens rest on: loading images by asset path, drawing a scaled
 * region and a mirrored image onto a canvas, bounded random numbers, point tests against an array
 * of rectangles, and saving and reading text by name. Drawing results are read back pixel by pixel
 * from bitmaps made in the test.
 */
package com.daltaza.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import cx.tools.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Job 22: the tools the screens rest on. */
public class ToolsTest extends GameHost {

	@Test
	public void imagesComeFromAssetsAndAMissingOneIsLoggedAsNull() {
		Bitmap bg = Tools.createBitmapByStream("menu/bg");
		assertEquals(800, bg.getWidth());
		assertEquals(480, bg.getHeight());
		// Clearing first makes entry 0 of the Debug tag the one logged by the failed load below.
		ShadowLog.clear();
		assertNull(Tools.createBitmapByStream("menu/none"));
		assertTrue(ShadowLog.getLogsForTag("Debug").get(0).msg.contains("menu/none"));
		ShadowLog.clear();
	}

	@Test
	public void paintImageScalesTheSourceRegionAndMatrixMirrors() {
		// The source is 20 by 10: its left 10 by 10 square is red and its right half stays blue.
		Bitmap src = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.BLUE);
		for (int x = 0; x < 10; x++) {
			for (int y = 0; y < 10; y++) {
				src.setPixel(x, y, Color.RED);
			}
		}
		Bitmap out = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		Canvas g = new Canvas(out);
		// The asserts expect the red square drawn at 20 by 20 from the origin: (10,10) falls
		// inside it, and (25,10) lies past its right edge, so it keeps 0, the value the new bitmap
		// starts with.
		Tools.paintImage(g, src, 0, 0, 0, 0, 10, 10, 20, 20, new Paint());
		assertEquals(Color.RED, out.getPixel(10, 10));
		assertEquals(0, out.getPixel(25, 10));

		// Clearing removes the red left by the first draw, so the colours below come only from the
		// mirrored draw.
		out.eraseColor(0);
		// The asserts expect the flipped image to end at x 40: the red half lands on 30 to 39 and
		// the blue half on 20 to 29.
		Tools.paintByMatrix(g, src, 40, 0, 0, 0, 0, true, new Paint());
		assertEquals(Color.RED, out.getPixel(35, 5));
		assertEquals(Color.BLUE, out.getPixel(25, 5));
	}

	@Test
	public void getRandomStaysInItsRangeAndReachesBothEnds() {
		boolean low = false;
		boolean high = false;
		// With 5 possible values, the chance that 2000 draws never hit a given end is (4/5)^2000,
		// so the test does not flake.
		for (int i = 0; i < 2000; i++) {
			int r = Tools.getRandom(3, 7);
			assertTrue(r >= 3 && r <= 7);
			low |= r == 3;
			high |= r == 7;
		}
		assertTrue(low && high);
		assertEquals(5, Tools.getRandom(5, 5));
	}

	@Test
	public void pengzhuangCountsEdgesAsInside() {
		Rect[] rects = { new Rect(10, 10, 20, 20), new Rect(100, 100, 110, 110) };
		// (10,20) lies on the first rectangle's left and bottom edges. Rect.contains excludes the
		// bottom edge, but these points count as inside.
		assertTrue(Tools.pengzhuang(10, 20, rects));
		// This point misses the first rectangle and lies on the second one's right edge, so every
		// rectangle is tried.
		assertTrue(Tools.pengzhuang(110, 100, rects));
		assertFalse(Tools.pengzhuang(21, 15, rects));
		assertFalse(Tools.pengzhuang(15, 9, rects));
		// An empty array matches nothing.
		assertFalse(Tools.pengzhuang(15, 15, new Rect[0]));
	}

	@Test
	public void savedFilesReadBackAndMissingOnesGiveDefaults() {
		Tools.saveFile("12,34", "score");
		assertEquals("12,34", Tools.readFile("score"));
		// An empty name saves under "default", as the next read shows.
		Tools.saveFile("x", "");
		assertEquals("x", Tools.readFile("default"));
		// A name never saved reads as "0", while loadMap gives an empty string.
		assertEquals("0", Tools.readFile("nothing"));
		assertEquals("", Tools.loadMap("nothing"));
	}
}
