// Stands in for PlayHaven's Placement: a preload readies its content at once and tells the listener.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Placement
{
	private final String placementTag;
	private PlacementListener listener;

	public Placement(String placementTag)
	{
		this.placementTag = placementTag;
	}

	public String getPlacementTag()
	{
		return placementTag;
	}

	public void setListener(PlacementListener listener)
	{
		this.listener = listener;
	}

	public void preload(Context context)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				if (listener != null) {
					listener.contentLoaded(Placement.this);
				}
			}});
	}
}
