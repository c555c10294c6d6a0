/*
 * Shows one file, taken from the path in the launching intent, as highlighted code, and pulls the
 * string literals out of Java files. onCreate sets up the toolbar and banner ad once, while
 * onResume re-reads the display preferences, reloads the file and renders it each time the screen
 * returns. The Extract Strings menu item runs collectStrings and then either shows a loaded
 * interstitial ad or opens ExtractStringsActivity with the map as JSON. The class implements
 * ProgressCallback so the code view can show and hide the loading dialog.
 */
package com.drabevia.aidemate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import br.tiagohm.codeview.CodeView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AideCompat;
import unnamed.BackButtonListener;
import unnamed.CodeLanguage;
import unnamed.CodeThemes;
import unnamed.ExtractStringsAdListener;
import unnamed.FileStore;
import unnamed.ProgressCallback;
import unnamed.ViewCodeStringMapToken;

public class ViewCodeActivity extends AppCompatActivity implements ProgressCallback
{
	private SharedPreferences preferences;

	private Toolbar toolbar;
	private CodeView codeView;
	private ProgressDialog progressDialog;
	
	private String filePath;
	private String fileContent;
	private Gson gson;
	
	private LinearLayout adContainer;
	
	private InterstitialAd interstitialAd;
	
	@Override
	public void showLoading()
	{
		// progressDialog stays null until the first onResume, so a call before then does nothing.
		if(progressDialog!=null)
			progressDialog.show();
	}
	
	@Override
	public void hideLoading()
	{
		if(progressDialog!=null)
			progressDialog.dismiss();
	}
	
