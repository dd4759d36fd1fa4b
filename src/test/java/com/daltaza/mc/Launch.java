/*
 * Smoke start: lets MC's loop run freely for four seconds, then prints the reached screen and
 * saves the last frame as a PNG.
 */
package com.daltaza.mc;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under the host: mvn -B test -Dtest=Launch. Prints the screen MC reached and
 * writes the last posted frame to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		GameHost.start();
		Thread.sleep(4000);
		System.out.println("canvasIndex " + MC.get().canvasIndex);
		Bitmap frame = ShadowGameSurface.lastFrame();
		if (frame != null) {
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// Nothing else stops the loop here, since Launch does not extend GameHost.
		ShadowGameSurface.endLoops();
	}
}
