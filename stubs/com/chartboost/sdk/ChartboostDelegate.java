// Stands in for the Chartboost SDK's delegate: the callbacks the game's delegate overrides.
package com.chartboost.sdk;

/**
 * Of these, the Chartboost stub calls just shouldRequestInterstitial, shouldRequestMoreApps and
 * their two load-failure callbacks.
 */
public interface ChartboostDelegate
{
	boolean shouldDisplayInterstitial(String location);

	void didFailToLoadInterstitial(String location);

	void didDismissInterstitial(String location);

	void didCloseInterstitial(String location);

	void didClickInterstitial(String location);

	void didCacheInterstitial(String location);

	void didDismissMoreApps();

	void didCloseMoreApps();

	boolean shouldRequestInterstitial(String location);

	boolean shouldDisplayMoreApps();

	boolean shouldRequestMoreApps();

	boolean shouldDisplayLoadingViewForMoreApps();

	void didShowInterstitial(String location);

	boolean shouldRequestInterstitialsInFirstSession();

	void didFailToLoadUrl(String url);

	void didCacheMoreApps();

	void didFailToLoadMoreApps();

	void didShowMoreApps();

	void didClickMoreApps();
}
