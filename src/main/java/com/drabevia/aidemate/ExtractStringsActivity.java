/*
 * Lists string key/value pairs received as JSON in the "list" intent extra, lets the user edit an
 * entry by tapping it and remove one by swiping, and hands the map to ExtractStringsTask. The
 * entries are kept in a LinkedHashMap, whose fixed iteration order lets a list position be turned
 * back into a key. An entry under "aidematefilepath" carries the source file path and is split off
 * before the list is shown. buildXml turns the map into <string> elements, with names made by
 * resourceKey. A banner ad is shown and an interstitial is loaded again after each dismissal or
 * error.
 */
package com.drabevia.aidemate;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AideCompat;
import unnamed.ExtractStringsBackClickListener;
import unnamed.LinkedHashMapTypeToken;
import unnamed.StringRemoveListener;
import unnamed.StringItemClickListener;
import unnamed.StringEditDialogListener;
import unnamed.ExtractStringsTask;
import unnamed.StringsAdapter;
import unnamed.RecyclerItemTouchListener;

public class ExtractStringsActivity extends AppCompatActivity implements InterstitialAdListener {
	
	private Toolbar toolbar;
	/**
	 * Insertion order matters: showEditDialog picks the key and value for a row by indexing the
	 * key and value sets at the same position.
	 */
	private LinkedHashMap<String, String> strings = new LinkedHashMap<>();
	/**
	 * Reserved key that carries the source file path inside the incoming map, not a user string.
	 */
	private final String filePathKey = "aidematefilepath";
	private String filePath = null;

    private InterstitialAd interstitialAd;
	
	private LinearLayoutManager layoutManager;
	private RecyclerView recyclerView;
	private StringsAdapter adapter;
	
	@Override
    public void onInterstitialDisplayed(Ad p1) {}

    @Override
    public void onInterstitialDismissed(Ad p1) {
    	interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad p1, AdError p2) {
    	interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad p1) {}

    @Override
    public void onAdClicked(Ad p1) {}

    @Override
    public void onLoggingImpression(Ad p1) {}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extract_strings);
		this.toolbar = (Toolbar) findViewById(R.id.mainToolbar);
		this.recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
		this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
		
		final AdView ad = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
		((LinearLayout) findViewById(R.id.strings_adContainer)).addView(ad);
		ad.loadAd();
		
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new ExtractStringsBackClickListener(this));
		
		// The type token supplies the map type Gson deserializes into; Gson returns null for a
		// null JSON string, so a missing extra leads to the toast.
		strings = new Gson().fromJson(getIntent().getStringExtra("list"), new LinkedHashMapTypeToken(this).getType());
		if (strings == null) 
			Toast.makeText(this, "Cannot find any strings in file..", Toast.LENGTH_SHORT).show();
		else {
			// The path is read and then removed, so it never appears as a row or gets counted by
			// the adapter.
			this.filePath = strings.get(this.filePathKey);
			strings.remove(this.filePathKey);
			setupRecyclerView();
		}
	}
	
	private void setupRecyclerView() {
		this.layoutManager = new LinearLayoutManager(this);
		adapter = new StringsAdapter(this, strings);
		this.recyclerView.setLayoutManager(layoutManager);
		this.recyclerView.setAdapter(adapter);
		
		// Swipes go through ItemTouchHelper and the removal listener; taps go through
		// RecyclerItemTouchListener to StringItemClickListener.
		StringRemoveListener listener = new StringRemoveListener(this, this);
		ItemTouchHelper ith = new ItemTouchHelper(listener);
		ith.attachToRecyclerView(this.recyclerView);
		this.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, this.recyclerView, new StringItemClickListener(this)));
	}
	
	private void showEditDialog(final int position) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Edit String");
		final View mView = getLayoutInflater().inflate(R.layout.layout_edit_string, null);
		dialog.setView(mView);
		final EditText key = (EditText) mView.findViewById(R.id.stringEditKey);
		final EditText value = (EditText) mView.findViewById(R.id.stringEditValue);
		// Keys and values are copied into separate lists; both follow the LinkedHashMap's
		// iteration order, so index position gives a matching pair.
		final String k = new ArrayList<>(strings.keySet()).get(position);
		final String v = new ArrayList<>(strings.values()).get(position);
		key.setText(k);
		value.setText(v);
		// The original key k is passed along so the listener can locate the entry even if the user
		// edits the key text.
		dialog.setPositiveButton("Ok", new StringEditDialogListener(this, key, value, k));
		dialog.create().show();
	}
	
	public void extract(final View p1) {
		// Hands over the current map, including any edits and removals made in the list.
		new ExtractStringsTask(this).execute(strings);
	}
	
	private String buildXml(final LinkedHashMap<String, String> strings) {
		final StringBuilder builder = new StringBuilder();
		// Counts every key, including a skipped path key, so a fallback name reflects the entry's
		// position in the map.
		int iteration = 0;
		for (String k: strings.keySet()) {
			final String key = resourceKey(k, iteration);
			// Escaped for the resource file: "Tom & Jerry's" is written as "Tom &amp; Jerry\'s".
			final String value = strings.get(k).replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'");
			// Skips the path key; any other entry becomes a line such as <string
			// name="title">Hi</string> followed by a newline and tab.
			if (!this.filePathKey.equals(k))
				builder.append("<string name=\"").append(key).append("\"").append(">").append(value).append("</string>").append("\n\t");
			iteration++;
		}
		return builder.toString();
	}

	public static String resourceKey(final String k, final int iteration) {
		// Resource names cannot start with a digit: "1st" becomes "aidematekey1st", an empty key
		// at position 2 becomes "aidematekey2", and "title" is kept as is.
		return k.length() > 0 ? (Character.isDigit(k.charAt(0)) ? "aidematekey" + k : k) : "aidematekey" + iteration;
	}

	/**
	 * These static methods expose the activity's private state and helpers to code outside this
	 * class.
	 */
	public static InterstitialAd getInterstitialAd(final ExtractStringsActivity a) {
        return a.interstitialAd;
    }

	public static LinkedHashMap getStrings(final ExtractStringsActivity a) {
        return a.strings;
    }

    public static RecyclerView getRecyclerView(final ExtractStringsActivity a) {
        return a.recyclerView;
    }

	public static StringsAdapter getAdapter(final ExtractStringsActivity a) {
        return a.adapter;
    }

	public static String getFilePath(final ExtractStringsActivity a) {
        return a.filePath;
    }

    public static void showEditDialogFor(final ExtractStringsActivity a, final int p) {
        a.showEditDialog(p);
    }

    public static String buildXmlFor(final ExtractStringsActivity a, final LinkedHashMap l) {
        return a.buildXml(l);
    }
}
