/*
 * Writes warnings to the Android log under the tag Debug.
 */
package cx.tools;

import android.util.Log;

/**
 * Logging for the tools: Tools reports an image or a file that cannot be read here.
 */
public class Debug {
	public static void warrning(String msg) {
		Log.w("Debug", msg);
	}
}
