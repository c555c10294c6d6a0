// Stand-in for the CodeView library's theme (under the project's name): a name and its colours.
package unnamed;

public class CodeTheme {
	private final String name;
	private final int backgroundColor, textColor;

	CodeTheme(String name, int backgroundColor, int textColor) {
		this.name = name;
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
	}

	public String getName() {
		return name;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getTextColor() {
		return textColor;
	}
}
