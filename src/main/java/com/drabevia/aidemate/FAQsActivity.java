/*
 * Shows a toolbar with an up arrow above a vertical list of FAQ entries. onCreate fills the faqs
 * field from AppData before the adapter is built, and the static getFaqs hands that same list to
 * code holding the activity.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;

import unnamed.AideCompat;
import unnamed.AppData;
import unnamed.FaqItem;
import unnamed.FaqsAdapter;
import unnamed.FaqsBackClickListener;
import unnamed.GridSpaceItemDecoration;

public class FAQsActivity extends AppCompatActivity {
	private Toolbar toolbar;
	private ArrayList<FaqItem> faqs = new ArrayList<FaqItem>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faqs);
		toolbar = (Toolbar) findViewById(R.id.mainToolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new FaqsBackClickListener(this));
		// Replaces the empty list created with the field, so getFaqs returns that empty list if
		// called before onCreate has run.
		faqs = AppData.getFaqs();
		RecyclerView r = (RecyclerView) findViewById(R.id.faqsRecyclerView);
		r.setLayoutManager(new LinearLayoutManager(this));
		// The value 16 is passed to the decoration as its spacing between list items.
		r.addItemDecoration(new GridSpaceItemDecoration(16));
		r.setAdapter(new FaqsAdapter(this));
	}
	public static ArrayList getFaqs(FAQsActivity activity) {
		return activity.faqs;
	}
}
