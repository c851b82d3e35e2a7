// Stands in for the Facebook SDK 3 RequestAsyncTask: the requests are answered in order on the main thread.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

public class RequestAsyncTask
{
	private final Request[] requests;

	public RequestAsyncTask(Request... requests)
	{
		this.requests = requests;
	}

	public RequestAsyncTask execute()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				for (Request request : requests) {
					request.complete();
				}
			}});
		return this;
	}
}
