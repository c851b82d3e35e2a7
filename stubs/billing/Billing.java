// Stands in for in-app billing: a purchase answers unpaid, unless a test has set the next purchase paid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Billing
{
	public interface PurchaseListener
	{
		void onPurchaseFinished(boolean paid, String receipt, String price);
	}

	private static String paidReceipt;
	private static String paidPrice;

	public static void purchase(Activity activity, String sku, final PurchaseListener listener)
	{
		final String receipt = paidReceipt;
		final String price = paidPrice;
		paidReceipt = null;
		paidPrice = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				listener.onPurchaseFinished(receipt != null, receipt, price);
			}});
	}

	/** Test hook: the next purchase is paid, with this receipt and price. */
	public static void setPaid(String receipt, String price)
	{
		paidReceipt = receipt;
		paidPrice = price;
	}
}
