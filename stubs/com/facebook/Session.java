// Stands in for the Facebook SDK 3 Session: one active session, closed until a login opens it (the player accepts), over the signed-in player's graph.
package com.facebook;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Session
{
	public interface StatusCallback
	{
		void call(Session session, SessionState state, Exception exception);
	}

	private static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";
	private static final Session activeSession = new Session();

	// the signed-in player's graph, which Request answers from
	static final String PLAYER_ID = "100000000000001";
	static final String PLAYER_NAME = "Player One";
	static final String PLAYER_EMAIL = "player.one@example.com";
	static final JSONArray friends = new JSONArray();
	static final Map<String, JSONObject> requests = new HashMap<String, JSONObject>();
	static final List<String> feedPosts = new ArrayList<String>();
	private static long lastId = 500000000000000L;

	private SessionState state = SessionState.CLOSED;
	private String applicationId;

	public static Session getActiveSession()
	{
		return activeSession;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, final StatusCallback callback)
	{
		try
		{
			Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (metaData != null) {
				activeSession.applicationId = metaData.getString(APPLICATION_ID_PROPERTY);
			}
		}
		catch (PackageManager.NameNotFoundException e) {}
		// The session opens at once, whatever allowLoginUI says. The real SDK may show a login
		// screen and may fail.
		activeSession.state = SessionState.OPENED;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run()
			{
				callback.call(activeSession, activeSession.state, null);
			}});
		return activeSession;
	}

	public boolean isOpened()
	{
		return state == SessionState.OPENED;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	static String newId()
	{
		lastId++;
		return String.valueOf(lastId);
	}

	/** Test hook: a friend of the player; installed says the friend plays the game too. */
	public static void addFriend(String id, String name, boolean installed)
	{
		Map<String, Object> friend = new HashMap<String, Object>();
		friend.put("id", id);
		friend.put("name", name);
		if (installed) {
			friend.put("installed", true);
		}
		friends.put(new JSONObject(friend));
	}

	/** The ids of the player's friends, whom the requests dialog offers. */
	public static String[] friendIds()
	{
		String[] ids = new String[friends.length()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = friends.optJSONObject(i).optString("id");
		}
		return ids;
	}

	/** Stores an app request (data may be null) and gives its id; the requests dialog sends through it, and a test may too. */
	public static String addRequest(String message, String data)
	{
		Map<String, Object> request = new HashMap<String, Object>();
		String id = newId();
		request.put("id", id);
		request.put("message", message);
		if (data != null) {
			request.put("data", data);
		}
		requests.put(id, new JSONObject(request));
		return id;
	}

	/** Test hook: the messages posted to the player's feed. */
	public static List<String> feed()
	{
		return feedPosts;
	}
}
