/*
 * Binds the File list given to the constructor, held by reference, to layout_file_item rows that
 * show the name and the label Folder or File.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabevia.aidemate.BrowseActivity;
import com.drabevia.aidemate.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one row per file of the browsed folder: its name, and whether it is a folder or a file.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final BrowseActivity activity;

	/**
	 * Changes to this list appear only after the adapter is notified, as with any RecyclerView
	 * adapter.
	 */
	private final ArrayList<File> files;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.layout_file_item, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		File file = files.get(position);
		((TextView) holder.itemView.findViewById(R.id.fileName)).setText(file.getName());
		((TextView) holder.itemView.findViewById(R.id.fileType)).setText(file.isDirectory() ? "Folder" : "File");
	}

	@Override
	public int getItemCount() {
		return files.size();
	}

	public FileListAdapter(BrowseActivity activity, ArrayList<File> files) {
		this.activity = activity;
		this.files = files;
	}
}
