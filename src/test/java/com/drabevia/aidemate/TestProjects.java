/*
 * form() starts the real CreateProjectActivity with the project type in the "ac" extra, fill()
 * types into its fields, and create() clicks action_a and returns dir(name). The folder must
 * already be written when the click returns, because callers read it straight after.
 */
package com.drabevia.aidemate;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.FileStore;

/** Creates projects the way a user does: the create form of the given type, filled in, its FAB clicked. */
public final class TestProjects {

	private TestProjects() {
	}

	public static CreateProjectActivity form(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity.class).putExtra("ac", type);
		return Robolectric.buildActivity(CreateProjectActivity.class, intent).setup().get();
	}

	/**
	 * The app name field always gets name plus " App"; the checkbox is ticked only when appId is
	 * given, and the app-id field is left empty otherwise.
	 */
	public static void fill(CreateProjectActivity form, String name, String pkg, String appId) {
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText1)).setText(name);
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText2)).setText(pkg);
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText6)).setText(name + " App");
		((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox1)).setChecked(appId != null);
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText5)).setText(appId == null ? "" : appId);
	}

	/** Creates the project and returns its folder, AppProjects/name under the storage root. */
	public static String create(String type, String name, String pkg, String appId) {
		CreateProjectActivity form = form(type);
		fill(form, name, pkg, appId);
		form.findViewById(R.id.action_a).performClick();
		return dir(name);
	}

	public static String create(String name) {
		// Example: create("Alpha") makes an "ea" project with the package com.example.alpha and no
		// app id.
		return create("ea", name, "com.example." + name.toLowerCase(), null);
	}

	public static String dir(String name) {
		// Example: dir("Alpha") is the base path followed by "/AppProjects/Alpha".
		return FileStore.getBasePath() + "/AppProjects/" + name;
	}
}
