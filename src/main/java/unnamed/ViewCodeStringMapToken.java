/*
 * Gson type token for an insertion-ordered String-to-String map that also holds the activity it
 * was built with.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.drabevia.aidemate.ViewCodeActivity;

import java.util.LinkedHashMap;

public class ViewCodeStringMapToken extends TypeToken<LinkedHashMap<String, String>> {
	
	private final ViewCodeActivity activity;
	
	public ViewCodeStringMapToken(ViewCodeActivity ac) {
		this.activity = ac;
	}
}
