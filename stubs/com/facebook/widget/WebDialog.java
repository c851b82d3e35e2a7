// Stands in for the Facebook SDK 3 WebDialog: the requests dialog sends the request at once, as if the player confirmed it
// (with no "to" given, the player picks all of their friends).
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.Session;

/**
 * Completes on the next main-looper turn without showing any UI, unlike the real web dialog; a
 * closed session gets an error instead of values.
 */
public class WebDialog
{
	public interface OnCompleteListener
	{
		void onComplete(Bundle values, FacebookException error);
	}

	private final Session session;
	private final Bundle parameters;
	private final OnCompleteListener listener;

	private WebDialog(Session session, Bundle parameters, OnCompleteListener listener)
	{
		this.session = session;
		this.parameters = parameters;
		this.listener = listener;
	}

	public void show()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				if (!session.isOpened())
				{
					listener.onComplete(null, new FacebookException("Attempted to use a session that was not open."));
					return;
				}
				Bundle values = new Bundle();
				values.putString("request", Session.addRequest(parameters.getString("message"), parameters.getString("data")));
				String to = parameters.getString("to");
				String[] ids = to != null ? to.split(",") : Session.friendIds();
				for (int i = 0; i < ids.length; i++) {
					values.putString("to[" + i + "]", ids[i]);
				}
				listener.onComplete(values, null);
			}});
	}

	public static class RequestsDialogBuilder
	{
		private final Session session;
		private final Bundle parameters;
		private OnCompleteListener listener;

		public RequestsDialogBuilder(Context context, Session session, Bundle parameters)
		{
			this.session = session;
			this.parameters = parameters;
		}

		public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener)
		{
			this.listener = listener;
			return this;
		}

		public WebDialog build()
		{
			return new WebDialog(session, parameters, listener);
		}
	}
}
