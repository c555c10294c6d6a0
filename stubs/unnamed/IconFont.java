// Stand-in for the icon font library's icon names (under the project's name).
package unnamed;

public enum IconFont {
	JOIN
}
