package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * The project's name for the support library's AlertDialog.Builder.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

	public AlertDialogBuilder(Context context) {
		super(context);
	}
}
