/*
 * Gson type token for an insertion-ordered String-to-String map; ExtractStringsAdListener builds
 * one to serialize the extracted strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class StringMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
	
	private final ExtractStringsAdListener adListener;
	
	StringMapTypeToken(ExtractStringsAdListener adListener) {
		this.adListener = adListener;
	}

}
