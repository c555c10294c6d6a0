/*
 * Drives the string-extraction screen end to end under Robolectric. extract writes a Java source
 * into a project, opens it in the code viewer and follows the extract menu into
 * ExtractStringsActivity; rows, edit, swipe and run then read, rename, drop and commit the
 * collected literals. Each test checks both the listed key=value rows and the files written back:
 * strings.xml and the rewritten MainActivity.java. The helpers share no state except the activity
 * they are given, and rows idles the looper itself so it can follow edit or swipe directly.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.FileStore;
import unnamed.StringRemoveListener;

/** Job 13, extract strings; key naming of the collected literals; swipe removal. */
@RunWith(RobolectricTestRunner.class)
public class ExtractStringsActivityTest {

	/**
	 * The source is written to the project's MainActivity path before the viewer opens it, so the
	 * viewer and the extract screen both see this text. The returned activity is built from the
	 * intent the viewer started, carrying whatever extras the menu action set.
	 */
	static ExtractStringsActivity extract(String name, String java) {
		BrowseActivity browse = BrowseActivityTest.browse(name);
		String path = "app/src/main/java/com/example/" + name.toLowerCase() + "/MainActivity.java";
		FileStore.writeFile(TestProjects.dir(name) + "/" + path, java);
		ViewCodeActivity code = ViewCodeActivityTest.view(browse, path).get();
		ViewCodeActivityTest.menu(code, R.id.code_extractStrings);
		return Robolectric.buildActivity(ExtractStringsActivity.class, shadowOf(code).getNextStartedActivity()).setup().get();
	}

	static List<String> rows(ExtractStringsActivity ext) {
		// Idling the main looper first lets pending adapter changes lay out, because only attached
		// child views are read here, not the adapter's items.
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView list = ext.findViewById(R.id.mRecyclerView);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(((TextView) list.getChildAt(i).findViewById(R.id.stringsKey)).getText() + "=" + ((TextView) list.getChildAt(i).findViewById(R.id.stringsString)).getText());
		return rows;
	}

	/**
	 * Tapping a row opens a dialog whose key field is overwritten and confirmed. The final idle
	 * applies the resulting list change before the next read.
	 */
	static void edit(ExtractStringsActivity ext, int row, String key) {
		BrowseActivityTest.tap((RecyclerView) ext.findViewById(R.id.mRecyclerView), row);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.stringEditKey)).setText(key);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void swipe(ExtractStringsActivity ext, int row) {
		RecyclerView list = ext.findViewById(R.id.mRecyclerView);
		// Calls the swipe callback directly with the view holder at that adapter position instead
		// of simulating a drag, so only the removal logic runs.
		new StringRemoveListener(ext, ext).onSwiped(list.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
	}

	static String run(ExtractStringsActivity ext) {
		// Running AsyncTask work inline on the calling thread makes the extraction finish before
		// the result dialog is read. The click targets the child at index 2 of the list's parent.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		((ViewGroup) ext.findViewById(R.id.mRecyclerView).getParent()).getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void editsRemovesAndExtracts() {
		ExtractStringsActivity ext = extract("Ext", "class MainActivity {\n\tString a = \"Hello World\", b = \"Good bye\", c = \"Third\";\n}\n");
		List<String> listed = Arrays.asList("Key: helloworld=Hello World", "Key: goodbye=Good bye", "Key: third=Third");
		assertEquals(listed, rows(ext));
		// An empty key and a key starting with a digit are both rejected with a toast, and the
		// rows stay unchanged.
		for (String bad : new String[]{"", "9x"}) {
			ShadowToast.reset();
			edit(ext, 0, bad);
			assertEquals("Invalid key name!", ShadowToast.getTextOfLatestToast());
			assertEquals(listed, rows(ext));
		}
		// An accepted edit moves the row to the end: hello, goodbye, third becomes goodbye, third,
		// greeting. Swiping index 1 then drops third, so run reports 2 and only a and b are
		// rewritten, while c keeps its literal.
		edit(ext, 0, "greeting");
		assertEquals(Arrays.asList("Key: goodbye=Good bye", "Key: third=Third", "Key: greeting=Hello World"), rows(ext));
		swipe(ext, 1);
		assertEquals("2 strings extracted", run(ext));
		String dir = TestProjects.dir("Ext");
		// The expected text includes the project's existing hello entry and the exact tabs and
		// newlines around the new entries, so any change in spacing fails this check.
		assertTrue(FileStore.readFile(dir + "/app/src/main/res/values/strings.xml").contains("<string name=\"hello\">Hello World!</string>\n<string name=\"goodbye\">Good bye</string>\n\t<string name=\"greeting\">Hello World</string>\n\t\n</resources>"));
		assertEquals("class MainActivity {\n\tString a = getResources().getString(R.string.greeting), b = getResources().getString(R.string.goodbye), c = \"Third\";\n}\n", FileStore.readFile(dir + "/app/src/main/java/com/example/ext/MainActivity.java"));
	}

	@Test
	public void keysAreCutCleanedLowerCasedNumberedAndPrefixed() {
		// Six literals cover each key rule: a long text cut to openajavafileto, a repeated text,
		// one starting with a digit, one with no letters or digits, and one with markup
		// characters.
		ExtractStringsActivity ext = extract("Keys", "class MainActivity {\n\tString a = \"Open a Java file to extract strings...\", b = \"Hello World\";\n\tString c = \"Hello World\";\n\tString d = \"1st place\", e = \"...\";\n\tString f = \"Tom & Jerry's <b>\";\n}\n");
		assertEquals("6 strings extracted", run(ext));
		// Keys lose spaces and punctuation and are lower-cased. The second Hello World gets
		// helloworld3, the digit-led key gets the aidematekey prefix, and the punctuation-only
		// text becomes aidematekey4. In values, & and < become entities and the apostrophe gets a
		// backslash.
		assertTrue(FileStore.readFile(TestProjects.dir("Keys") + "/app/src/main/res/values/strings.xml").contains("<string name=\"openajavafileto\">Open a Java file to extract strings...</string>\n\t<string name=\"helloworld\">Hello World</string>\n\t<string name=\"helloworld3\">Hello World</string>\n\t<string name=\"aidematekey1stplace\">1st place</string>\n\t<string name=\"aidematekey4\">...</string>\n\t<string name=\"tomjerrysb\">Tom &amp; Jerry\\'s &lt;b></string>\n"));
		// In the rewritten source both Hello World literals point at R.string.helloworld.
		assertEquals("class MainActivity {\n\tString a = getResources().getString(R.string.openajavafileto), b = getResources().getString(R.string.helloworld);\n\tString c = getResources().getString(R.string.helloworld);\n\tString d = getResources().getString(R.string.aidematekey1stplace), e = getResources().getString(R.string.aidematekey4);\n\tString f = getResources().getString(R.string.tomjerrysb);\n}\n", FileStore.readFile(TestProjects.dir("Keys") + "/app/src/main/java/com/example/keys/MainActivity.java"));
	}

	@Test
	public void swipeRemovesOnlyItsRow() {
		ExtractStringsActivity ext = extract("Swipe", "class MainActivity {\n\tString a = \"One\", b = \"Two\", c = \"Three\";\n}\n");
		// Removing the last row and then the first leaves only the middle one, so each swipe
		// removes exactly the row at its adapter position.
		swipe(ext, 2);
		assertEquals(Arrays.asList("Key: one=One", "Key: two=Two"), rows(ext));
		swipe(ext, 0);
		assertEquals(Arrays.asList("Key: two=Two"), rows(ext));
	}
}
