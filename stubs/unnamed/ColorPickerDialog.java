// Stand-in for the colour picker library's dialog (under the project's name): the colour is typed
// as "#rrggbb"; OK hands a valid entry to the listener, anything else is not handed on.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

public class ColorPickerDialog extends AlertDialog {
	private ColorPickerListener listener;

	public ColorPickerDialog(Context context) {
		this(context, "");
	}

	public ColorPickerDialog(Context context, String hex) {
		super(context);
		final EditText input = new EditText(context);
		input.setHint("#rrggbb");
		input.setText(hex);
		setTitle("Choose colour");
		setView(input);
		setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> {
			String entry = input.getText().toString().trim().toLowerCase();
			if (listener != null && entry.matches("#[0-9a-f]{6}"))
				listener.onColorSelected(Color.parseColor(entry), entry);
		});
		setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
	}

	public void setColorSelectedListener(ColorPickerListener listener) {
		this.listener = listener;
	}
}
