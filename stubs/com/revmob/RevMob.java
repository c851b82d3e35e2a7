// Stands in for the RevMob SDK: the session takes its settings, and no full-screen ad is ever found.
package com.revmob;

import android.app.Activity;

public class RevMob
{
	private static RevMob session;

	private int timeoutInSeconds;
	private RevMobParallaxMode parallaxMode = RevMobParallaxMode.DEFAULT;

	public static RevMob start(Activity activity)
	{
		if (session == null) {
			session = new RevMob();
		}
		return session;
	}

	/**
	 * Only stored here; no ad request in this stub waits on it.
	 */
	public void setTimeoutInSeconds(int timeoutInSeconds)
	{
		this.timeoutInSeconds = timeoutInSeconds;
	}

	public void setParallaxMode(RevMobParallaxMode parallaxMode)
	{
		this.parallaxMode = parallaxMode;
	}

	public void showFullscreen(Activity activity)
	{
		// No ad is found, so nothing is shown and the game goes on.
	}
}
