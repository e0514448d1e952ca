/* Stand-in for Google Play Games services, a sign-in service these machines cannot reach: the client connects locally and keeps what the service would keep in memory. */
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {

	/** Achievement ids unlocked through this client, in order. */
	public final Set<String> unlockedAchievements = new LinkedHashSet<String>();
	/** Last score submitted to each leaderboard id. */
	public final Map<String, Long> submittedScores = new LinkedHashMap<String, Long>();
	private boolean mConnected;

	private GoogleApiClient() {
	}

	public void connect() {
		mConnected = true;
	}

	public void disconnect() {
		mConnected = false;
	}

	public boolean isConnected() {
		return mConnected;
	}

	public static final class Builder {

		public Builder(final Context pContext) {
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
