// Stands in for the Google Play Games sample GameHelper: one player, signed out until a sign-in that the player accepts.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

public class GameHelper
{
	private static boolean signedIn = false;
	private static final GamesClient gamesClient = new GamesClient();

	private final Activity activity;

	public GameHelper(Activity activity)
	{
		this.activity = activity;
	}

	public boolean isSignedIn()
	{
		return signedIn;
	}

	public void beginUserInitiatedSignIn()
	{
		signedIn = true;
	}

	public GamesClient getGamesClient()
	{
		return gamesClient;
	}
}
