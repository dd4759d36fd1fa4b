/*
 * Binds a Handler to the given activity's main looper, whatever thread constructs it.
 */
package com.daltaza.mc;

import android.app.Activity;
import android.os.Handler;

/**
 * Handler on the activity's thread that IAPListener takes its messages from.
 */
public class IAPHandler extends Handler {

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
	}
}
