/*
 * Interstitial ad listener whose only work happens when the ad is dismissed: it then opens
 * ExtractStringsActivity, passing on the "strings" extra from the current activity's intent and,
 * as JSON under "list", the activity's extracted strings serialized through its Gson. The other
 * callbacks are empty, so on a load error this listener starts nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.drabevia.aidemate.ExtractStringsActivity;
import com.drabevia.aidemate.ViewCodeActivity;

public class ExtractStringsAdListener implements InterstitialAdListener {
	
	private final ViewCodeActivity activity;
	@Override
	public void onInterstitialDismissed(Ad ad){
		final Context context = activity.getApplicationContext();
		
		// The token carries LinkedHashMap<String, String> as a runtime Type, which a plain class
		// literal cannot express for generics.
		final StringMapTypeToken token = new StringMapTypeToken(this);
		
		activity.startActivity(new Intent(context, ExtractStringsActivity.class)
		.putExtra("strings", activity.getIntent().getStringExtra("strings"))
		.putExtra("list", 
		ViewCodeActivity.getGson(activity).toJson(
		ViewCodeActivity.getExtractedStrings(activity), token.getType())));
	}
	
	@Override
	public void onError(Ad ad, AdError adError){}
	
	@Override
	public void onAdLoaded(Ad ad){}
	
	@Override
	public void onAdClicked(Ad ad){}
	
	@Override
	public void onLoggingImpression(Ad ad){}
	
	@Override
	public void onInterstitialDisplayed(Ad ad){}
	
	public ExtractStringsAdListener(ViewCodeActivity act) {
		this.activity = act;
	}
}
