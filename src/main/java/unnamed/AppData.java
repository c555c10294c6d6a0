/*
 * Holds the static choice lists that the project screens draw on: permissions, library
 * coordinates, FAQ entries and code themes. The permissions are one shared array field. The
 * libraries and the FAQs are built anew on each call, so a caller may change what it gets without
 * affecting later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists the project screens offer: permissions, dependencies, FAQs and code themes.
 */
public class AppData {

	/**
	 * Names without the "android.permission." prefix, which ProjectActivity adds when it writes them.
	 */
	public static String[] permissions = {
		"INTERNET", "ACCESS_NETWORK_STATE", "ACCESS_WIFI_STATE", "CAMERA", "READ_EXTERNAL_STORAGE",
		"WRITE_EXTERNAL_STORAGE", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "RECORD_AUDIO",
		"READ_CONTACTS", "WRITE_CONTACTS", "CALL_PHONE", "READ_PHONE_STATE", "SEND_SMS",
		"RECEIVE_SMS", "VIBRATE", "WAKE_LOCK", "RECEIVE_BOOT_COMPLETED", "BLUETOOTH"
	};

	/**
	 * Each entry is a complete group:artifact:version coordinate, with its version fixed here.
	 */
	public static String[] getLibraries() {
		return new String[] {
			"com.android.support:cardview-v7:27.1.1",
			"com.android.support:recyclerview-v7:27.1.1",
			"com.google.code.gson:gson:2.8.5",
			"com.squareup.picasso:picasso:2.71828",
			"com.squareup.okhttp3:okhttp:3.11.0",
			"com.squareup.retrofit2:retrofit:2.4.0",
			"com.github.bumptech.glide:glide:4.8.0",
			"de.hdodenhof:circleimageview:2.2.0"
		};
	}

	/**
	 * Some answers describe how other screens behave, such as the three files a folder needs to be
	 * listed as a project, so they must change when that code changes.
	 */
	public static ArrayList<FaqItem> getFaqs() {
		ArrayList<FaqItem> faqs = new ArrayList<FaqItem>();
		faqs.add(new FaqItem("Where are my projects saved?", "Every project is a folder in AppProjects on your storage."));
		faqs.add(new FaqItem("Why is my project not listed?", "A folder is listed only when it has build.gradle, app/build.gradle and app/src/main/AndroidManifest.xml."));
		faqs.add(new FaqItem("How do I add a permission or a library?", "Open the project, then tap the add button next to Permissions or Dependencies and choose from the list."));
		faqs.add(new FaqItem("How do I extract strings?", "Browse the project files, open a Java file and choose Extract strings from the menu. The strings go into res/values/strings.xml."));
		faqs.add(new FaqItem("Can I change the code theme?", "Yes, in Preferences: choose a theme, and turn line wrapping, zoom and line numbers on or off."));
		return faqs;
	}

	/**
	 * The same list as CodeThemes.getThemes(): the "codeTheme" preference indexes both.
	 */
	public static List<CodeTheme> getCodeThemes() {
		return CodeThemes.getThemes();
	}
}
