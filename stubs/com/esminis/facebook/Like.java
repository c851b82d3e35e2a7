// Stands in for the esminis Facebook like button: a plain view; once loaded, a tap on it counts as the like and runs the callback once.
package com.esminis.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Callable;

public class Like extends View
{
	private String applicationKey;
	private String uriToLike;
	private Callable<Void> callback;
	private boolean liked = false;

	public Like(Context context)
	{
		super(context);
	}

	public Like(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public Like setApplicationKey(String applicationKey)
	{
		this.applicationKey = applicationKey;
		return this;
	}

	public Like setUriToLike(String uriToLike)
	{
		this.uriToLike = uriToLike;
		return this;
	}

	public Like setCallback(Callable<Void> callback)
	{
		this.callback = callback;
		return this;
	}

	public void load()
	{
		setOnClickListener(new OnClickListener() {
			@Override public void onClick(View view)
			{
				if (liked) {
					return;
				}
				liked = true;
				try
				{
					callback.call();
				}
				catch (Exception e) {
					throw new RuntimeException(e);
				}
			}});
	}
}
