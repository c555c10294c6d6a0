/*
 * Compares only whether each file is a folder, for the browser's sort.
 */
package unnamed;

import com.drabevia.aidemate.BrowseActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Puts folders before files. Equal for two folders or two files, so a stable sort after
 * FileComparator keeps the name order within each group.
 */
public class FileGroupingComparator implements Comparator<File> {
	private final BrowseActivity activity;

	@Override
	public int compare(File a, File b) {
		// b and a are swapped so that folders come first: a folder a against a file b gives
		// Boolean.compare(false, true), which is -1.
		return Boolean.compare(b.isDirectory(), a.isDirectory());
	}

	public FileGroupingComparator(BrowseActivity activity) {
		this.activity = activity;
	}
}
