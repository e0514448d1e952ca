/* Stand-in for the AppRate library, which no registry here serves: a small working rating prompt. */
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * init() shows a dialog asking to rate the app, unless the user has rated it or declined; its
 * rate button opens the app's store page. reset(context) forgets that choice.
 */
public class AppRate implements DialogInterface.OnClickListener {

	private static final String PREFS_NAME = "apprate_prefs";
	private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";

	private final Activity mHostActivity;

	public AppRate(final Activity pHostActivity) {
		mHostActivity = pHostActivity;
	}

	public static void reset(final Context pContext) {
		prefs(pContext).edit().clear().commit();
	}

	public void init() {
		if (prefs(mHostActivity).getBoolean(KEY_DONT_SHOW_AGAIN, false)) {
			return;
		}
		new AlertDialog.Builder(mHostActivity)
				.setTitle("Rate " + mHostActivity.getApplicationInfo().loadLabel(mHostActivity.getPackageManager()))
				.setMessage("If you enjoy the game, please take a moment to rate it.")
				.setPositiveButton("Rate it", this)
				.setNeutralButton("Later", this)
				.setNegativeButton("No, thanks", this)
				.show();
	}

	@Override
	public void onClick(final DialogInterface pDialog, final int pWhich) {
		if (pWhich == DialogInterface.BUTTON_POSITIVE) {
			mHostActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + mHostActivity.getPackageName())));
		}
		if (pWhich != DialogInterface.BUTTON_NEUTRAL) {
			prefs(mHostActivity).edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).commit();
		}
		pDialog.dismiss();
	}

	private static SharedPreferences prefs(final Context pContext) {
		return pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
