/*
 * Billing stand-in: the billing SDK is not served by any registry, so this interface declares
 * only the answers that the stand-in Purchase gives. It takes no payment.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
