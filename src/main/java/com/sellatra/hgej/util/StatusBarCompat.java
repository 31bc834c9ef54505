/*
 * Tints the activity's status bar with the app's primary colour.
 */
package com.sellatra.hgej.util;

import android.app.Activity;
import android.os.Build;

import com.sellatra.hgej.R;

public class StatusBarCompat {

	public static void compat(Activity activity) {
		// Window.setStatusBarColor exists only from API 21, so older devices keep their default
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
		}
	}

}