	@Override
	public void onCreate(Bundle state)
	{
		AideCompat.install(ViewCodeActivity.this,"com.aide.ui");
		super.onCreate(state);
		setContentView(R.layout.activity_view_code);
		toolbar=(Toolbar) findViewById(R.id.mainToolbar);
		codeView=(CodeView) findViewById(R.id.codeView);
		adContainer=(LinearLayout) findViewById(R.id.viewcodeAdContainer);
		
		setSupportActionBar(toolbar);
		// The Up arrow's clicks are handled by the listener set in setupNavigation.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		AdView adView=new AdView(this,"FACEBOOK_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
		adContainer.addView(adView);
		adView.loadAd();
		
		setupNavigation();
		gson=new GsonBuilder().setPrettyPrinting().create();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Indeterminate and not cancelable; a new dialog is created on every resume, once the last
		// one is closed.
		hideLoading();
		progressDialog=ProgressDialog.show(this,null,"Loading file...",true,false);
		// Preferences are read on every resume, so changes made in PreferencesActivity, opened
		// from the menu, take effect when the user comes back.
		preferences=PreferenceManager.getDefaultSharedPreferences(this);
		// codeTheme is an index into CodeThemes.getThemes(), and the default 0 picks the first
		// theme.
		codeTheme=preferences.getInt("codeTheme",0);
		// The "file" extra must be present, because new File(null) throws a NullPointerException.
		filePath=getIntent().getStringExtra("file");
		getSupportActionBar().setTitle(new File(filePath).getName());
		boolean zoomEnabled=preferences.getBoolean("codeViewZoomEnabled",true);
		boolean wrapLines=preferences.getBoolean("codeViewWrapLines",false);
		boolean linesEnabled=preferences.getBoolean("codeViewLinesEnabled",true);
		fileContent=null;
		codeView.setProgressCallback(this);
		codeView.setTheme(CodeThemes.getThemes().get(codeTheme));
		// The code is null while the settings are applied and is replaced by the file's content
		// just before apply renders it.
		codeView.setCode(fileContent);
		codeView.setWrapLine(wrapLines);
		codeView.setFontSize(14);	
		codeView.setZoomEnabled(zoomEnabled);
		codeView.setShowLineNumber(linesEnabled);
		codeView.setStartLineNumber(1);
				
		// The language is chosen by extension only, and the match is case-sensitive:
		// "MainActivity.java" gives JAVA, "build.gradle" gives GRADLE, and "notes.txt" or
		// "Main.JAVA" fall through to AUTO.
		if(filePath.endsWith(".java"))
			codeView.setLanguage(CodeLanguage.JAVA);
		else if(filePath.endsWith(".xml"))
			codeView.setLanguage(CodeLanguage.XML);
		else if(filePath.endsWith(".gradle"))
			codeView.setLanguage(CodeLanguage.GRADLE);
		else
			codeView.setLanguage(CodeLanguage.AUTO);
		
		fileContent=FileStore.readFile(filePath);
		codeView.setCode(fileContent);
		codeView.apply();
		
		// A new interstitial is created and loaded on every resume, with an
		// ExtractStringsAdListener that is given this activity.
		interstitialAd=new InterstitialAd(this,"FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
		interstitialAd.loadAd();
		interstitialAd.setAdListener(new ExtractStringsAdListener(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_view_code,menu);
		return super.onCreateOptionsMenu(menu);
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.code_extractStrings:
				extractStrings();
				break;
			case R.id.code_settings:
				startActivity(new Intent(getApplicationContext(),PreferencesActivity.class));
				break;
		}
		
		// The result from super is returned even when this method has already handled the item.
		return super.onOptionsItemSelected(item);
	}
	
	private void extractStrings(){
		if(filePath.endsWith(".java")){
			extractedStrings.clear();
			// The map is rebuilt from the file on disk, not from fileContent.
			extractedStrings=collectStrings(new File(filePath));
			// If an ad is loaded and still valid, it is shown instead of opening the list.
			// Otherwise ExtractStringsActivity receives the "strings" extra passed through from
			// this activity's intent, and the map as pretty-printed JSON under "list", typed by
			// ViewCodeStringMapToken.
			if(interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
				interstitialAd.show();
			}else{
				startActivity(new Intent(getApplicationContext(),ExtractStringsActivity.class)
				.putExtra("strings",getIntent().getStringExtra("strings"))
				.putExtra("list",gson.toJson(extractedStrings,new ViewCodeStringMapToken(this).getType())));
			}
		}else{
			Toast.makeText(this, "Open a Java file to extract strings...", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void setupNavigation(){
		toolbar.setNavigationOnClickListener(new BackButtonListener(this));
	}

	/**
	 * Insertion order is kept, so literals follow their order in the file, with the path entry
	 * placed right after the first literal.
	 */
	private LinkedHashMap<String,String> extractedStrings=new LinkedHashMap<>();
	private final String filePathKey="aidematefilepath";
	private int codeTheme=0;

	// Collects the string literals of the file, keyed by a sanitized prefix of each literal
	private LinkedHashMap<String, String> collectStrings(File file){
		// i counts the lines read plus any earlier collisions, and supplies the suffix for keys
		// already in usedKeys.
		int i=0;
		LinkedHashMap<String, String> map=new LinkedHashMap<>();
		String content=FileStore.readFile(file.getAbsolutePath());
		Scanner sc=new Scanner(content);
		while(sc.hasNextLine()){
			String line=sc.nextLine();
			// The pattern works on one line at a time and matches text between a pair of double
			// quotes, so a literal that spans lines is not found and an escaped quote ends the
			// match early.
			Matcher regex=Pattern.compile("\"([^\"]*)\"").matcher(line);
			while (regex.find()) {
				String key=regex.group(1);
				// For example, "Hello, World!" is shorter than 20 characters and is kept whole,
				// the regex reduces it to "HelloWorld", and it is stored under "helloworld".
				String k=key.length()<20 ? key: key.substring(0,20);
				k=k.replaceAll("[^a-zA-Z0-9]+","");
				if (!map.containsKey(k) && key!=null){
					if(!usedKeys.contains(k.toLowerCase())){
						map.put(k.toLowerCase(),key);
						usedKeys.add(k.toLowerCase());
						if(!map.containsKey(filePathKey))
							map.put(filePathKey,file.getAbsolutePath());
					}else{
						i++;
						// For example, if "hello" is already used and the clash happens on the
						// fifth line with no earlier clash, i is 4 from the four finished lines,
						// becomes 5, and the key is "hello5".
						map.put(k.toLowerCase()+i,key);
						usedKeys.add(k.toLowerCase()+i);
						if(!map.containsKey(filePathKey))
							map.put(filePathKey,file.getAbsolutePath());
					}
				}
			}
			// i moves on once per line, so suffixes taken on different lines differ.
			i++;
		}

		return map;
	}

	/**
	 * usedKeys lasts as long as the activity and is not cleared, so a second extraction finds
	 * every key already used and numbers all of them.
	 */
	private ArrayList<String> usedKeys=new ArrayList<>();

	/**
	 * These ProgressCallback methods do nothing here.
	 */
	@Override
	public void onLineClicked(int line, String content){}

	@Override
	public void onLanguageDetected(CodeLanguage language, int relevance){}

	@Override
	public void onFontSizeChanged(int size){}

	/**
	 * These static accessors expose the activity's Gson and its most recently extracted map to
	 * code outside the class.
	 */
	public static Gson getGson(ViewCodeActivity a){
		return a.gson;
	}

	public static LinkedHashMap<String,String> getExtractedStrings(ViewCodeActivity a){
		return a.extractedStrings;
	}
}
