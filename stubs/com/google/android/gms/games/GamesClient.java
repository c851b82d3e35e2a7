// Stands in for Google Play Games' GamesClient: it records the one player's best scores and unlocked achievements.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GamesClient
{
	private static final Map<String, Long> scores = new HashMap<String, Long>();
	private static final Set<String> achievements = new LinkedHashSet<String>();

	public void submitScore(String leaderboardId, long score)
	{
		Long best = scores.get(leaderboardId);
		if (best == null || score > best) {
			scores.put(leaderboardId, score);
		}
	}

	public void unlockAchievement(String achievementId)
	{
		achievements.add(achievementId);
	}

	public Intent getLeaderboardIntent(String leaderboardId)
	{
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}

	/** Test hook: the best score submitted to each leaderboard. */
	public static Map<String, Long> scores()
	{
		return scores;
	}

	/** Test hook: the achievements unlocked, in order. */
	public static Set<String> achievements()
	{
		return achievements;
	}
}
