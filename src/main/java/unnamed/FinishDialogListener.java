/*
 * Dialog button handler that closes DebugActivity with finish(), whichever button index it is
 * attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.DebugActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener {

	private final DebugActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

	public FinishDialogListener(DebugActivity activity) {
		this.activity = activity;
	}

}
