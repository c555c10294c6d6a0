/*
 * Writes the chosen strings out off the UI thread. The entries passed in become XML added to the
 * strings resource file, and each matching literal in the source file is swapped for a resource
 * lookup. A progress dialog covers the work. When it ends, a toast, the interstitial ad if ready,
 * and a dialog with the count follow.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.drabevia.aidemate.ExtractStringsActivity;

import java.util.LinkedHashMap;

public class ExtractStringsTask extends AsyncTask<LinkedHashMap<String, String>, Void, String> {

	private final ExtractStringsActivity activity;

	/**
	 * Created in onPreExecute and dismissed in onPostExecute, both of which run on the UI thread.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("Preparing...");
		progressDialog.show();
	}

	@Override
	protected String doInBackground(LinkedHashMap<String, String>[] params) {
		String xml = ExtractStringsActivity.buildXmlFor(activity, params[0]);
		// The strings file path comes from the activity's "strings" intent extra. The new XML goes
		// just before the closing </resources> tag, so the entries stay inside the root element.
		String xmlFileContent = FileStore.readFile(activity.getIntent().getStringExtra("strings"));
		StringBuilder sb = new StringBuilder();
		sb.append(xmlFileContent);
		sb.insert(sb.indexOf("</resources>"), xml + "\n");

		FileStore.writeFile(activity.getIntent().getStringExtra("strings"), sb.toString());

		String javaFileContent = FileStore.readFile(ExtractStringsActivity.getFilePath(activity));

		// Replace each quoted literal in the source file with a resource lookup, under the name
		// that buildXml gives it in the strings file
		int iteration = 0;
		for (String key : params[0].keySet()) {
			String value = params[0].get(key);
			// iteration is used and then incremented, so the first key gets index 0 and the next
			// gets 1, following the map's insertion order.
			String str = "getResources().getString(R.string." + ExtractStringsActivity.resourceKey(key, iteration++) + ")";

			String strValue = "\"" + value + "\"";

			// String.replace swaps every occurrence of the quoted value, so a literal that appears
			// twice is replaced twice.
			javaFileContent = javaFileContent.replace(strValue, str);
		}

		FileStore.writeFile(ExtractStringsActivity.getFilePath(activity), javaFileContent);

		// For example, three entries give "3 strings extracted", which is shown in the result
		// dialog.
		return params[0].size() + " strings extracted";
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		Toast.makeText(activity.getApplicationContext(), "Done!", Toast.LENGTH_SHORT).show();

		progressDialog.dismiss();

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Extraction Result");
		builder.setMessage(result);
		builder.setPositiveButton("Ok", null);
		if (ExtractStringsActivity.getInterstitialAd(activity).isAdLoaded() && !ExtractStringsActivity.getInterstitialAd(activity).isAdInvalidated()) {
			ExtractStringsActivity.getInterstitialAd(activity).show();
		}
		builder.create().show();
	}

	public ExtractStringsTask(ExtractStringsActivity activity) {
		this.activity = activity;
	}
}
