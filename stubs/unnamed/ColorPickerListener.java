// Stand-in for the colour picker library's listener (under the project's name).
package unnamed;

public interface ColorPickerListener {
	void onColorSelected(int color, String hex);
}
