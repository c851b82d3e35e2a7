// Stands in for the Chartboost SDK: its session calls are accepted, and no ad is ever found, so the delegate hears that loading failed.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Chartboost
{
	private static final String DEFAULT_LOCATION = "Default";
	private static Chartboost sharedChartboost;

	private Activity activity;
	private ChartboostDelegate delegate;

	public static Chartboost sharedChartboost()
	{
		if (sharedChartboost == null) {
			sharedChartboost = new Chartboost();
		}
		return sharedChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate)
	{
		this.activity = activity;
		this.delegate = delegate;
	}

	public void startSession()
	{
		// No ad server is reached, so the session needs no report.
	}

	public void onStart(Activity activity)
	{
		this.activity = activity;
	}

	public void onStop(Activity activity)
	{
		// No ad is ever on screen, so there is none to take down.
	}

	public void onDestroy(Activity activity)
	{
		// A later activity may have taken the session over already; only the session's own one lets it go.
		if (this.activity == activity)
		{
			this.activity = null;
			delegate = null;
		}
	}

	public void setDelegate(ChartboostDelegate delegate)
	{
		this.delegate = delegate;
	}

	public void showInterstitial()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				if (delegate != null && delegate.shouldRequestInterstitial(DEFAULT_LOCATION)) {
					delegate.didFailToLoadInterstitial(DEFAULT_LOCATION);
				}
			}});
	}

	public void showMoreApps()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				if (delegate != null && delegate.shouldRequestMoreApps()) {
					delegate.didFailToLoadMoreApps();
				}
			}});
	}
}
