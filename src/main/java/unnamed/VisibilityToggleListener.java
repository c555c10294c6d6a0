/*
 * Shows a label and its input field together while a compound button is checked, and hides both
 * while it is unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.drabevia.aidemate.CreateProjectActivity;

public class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

	private final CreateProjectActivity activity;

	private final TextView label;
	private final EditText input;

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked) {
			label.setVisibility(View.VISIBLE);
			input.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden label and input take up no layout space.
			label.setVisibility(View.GONE);
			input.setVisibility(View.GONE);
		}
	}

	public VisibilityToggleListener(CreateProjectActivity activity, TextView label, EditText input) {
		this.activity = activity;
		this.label = label;
		this.input = input;
	}
}
