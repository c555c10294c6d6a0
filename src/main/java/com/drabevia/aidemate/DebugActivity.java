/*
 * Shows a dialog whose message is the "error" string extra of the launching intent; its only
 * button, "End Application", is handled by FinishDialogListener.
 */
package com.drabevia.aidemate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AideCompat;
import unnamed.FinishDialogListener;

public class DebugActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		// An empty message is used when there is no intent.
		final String message = intent != null ? intent.getStringExtra("error") : "";
		final AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("An error occured");
		ad.setMessage(message);
		ad.setNeutralButton("End Application", new FinishDialogListener(this));
		ad.create().show();
	}
}
