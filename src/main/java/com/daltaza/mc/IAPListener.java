/*
 * Receives purchase callbacks. onBillingFinish treats codes 102 and 104 as success. It joins the
 * fields of the result map into a log string and applies the purchase by paycode. PEYCODE_1
 * unlocks content and moves to screen 4, and PEYCODE_2 adds 3000 points. Both save through
 * MC.get().saveAll(). The query and unsubscribe callbacks only log.
 */
package com.daltaza.mc;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	private MID context;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The context must be the MID activity, or the cast throws a ClassCastException.
		this.context = (MID) context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "----" + code);

	}

	public void onBillingFinish(int code, HashMap arg1) {
		String result = "--";

		// Any other code takes the else branch, which logs Purchase.getReason(code) and grants
		// nothing.
		if (code == 102 || code == 104) {
			if (null != arg1) {

				// Starting from "--", each field that is present and not blank adds a
				// comma-separated, labelled entry to the log string.
				String leftdays = (String) arg1.get("LeftDay");
				if (leftdays != null && leftdays.trim().length() != 0) {
					result = "" + result + leftdays;
				}

				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result = result + "," + "OrderID \u951b\ufffd" + orderID;
				}

				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = result + "," + "Paycode:" + paycode;
				}

				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result = result + "," + "tradeID:" + tradeID;
				}

				String ordertype = (String) arg1.get("OrderType");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result = result + "," + "ORDERTYPE:" + ordertype;
				}

				MID.get();
				// PEYCODE_1 sets suozi to 1 and g1[2] to 1, raises xiaoguanCount by one and
				// restarts the title music. It saves before switching to screen 4.
				if (paycode.equals(MID.PEYCODE_1)) {
					MC.get().suozi = 1;
					MC.get().sgx.g1[2] = 1;
					MC.get().sgx.xiaoguanCount += 1;
					if (MC.get().isMusic) {
						MC.get().gs.startMusic(1, 1);
					}
					MC.get().saveAll();
					MC.get().canvasIndex = 4;
				} else {
					MID.get();
					if (paycode.equals(MID.PEYCODE_2)) {

						// The screen moves to 4 only when it is -4; otherwise it is left as it is.
						// The save follows either way.
						MC.get().jf.fenCount += 3000;
						if (MC.get().canvasIndex == -4) {
							MC.get().canvasIndex = 4;
						}
						// 保存！
						MC.get().saveAll();
					}
				}
			}

		} else {
			result = "" + "\u73b0\u5728\u662f\u5931\u8d25\u754c\u9762" + Purchase.getReason(code);

		}

		Log.d(TAG, "----" + result);
		// Runs on both the success and failure paths, so the progress dialog closes after every
		// billing result.
		context.dismissProgressDialog();
		System.out.println(result);
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "";
		// Code 101 is the query success; it appends LeftDay, OrderId and Paycode in the same way
		// as onBillingFinish.
		if (code == 101) {
			String leftdays = (String) arg1.get("LeftDay");
			if (leftdays != null && leftdays.trim().length() != 0) {
				result = "" + result + leftdays;
			}

			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result = result + "," + "OrderID \u951b\ufffd" + orderID;
			}

			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result = result + "," + "Paycode:" + paycode;
			}
		}

		System.out.println(result);
	}

	public void onUnsubscribeFinish(int code) {
		String result = "" + Purchase.getReason(code);
		System.out.println(result);
	}
}
