/* Stand-in for Google Play Games services, a sign-in service these machines cannot reach: the client connects locally and keeps what the service would keep in memory. */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

public final class Games {

	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_ACHIEVEMENTS = "com.google.android.gms.games.ACHIEVEMENTS";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
	public static final String EXTRA_SCORE = "com.google.android.gms.games.SCORE";

	private Games() {
	}

	public static final class Achievements {

		public static void unlock(final GoogleApiClient pClient, final String pId) {
			pClient.unlockedAchievements.add(pId);
		}

		/** The achievements screen, with the ids unlocked so far. */
		public static Intent getAchievementsIntent(final GoogleApiClient pClient) {
			return new Intent(ACTION_SHOW_ACHIEVEMENTS)
					.putStringArrayListExtra(EXTRA_ACHIEVEMENTS, new ArrayList<String>(pClient.unlockedAchievements));
		}
	}

	public static final class Leaderboards {

		public static void submitScore(final GoogleApiClient pClient, final String pLeaderboardId, final long pScore) {
			pClient.submittedScores.put(pLeaderboardId, pScore);
		}

		/** The leaderboard's screen, with its id and the score submitted to it, if any. */
		public static Intent getLeaderboardIntent(final GoogleApiClient pClient, final String pLeaderboardId) {
			final Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, pLeaderboardId);
			if (pClient.submittedScores.containsKey(pLeaderboardId)) {
				intent.putExtra(EXTRA_SCORE, pClient.submittedScores.get(pLeaderboardId).longValue());
			}
			return intent;
		}
	}
}
