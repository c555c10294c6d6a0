/*
 * Button handler that just dismisses its dialog; confirmDelete attaches it as the No button.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	DismissDialogListener(ProjectViewHolder holder) {
		this.holder = holder;
	}
	private final ProjectViewHolder holder;
}
