/*
 * Handles taps in the file browser by position in BrowseActivity's current file list. A folder
 * becomes the new path and the list reloads; a file opens ViewCodeActivity with its absolute path
 * under "file". Long presses do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.drabevia.aidemate.BrowseActivity;
import com.drabevia.aidemate.ViewCodeActivity;

import java.io.File;

/**
 * A tapped folder is opened in place; a tapped file opens in the code viewer, along with the
 * project's strings.xml that extracted strings are written into.
 */
public class BrowseItemClickListener implements OnItemClickListener {
	private final BrowseActivity activity;

	@Override
	public void onItemClick(View view, int position) {
		File file = (File) BrowseActivity.getFiles(activity).get(position);
		if (file.isDirectory()) {
			BrowseActivity.setPath(activity, file.getAbsolutePath());
			BrowseActivity.reload(activity);
		} else {
			// The strings path comes from the "project" extra of the browser's intent, not from
			// the tapped file, so it always points at the project's res/values, even for files in
			// subfolders.
			String strings = FileStore.getBasePath() + "/AppProjects/" + activity.getIntent().getStringExtra("project") + "/app/src/main/res/values/strings.xml";
			activity.startActivity(new Intent(activity, ViewCodeActivity.class).putExtra("file", file.getAbsolutePath()).putExtra("strings", strings));
		}
	}

	@Override
	public void onItemLongClick(View view, int position) {
	}

	public BrowseItemClickListener(BrowseActivity activity) {
		this.activity = activity;
	}
}
