/*
 * When Add is tapped, the dialog fields become a new activity. The name and layout lose their
 * extensions, the superclass defaults to AppCompatActivity, and the Java source is built in a
 * StringBuilder. The project folder is the base path plus the project name that ProjectActivity
 * holds. The manifest text given to the constructor is the base of the edited copy. After the
 * writes the dialog closes and ProjectActivity is refreshed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drabevia.aidemate.ProjectActivity;

/**
 * Add button of the new activity dialog: writes the activity class into the project's package
 * folder, its layout when the box is checked (the checked radio button names the root view), and
 * registers it in the manifest. An empty name writes nothing.
 */
public class AddActivityClickListener implements View.OnClickListener {
	private final ProjectActivity activity;
	private final EditText acName;
	private final RadioGroup layoutGroup;
	private final EditText layoutName;
	private final CheckBox xval;
	private final EditText initClass;
	/**
	 * Manifest text captured when the dialog was built; the new entry goes into this copy, not
	 * into the file as it is now on disk.
	 */
	private final String manifest;
	private final AlertDialog dialog;

	@Override
	public void onClick(View view) {
		// Every ".java" is removed, so "Main.java" gives "Main"; after trimming, a name of only
		// spaces counts as empty.
		String name = acName.getText().toString().trim().replace(".java", "");
		if (name.isEmpty()) {
			ProjectActivity.showToastFor(activity, "Enter the activity name!");
			return;
		}
		String layout = layoutName.getText().toString().trim().replace(".xml", "");
		// A blank superclass field gives AppCompatActivity, which resolves through the import
		// written below.
		String superClass = initClass.getText().toString().trim().isEmpty() ? "AppCompatActivity" : initClass.getText().toString().trim();
		String pkg = ProjectActivity.getPackageLabel(activity);
		String projectPath = FileStore.getBasePath() + "/AppProjects/" + ProjectActivity.getProjectName(activity);
		StringBuilder java = new StringBuilder();
		// Activity and AppCompatActivity are imported, the latter from AndroidX when the project
		// uses it; any other superclass is written with its full name.
		String appCompat = FileStore.readFile(projectPath + "/app/build.gradle").contains("androidx.") ? "androidx.appcompat.app.AppCompatActivity" : "android.support.v7.app.AppCompatActivity";
		java.append("package ").append(pkg).append(";\n\nimport android.app.Activity;\nimport android.os.Bundle;\nimport ").append(appCompat).append(";\n\n");
		java.append("public class ").append(name).append(" extends ").append(superClass).append(" {\n\n");
		java.append("\t@Override\n\tprotected void onCreate(Bundle savedInstanceState) {\n\t\tsuper.onCreate(savedInstanceState);\n");
		// With the box unchecked, no layout file is written, onCreate gets no setContentView call,
		// and the layout name is ignored.
		if (xval.isChecked()) {
			java.append("\t\tsetContentView(R.layout.").append(layout).append(");\n");
			// The root element is the label of the checked radio button, for example
			// "LinearLayout" gives <LinearLayout ...></LinearLayout>.
			String root = ((RadioButton) layoutGroup.findViewById(layoutGroup.getCheckedRadioButtonId())).getText().toString();
			FileStore.writeFile(projectPath + "/app/src/main/res/layout/" + layout + ".xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<" + root + " xmlns:android=\"http://schemas.android.com/apk/res/android\"\n\tandroid:layout_width=\"match_parent\"\n\tandroid:layout_height=\"match_parent\">\n\n</" + root + ">\n");
		}
		java.append("\t}\n}\n");
		FileStore.writeFile(projectPath + "/app/src/main/java/" + pkg.replace(".", "/") + "/" + name + ".java", java.toString());
		StringBuilder content = new StringBuilder(manifest);
		// Like the permissions, a manifest without the closing tag makes indexOf return -1 and
		// insert throw.
		content.insert(content.indexOf("</application>"), "\t<activity android:name=\"." + name + "\"/>\n\t");
		FileStore.writeFile(projectPath + "/app/src/main/AndroidManifest.xml", content.toString());
		dialog.dismiss();
		ProjectActivity.showToastFor(activity, "Activity added!");
		ProjectActivity.refreshFromActivity(activity);
	}

	public AddActivityClickListener(ProjectActivity activity, EditText acName, RadioGroup layoutGroup, EditText layoutName, CheckBox xval, EditText initClass, String manifest, AlertDialog dialog) {
		this.activity = activity;
		this.acName = acName;
		this.layoutGroup = layoutGroup;
		this.layoutName = layoutName;
		this.xval = xval;
		this.initClass = initClass;
		this.manifest = manifest;
		this.dialog = dialog;
	}
}
