// Stand-in for the XML-to-JSON library's way back (under the project's name): JSON shaped as
// XmlToJsonParser makes it becomes XML again. A "content" key is the element's text and other
// plain values are attributes; forceAttribute/forceContent name a key by its path (e.g.
// "/resources/string/name") to be written as an attribute or as the text. toXml() is null
// without a root.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class JsonToXmlConverter {
	private final JSONObject root;
	private final Set<String> attributePaths = new HashSet<>(), contentPaths = new HashSet<>();

	public JsonToXmlConverter(JSONObject root) {
		this.root = root;
	}

	public JsonToXmlConverter forceAttribute(String path) {
		attributePaths.add(path);
		return this;
	}

	public JsonToXmlConverter forceContent(String path) {
		contentPaths.add(path);
		return this;
	}

	public String toXml() {
		if (root == null)
			return null;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		for (Iterator<String> keys = root.keys(); keys.hasNext();) {
			String key = keys.next();
			write(xml, key, root.opt(key), "/" + key, "\n");
		}
		return xml.append('\n').toString();
	}

	private void write(StringBuilder xml, String name, Object value, String path, String indent) {
		if (value instanceof JSONArray) {
			JSONArray array = (JSONArray) value;
			for (int i = 0; i < array.length(); i++)
				write(xml, name, array.opt(i), path, indent);
			return;
		}
		xml.append(indent).append('<').append(name);
		if (!(value instanceof JSONObject)) {
			xml.append('>').append(escape(String.valueOf(value), false)).append("</").append(name).append('>');
			return;
		}
		JSONObject element = (JSONObject) value;
		StringBuilder text = new StringBuilder(), children = new StringBuilder();
		for (Iterator<String> keys = element.keys(); keys.hasNext();) {
			String key = keys.next();
			Object child = element.opt(key);
			String childPath = path + "/" + key;
			boolean plain = !(child instanceof JSONObject || child instanceof JSONArray);
			if (contentPaths.contains(childPath) || (plain && key.equals("content") && !attributePaths.contains(childPath)))
				text.append(escape(String.valueOf(child), false));
			else if (attributePaths.contains(childPath) || plain)
				xml.append(' ').append(key).append("=\"").append(escape(String.valueOf(child), true)).append('"');
			else
				write(children, key, child, childPath, indent + "\t");
		}
		if (text.length() == 0 && children.length() == 0)
			xml.append("/>");
		else if (children.length() == 0)
			xml.append('>').append(text).append("</").append(name).append('>');
		else
			xml.append('>').append(text).append(children).append(indent).append("</").append(name).append('>');
	}

	private static String escape(String text, boolean attribute) {
		text = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return attribute ? text.replace("\"", "&quot;") : text;
	}
}
