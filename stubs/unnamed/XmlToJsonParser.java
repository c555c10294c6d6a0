// Stand-in for the XML-to-JSON library (under the project's name): each element is an object under
// its tag name, holding its attributes by qualified name, its text as "content", and its children
// (a tag repeated under one parent becomes an array). toJson() is null for XML it cannot read.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayDeque;

/**
 * Builds the JSON once in the constructor by pull-parsing with a stack of open elements and a
 * matching stack of text buffers, and toJson and toString only read that stored result.
 */
public class XmlToJsonParser {
	private final JSONObject json;

	public XmlToJsonParser(String xml) {
		JSONObject root = new JSONObject();
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(new StringReader(xml));
			ArrayDeque<JSONObject> open = new ArrayDeque<>();
			ArrayDeque<StringBuilder> texts = new ArrayDeque<>();
			open.push(root);
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					JSONObject element = new JSONObject();
					for (int i = 0; i < parser.getAttributeCount(); i++)
						element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
					add(open.peek(), parser.getName(), element);
					open.push(element);
					texts.push(new StringBuilder());
				} else if (event == XmlPullParser.TEXT) {
					texts.peek().append(parser.getText());
				} else if (event == XmlPullParser.END_TAG) {
					String text = texts.pop().toString();
					if (!text.trim().isEmpty())
						open.peek().put("content", text);
					open.pop();
				}
			}
		} catch (Exception e) {
			root = null;
		}
		json = root;
	}

	private static void add(JSONObject parent, String name, JSONObject child) throws JSONException {
		Object present = parent.opt(name);
		if (present == null)
			parent.put(name, child);
		else if (present instanceof JSONArray)
			((JSONArray) present).put(child);
		else
			parent.put(name, new JSONArray().put(present).put(child));
	}

	public JSONObject toJson() {
		return json;
	}

	@Override
	public String toString() {
		return String.valueOf(json);
	}
}
