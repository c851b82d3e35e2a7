// Stands in for a Twitter client: the player accepts the sign-in at once, and the statuses posted are recorded.
package twitter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Twitter
{
	private static boolean signedIn = false;
	private static final List<String> statuses = new ArrayList<String>();

	public static boolean isSignedIn()
	{
		return signedIn;
	}

	public static void signIn(Activity activity, Runnable onSignedIn)
	{
		signedIn = true;
		new Handler(Looper.getMainLooper()).post(onSignedIn);
	}

	public static void updateStatus(String status, Runnable done)
	{
		statuses.add(status);
		new Handler(Looper.getMainLooper()).post(done);
	}

	/** Test hook: the statuses posted, in order. */
	public static List<String> statuses()
	{
		return statuses;
	}
}
