/*
 * Gson TypeToken subclass that captures the full generic type LinkedHashMap<String, String>, so
 * Gson can deserialize JSON into that exact map type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.ExtractStringsActivity;

import java.util.LinkedHashMap;

public class LinkedHashMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {

	private final ExtractStringsActivity activity;

	public LinkedHashMapTypeToken(ExtractStringsActivity activity) {
		this.activity = activity;
	}
}
