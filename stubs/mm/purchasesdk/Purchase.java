/*
 * Billing stand-in: the billing SDK is not served by any registry. This answers every order as
 * unpaid; only a test's own call to setPaid(true) makes it answer paid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static Purchase instance;
	private static boolean paid;
	private static int orderCount;

	private String appId;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: whether the next orders are answered as paid. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void setTimeout(int connectTimeout, int readTimeout) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		orderCount++;
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		result.put("OrderId", appId + "-" + orderCount);
		result.put("TradeID", Long.toString(System.currentTimeMillis()) + orderCount);
		listener.onBillingFinish(ORDER_OK, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init ok";
		case ORDER_OK:
			return "order ok";
		case ORDER_UNPAID:
			return "not paid";
		default:
			return "code " + code;
		}
	}
}
