package com.quamefen.pemiluslots;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * android-async-http 1.4.4 reaches a response handler only through a weak reference until the main looper
 * delivers its answer. A device's looper does that at once; the tests' paused looper waits, and a garbage
 * collection meanwhile would lose the answer. The tests keep every handler.
 */
@Implements(AsyncHttpResponseHandler.class)
public class ShadowAsyncHttpResponseHandler
{
	/**
	 * The list holds strong references, so no handler can be collected before its answer arrives.
	 * This class only ever adds to it, so it grows for the whole run.
	 */
	static final List<AsyncHttpResponseHandler> handlers = new ArrayList<AsyncHttpResponseHandler>();

	@RealObject AsyncHttpResponseHandler realHandler;

	protected void __constructor__()
	{
		// A shadow constructor replaces the real one, so the real constructor has to be run here
		// or the handler is left unset.
		Shadow.invokeConstructor(AsyncHttpResponseHandler.class, realHandler);
		handlers.add(realHandler);
	}
}
