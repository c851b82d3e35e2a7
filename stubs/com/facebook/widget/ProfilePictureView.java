// Stands in for the Facebook SDK 3 ProfilePictureView: a plain view that keeps the profile id it shows.
package com.facebook.widget;

import android.content.Context;
import android.view.View;

public class ProfilePictureView extends View
{
	private String profileId;

	public ProfilePictureView(Context context)
	{
		super(context);
	}

	public void setProfileId(String profileId)
	{
		this.profileId = profileId;
	}
}
