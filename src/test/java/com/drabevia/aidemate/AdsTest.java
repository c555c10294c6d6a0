/*
 * Robolectric tests that the banner containers on the projects, browse, code viewer and string
 * extraction screens hold a visible "Ad" placeholder, and that extracting strings opens its screen
 * at once when no interstitial is loaded and again with the same extras once an interstitial is
 * dismissed. Each screen is built from the intent the one before it started, so the extras checked
 * are the ones the app really sends.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ExtractStringsAdListener;

/** Job 19: banner placeholders on four screens, the interstitial's not-loaded branch, ExtractStringsAdListener. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannersShowTheirPlaceholder() {
		// Each test makes its own "Ads" project so the browse and viewer screens have real files
		// to open.
		String dir = TestProjects.create("Ads");
		assertBanner(Robolectric.buildActivity(ProjectsActivity.class).setup().get(), R.id.projectsAdContainer);
		Intent browse = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class).putExtra("project", "Ads").putExtra("path", dir);
		assertBanner(Robolectric.buildActivity(BrowseActivity.class, browse).setup().get(), R.id.browseAdContainer);
		ViewCodeActivity viewer = viewer(dir + "/app/src/main/java/com/example/ads/AIDEApplication.java");
		assertBanner(viewer, R.id.viewcodeAdContainer);
		// The extraction screen is built from the intent the viewer's menu started.
		Shadows.shadowOf(viewer).clickMenuItem(R.id.code_extractStrings);
		Intent extract = Shadows.shadowOf(viewer).getNextStartedActivity();
		assertBanner(Robolectric.buildActivity(ExtractStringsActivity.class, extract).setup().get(), R.id.strings_adContainer);
	}

	@Test
	public void extractOpensDirectlyWithoutAdAndAgainWhenAnAdIsDismissed() {
		String dir = TestProjects.create("Ads");
		ViewCodeActivity viewer = viewer(dir + "/app/src/main/java/com/example/ads/AIDEApplication.java");
		Shadows.shadowOf(viewer).clickMenuItem(R.id.code_extractStrings);
		Intent direct = Shadows.shadowOf(viewer).getNextStartedActivity();
		assertEquals(ExtractStringsActivity.class.getName(), direct.getComponent().getClassName());
		// The list must mention "error" in quotes; the list itself is printed as the failure
		// message.
		assertTrue(direct.getStringExtra("list"), direct.getStringExtra("list").contains("\"error\""));
		// Calling the dismiss callback directly simulates a closed interstitial, which must start
		// the same screen with the same list and strings path.
		new ExtractStringsAdListener(viewer).onInterstitialDismissed(null);
		Intent afterAd = Shadows.shadowOf(viewer).getNextStartedActivity();
		assertEquals(ExtractStringsActivity.class.getName(), afterAd.getComponent().getClassName());
		assertEquals(direct.getStringExtra("list"), afterAd.getStringExtra("list"));
		assertEquals(dir + "/app/src/main/res/values/strings.xml", afterAd.getStringExtra("strings"));
	}

	private static ViewCodeActivity viewer(String file) {
		// Cuts the path at the first "/app/" and appends the strings file, e.g.
		// ".../Ads/app/src/main/java/X.java" gives ".../Ads/app/src/main/res/values/strings.xml".
		String strings = file.substring(0, file.indexOf("/app/")) + "/app/src/main/res/values/strings.xml";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewCodeActivity.class).putExtra("file", file).putExtra("strings", strings);
		return Robolectric.buildActivity(ViewCodeActivity.class, intent).setup().get();
	}

	private static void assertBanner(Activity screen, int container) {
		// The placeholder must be the container's first child and a TextView, or the cast fails.
		TextView ad = (TextView) ((ViewGroup) screen.findViewById(container)).getChildAt(0);
		assertEquals("Ad", ad.getText().toString());
		// isShown also requires every ancestor to be visible, so a hidden container fails here.
		assertTrue(ad.isShown());
	}
}
