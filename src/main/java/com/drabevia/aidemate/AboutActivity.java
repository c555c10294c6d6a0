/*
 * Shows the about layout under mainToolbar as the support action bar, titled "About" and with the
 * up arrow on; pressing the arrow runs the back action, so the screen closes.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import unnamed.AideCompat;

/**
 * Shows what the app does, under a Toolbar whose back arrow closes the screen.
 */
public class AboutActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setSupportActionBar((Toolbar) findViewById(R.id.mainToolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("About");
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Returning true tells the support library that the up press was handled.
		onBackPressed();
		return true;
	}
}
