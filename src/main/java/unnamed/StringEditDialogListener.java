/*
 * Dialog button handler that saves an edited string entry back into ExtractStringsActivity's map.
 * It renames the key when it changed, then refreshes the list and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.drabevia.aidemate.ExtractStringsActivity;

public class StringEditDialogListener implements DialogInterface.OnClickListener {

	private final ExtractStringsActivity activity;

	private final EditText keyInput;
	private final EditText valueInput;

	/**
	 * The key the entry had when the dialog opened; it is compared with the edited key to tell a
	 * value edit from a rename.
	 */
	private final String originalKey;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String key = keyInput.getText().toString().trim();
		String value = valueInput.getText().toString().trim();

		// Empty keys and keys starting with a digit, such as "1title", are rejected, and the edit
		// is discarded along with the dialog.
		if (key.isEmpty() || Character.isDigit(key.charAt(0))) {
			Toast.makeText(activity.getApplicationContext(), "Invalid key name!", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		} else if (originalKey.equals(key)) {
			ExtractStringsActivity.getStrings(activity).put(key, value);
			ExtractStringsActivity.getAdapter(activity).notifyDataSetChanged();
			dialog.dismiss();
		} else {
			// The put comes before the remove. If the new key already names another entry, that
			// entry's value is overwritten and the original entry is dropped.
			ExtractStringsActivity.getStrings(activity).put(key, value);
			ExtractStringsActivity.getStrings(activity).remove(originalKey);
			ExtractStringsActivity.getAdapter(activity).notifyDataSetChanged();
			dialog.dismiss();
		}
	}

	public StringEditDialogListener(ExtractStringsActivity activity, EditText keyInput, EditText valueInput, String originalKey) {
		this.activity = activity;
		this.keyInput = keyInput;
		this.valueInput = valueInput;
		this.originalKey = originalKey;
	}

}
