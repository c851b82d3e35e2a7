// Stands in for PlayHaven's full-screen content view: its Intent names the placement to show.
package com.playhaven.android.view;

import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

public class FullScreen
{
	public static Intent createIntent(Context context, Placement placement, int displayOptions)
	{
		return new Intent(context, FullScreen.class)
				.putExtra("placementTag", placement.getPlacementTag())
				.putExtra("displayOptions", displayOptions);
	}
}
