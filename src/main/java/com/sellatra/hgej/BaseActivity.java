/*
 * Base activity that applies the StatusBarCompat status bar adjustment after normal creation, for
 * every subclass calling super.onCreate.
 */
package com.sellatra.hgej;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sellatra.hgej.util.StatusBarCompat;

public class BaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarCompat.compat(this);
	}

}
