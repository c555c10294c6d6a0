/*
 * Tests the expandable card on the projects list: tapping it shows options that open, rename or
 * delete the project. card finds a card by its visible name, and tap clicks an option and returns
 * the dialog it opened. click presses a dialog button and idles the main looper so the list and
 * files update before the next check. The second test pins down how rename rewrites strings.xml,
 * including which string counts as the app label.
 */
package com.drabevia.aidemate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import unnamed.FileStore;

/** Job 4, the project card; the rename round trip of the app label in strings.xml. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ProjectCardTest {

	/**
	 * Looks only at laid-out children, which is why the class runs on a 1000dp-tall screen.
	 * Returns null when no card shows that name.
	 */
	static View card(ProjectsActivity a, String name) {
		for (int i = 0; i < ProjectsActivityTest.list(a).getChildCount(); i++) {
			View card = ProjectsActivityTest.list(a).getChildAt(i);
			if (((TextView) card.findViewById(R.id.layoutprojectsitemTextView1)).getText().toString().equals(name))
				return card;
		}
		return null;
	}

	static AlertDialog tap(View card, int option) {
		card.findViewById(option).performClick();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	static void rename(View card, String name) {
		AlertDialog dialog = tap(card, R.id.optionLinearLayout2);
		((EditText) dialog.findViewById(R.id.layoutrenameprojectEditText1)).setText(name);
		click(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	static String strings(String project) {
		return FileStore.readFile(TestProjects.dir(project) + "/app/src/main/res/values/strings.xml");
	}

	@Test
	public void cardOpensRenamesAndDeletesItsProject() {
		String alpha = TestProjects.create("Alpha");
		ProjectsActivity a = ProjectsActivityTest.launch().get();
		View card = card(a, "Alpha");
		// Tapping the card itself expands its option area.
		card.performClick();
		assertEquals(View.VISIBLE, card.findViewById(R.id.itemLinearLayout1).getVisibility());

		card.findViewById(R.id.optionLinearLayout1).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(ProjectActivity.class.getName(), open.getComponent().getClassName());
		// The icon extra is the path of the project folder's hdpi launcher icon.
		assertEquals("Alpha com.example.alpha " + alpha + "/app/src/main/res/drawable-hdpi/ic_launcher.png",
			open.getStringExtra("name") + " " + open.getStringExtra("pname") + " " + open.getStringExtra("icon"));

		AlertDialog dialog = tap(card, R.id.optionLinearLayout2);
		EditText input = dialog.findViewById(R.id.layoutrenameprojectEditText1);
		assertEquals("Alpha", input.getText().toString());
		// Surrounding spaces are trimmed, so the folder becomes Beta and the old folder is gone.
		// app_name in strings.xml changes, while other strings such as Hello World! stay.
		input.setText(" Beta ");
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(alpha).exists());
		assertEquals("App renamed successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(strings("Beta"), strings("Beta").contains("<string name=\"app_name\">Beta</string>") && strings("Beta").contains(">Hello World!<"));

		// The card is looked up again by its new name after the rename.
		card = card(a, "Beta");
		dialog = tap(card, R.id.optionLinearLayout3);
		// The delete dialog's message ends with the project name on its own line.
		assertTrue(shadowOf(dialog).getMessage().toString().endsWith("\nBeta"));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(TestProjects.dir("Beta")).exists());
		assertEquals(0, ProjectsActivityTest.list(a).getChildCount());

		// This card still refers to the deleted project, so renaming it reports that the project
		// does not exist and creates no folder.
		rename(card, "Gamma");
		assertEquals("Project does not exists", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(TestProjects.dir("Gamma")).exists());
	}

	@Test
	public void renameRewritesOnlyTheLabelAsValidStringsXml() throws Exception {
		String alpha = TestProjects.create("Alpha");
		String solo = TestProjects.create("Solo");
		String manifest = alpha + "/app/src/main/AndroidManifest.xml";
		// Points the manifest label at @string/title, so rename must change the string the label
		// uses rather than app_name.
		FileStore.writeFile(manifest, FileStore.readFile(manifest).replace("@string/app_name", "@string/title"));
		// The file mixes an entity-escaped value, a translatable attribute and a string-array, to
		// check that rename leaves everything except the label intact.
		FileStore.writeFile(alpha + "/app/src/main/res/values/strings.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
			+ "\t<string name=\"app_name\">Alpha App</string>\n\t<string name=\"title\">Old</string>\n"
			+ "\t<string name=\"note\" translatable=\"false\">Tom &amp; \"Jerry\" &lt;3</string>\n"
			+ "\t<string-array name=\"days\"><item>Mon</item><item>Tue</item></string-array>\n</resources>\n");
		FileStore.writeFile(solo + "/app/src/main/res/values/strings.xml", "<resources><string name=\"app_name\">Solo App</string></resources>");
		ProjectsActivity a = ProjectsActivityTest.launch().get();

		rename(card(a, "Alpha"), "Beta");
		// Parsing with the JDK's DOM parser proves the file is well-formed XML and decodes
		// entities, so the expected text holds decoded values.
		NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new File(TestProjects.dir("Beta") + "/app/src/main/res/values/strings.xml")).getDocumentElement().getChildNodes();
		StringBuilder parsed = new StringBuilder();
		for (int i = 0; i < items.getLength(); i++)
			if (items.item(i) instanceof Element) {
				Element item = (Element) items.item(i);
				// Each element becomes its tag, then name joined with any translatable attribute,
				// then whitespace-collapsed text. For example, the array's two items give days=Mon
				// Tue.
				parsed.append(item.getTagName() + " " + item.getAttribute("name") + item.getAttribute("translatable") + "="
					+ item.getTextContent().trim().replaceAll("\\s+", " ") + "|");
			}
		assertEquals("string app_name=Alpha App|string title=Beta|string notefalse=Tom & \"Jerry\" <3|string-array days=Mon Tue|", parsed.toString());

		// Solo keeps its manifest label on app_name, but its strings.xml is written on one line.
		// The folder still moves to Duo, yet the toast reports failure and the old label stays.
		rename(card(a, "Solo"), "Duo");
		assertEquals("Failed to rename app!", ShadowToast.getTextOfLatestToast());
		assertTrue(strings("Duo").contains("Solo App"));
	}
}
