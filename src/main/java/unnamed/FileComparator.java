/*
 * Case-insensitive name order for the browser's file list, so "b.txt" sorts before "C.java".
 */
package unnamed;

import com.drabevia.aidemate.BrowseActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, ignoring case.
 */
public class FileComparator implements Comparator<File> {
	private final BrowseActivity activity;

	@Override
	public int compare(File a, File b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}

	public FileComparator(BrowseActivity activity) {
		this.activity = activity;
	}
}
