/*
 * Static helpers for paths under the storage root: reading and writing whole files as UTF-8,
 * checking existence, deleting recursively and listing a folder. Read and write failures are
 * printed and swallowed instead of being thrown.
 */
package unnamed;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Plain file access on the external storage root, where AppProjects lies.
 */
public class FileStore {

	public static String getBasePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * The whole file as UTF-8 text, or "" when it cannot be read.
	 */
	public static String readFile(String path) {
		try {
			return new String(readStream(new FileInputStream(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	static byte[] readStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads up to 8192 bytes at a time until read returns -1 at the end of the stream,
		// collecting everything in memory.
		for (int n; (n = in.read(buffer)) != -1; )
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	/**
	 * Writes the text as UTF-8, replacing the file, and makes the missing folders first.
	 */
	public static void writeFile(String path, String text) {
		writeBytes(new File(path), text.getBytes(StandardCharsets.UTF_8));
	}

	static void writeBytes(File file, byte[] bytes) {
		// mkdirs creates every missing parent folder; its result is not checked, so any failure
		// shows up when the stream is opened below.
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(bytes);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	/**
	 * Deletes a file, or a folder with everything in it.
	 */
	public static void deletePath(String path) {
		File file = new File(path);
		// Children are deleted first because File.delete removes a folder only when it is empty.
		if (file.isDirectory())
			for (File child : file.listFiles())
				deletePath(child.getAbsolutePath());
		file.delete();
	}

	/**
	 * The files and folders directly in the folder, unsorted; empty when it cannot be listed.
	 */
	public static ArrayList<File> listFiles(String path) {
		File[] files = new File(path).listFiles();
		// The new ArrayList copies the array, so callers may sort or change the result.
		return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
	}
}
