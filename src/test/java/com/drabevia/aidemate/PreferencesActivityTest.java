/*
 * Walks every preference once and checks both where it is stored and that two consumers honour it.
 * A code viewer is first opened on a fresh project's build.gradle to record its defaults. Its
 * settings menu then launches PreferencesActivity, and the seven rows are clicked in order. The
 * stored values are read back from the default SharedPreferences, by the create-project form, by
 * the same viewer after pause and resume, and by a second PreferencesActivity.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import br.tiagohm.codeview.CodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CodeThemes;
import unnamed.FileStore;

/** Job 14: the seven preferences, stored and read by the create form (job 6) and the code viewer (job 12). */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

	@Test
	public void eachPreferenceIsStoredAndReadByFormAndViewer() {
		String dir = TestProjects.create("Prefs");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewCodeActivity.class).putExtra("file", dir + "/app/build.gradle").putExtra("strings", dir + "/app/src/main/res/values/strings.xml");
		ActivityController<ViewCodeActivity> viewer = Robolectric.buildActivity(ViewCodeActivity.class, open).setup();
		CodeView code = viewer.get().findViewById(R.id.codeView);
		String first = FileStore.readFile(dir + "/app/build.gradle").split("\n")[0];
		// By default the viewer numbers lines, shown as 1 followed by two spaces, and does not
		// wrap, so the text scrolls sideways.
		assertTrue(code.getText().toString().trim().startsWith("1  " + first));
		assertTrue(code.isHorizontallyScrollable());

		Shadows.shadowOf(viewer.get()).clickMenuItem(R.id.code_settings);
		Intent settings = Shadows.shadowOf(viewer.get()).getNextStartedActivity();
		PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class, settings).setup().get();
		ListView list = prefs.getListView();
		// Row 0 opens a text dialog; the new prefix is typed into the preference's edit field and
		// confirmed.
		click(list, 0);
		((EditTextPreference) prefs.findPreference("packagePrefix")).getEditText().setText("org.mine");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Each click on rows 1 to 6 flips a switch once, except row 3, whose list dialog stays the
		// latest dialog. Item 2 is then chosen from that dialog.
		for (int i = 1; i < 7; i++)
			click(list, i);
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(prefs);
		assertEquals("org.mine", sp.getString("packagePrefix", null));
		// Each getBoolean default is the opposite of the expected value, so a key that was never
		// stored fails the check. Three switches end on and two end off.
		assertTrue(sp.getBoolean("useSupportAndroid", false) && sp.getBoolean("openAIDE", false) && sp.getBoolean("codeViewWrapLines", false));
		assertFalse(sp.getBoolean("codeViewZoomEnabled", true) || sp.getBoolean("codeViewLinesEnabled", true));
		assertEquals(2, sp.getInt("codeTheme", 0));

		CreateProjectActivity form = TestProjects.form("ea");
		// The form takes the package prefix. With useSupportAndroid on, its CheckBox2, which
		// ProjectRulesTest sets to choose AndroidX, starts unchecked.
		assertEquals("org.mine", ((EditText) form.findViewById(R.id.layoutcreateprojectEditText2)).getText().toString());
		assertFalse(((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox2)).isChecked());

		// Pause and resume make the viewer apply the new settings: no line numbers, wrapped lines
		// and theme 2's background colour.
		viewer.pause().resume();
		assertTrue(code.getText().toString().startsWith(first));
		assertFalse(code.isHorizontallyScrollable());
		assertEquals(CodeThemes.getThemes().get(2).getBackgroundColor(), ((ColorDrawable) code.getBackground()).getColor());

		// A new activity on the same intent shows the stored switch state, and the theme dialog
		// opens with item 2 checked.
		PreferencesActivity again = Robolectric.buildActivity(PreferencesActivity.class, settings).setup().get();
		assertFalse(((SwitchPreference) again.findPreference("codeViewLinesEnabled")).isChecked());
		click(again.getListView(), 3);
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	/**
	 * Passes the position as the item id and no view. The idle lets the dialog or preference
	 * change caused by the click settle.
	 */
	private static void click(ListView list, int position) {
		list.performItemClick(null, position, position);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}
}
