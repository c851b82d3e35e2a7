// Stands in for the Facebook SDK 3 Request: a Graph API call answered from the signed-in player's graph that Session keeps.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphObject;

import java.util.Map;

import org.json.JSONObject;

/**
 * Answers locally by method and path (profile, friends, feed post, stored app request to read or
 * delete), never over the network as the real SDK does; any other request gets an error response.
 */
public class Request
{
	public interface Callback
	{
		void onCompleted(Response response);
	}

	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final HttpMethod httpMethod;
	private final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback)
	{
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters;
		this.httpMethod = httpMethod;
		this.callback = callback;
	}

	public static RequestAsyncTask executeBatchAsync(Request... requests)
	{
		return new RequestAsyncTask(requests).execute();
	}

	void complete()
	{
		Response response = answer();
		if (callback != null) {
			callback.onCompleted(response);
		}
	}

	private Response answer()
	{
		if (!session.isOpened()) {
			return new Response(null, new FacebookRequestError("An active access token must be used to query information about the current user."));
		}
		if (httpMethod == HttpMethod.GET && graphPath.equals("me")) {
			return answer(Map.of("id", Session.PLAYER_ID, "name", Session.PLAYER_NAME, "email", Session.PLAYER_EMAIL));
		}
		if (httpMethod == HttpMethod.GET && graphPath.equals("me/friends")) {
			return answer(Map.of("data", Session.friends));
		}
		if (httpMethod == HttpMethod.POST && graphPath.equals("me/feed")) {
			Session.feedPosts.add(parameters.getString("message"));
			return answer(Map.of("id", Session.PLAYER_ID + "_" + Session.newId()));
		}
		JSONObject request = Session.requests.get(graphPath);
		if (request != null && httpMethod == HttpMethod.GET) {
			return new Response(new GraphObject(request), null);
		}
		if (request != null && httpMethod == HttpMethod.DELETE) {
			Session.requests.remove(graphPath);
			return answer(Map.of("success", true));
		}
		return new Response(null, new FacebookRequestError("Unsupported " + httpMethod + " request: " + graphPath));
	}

	private static Response answer(Map<String, Object> json)
	{
		return new Response(new GraphObject(new JSONObject(json)), null);
	}
}
