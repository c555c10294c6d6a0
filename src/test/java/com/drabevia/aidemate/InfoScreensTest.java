/*
 * Opens three informational screens directly under Robolectric and checks what they show and
 * launch. These are the FAQ list compared against AppData's entries, the upgrade list with its buy
 * button, and the About screen reached from the projects drawer. The shared text helper reads a
 * TextView inside a list row.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppData;
import unnamed.FaqItem;

/** Jobs 15, 16, 17: FAQs listed, Upgrade's benefits and Buy, About from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Test
	public void faqsAreListed() {
		FAQsActivity faqs = Robolectric.buildActivity(FAQsActivity.class).setup().get();
		RecyclerView list = faqs.findViewById(R.id.faqsRecyclerView);
		List<FaqItem> expected = AppData.getFaqs();
		// The adapter count covers all five FAQs, while the loop compares only the rows laid out
		// as children. The getChildCount check keeps the loop from passing with nothing compared.
		assertEquals(5, list.getAdapter().getItemCount());
		assertTrue(list.getChildCount() > 0);
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(expected.get(i).getQuestion(), text(list.getChildAt(i), R.id.faqQuestion));
			assertEquals(expected.get(i).getAnswer(), text(list.getChildAt(i), R.id.faqAnswer));
		}
	}

	@Test
	public void upgradeListsFiveBenefitsAndBuyOpensTheStore() {
		UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
		RecyclerView list = upgrade.findViewById(R.id.benefit_list);
		assertEquals(5, list.getAdapter().getItemCount());
		assertEquals("No Ads", text(list.getChildAt(0), R.id.tv_title));
		assertEquals("Enjoy an Ad-free experience", text(list.getChildAt(0), R.id.tv_desc));
		// The buy button is taken to be the last child of the list's parent.
		ViewGroup screen = (ViewGroup) list.getParent();
		((Button) screen.getChildAt(screen.getChildCount() - 1)).performClick();
		Intent store = Shadows.shadowOf(upgrade).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Only the prefix of the store link is compared; the id parameter after it is not checked.
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void drawerOpensAbout() {
		ProjectsActivity projects = Robolectric.buildActivity(ProjectsActivity.class).setup().get();
		((NavigationView) projects.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.drawer_info, 0);
		Intent about = Shadows.shadowOf(projects).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		assertEquals("About", screen.getSupportActionBar().getTitle());
	}

	/**
	 * Reads from the row's own views, so it works for any row that is laid out.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
