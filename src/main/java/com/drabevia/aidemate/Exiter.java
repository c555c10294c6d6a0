/*
 * Finishes itself as soon as it is created, then ends the whole process with System.exit(0).
 */
package com.drabevia.aidemate;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AideCompat;

public class Exiter extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		finish();
		System.exit(0);
	}
}
