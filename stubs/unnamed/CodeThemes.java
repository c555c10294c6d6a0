// Stand-in for the CodeView library's theme list (under the project's name); the codeTheme
// preference is a position in it.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeThemes {
	private static final List<CodeTheme> THEMES = Collections.unmodifiableList(Arrays.asList(
		new CodeTheme("Light", 0xffffffff, 0xff000000),
		new CodeTheme("Dark", 0xff1e1e1e, 0xffd4d4d4),
		new CodeTheme("Sepia", 0xfff4ecd8, 0xff5b4636),
		new CodeTheme("Night Blue", 0xff002b36, 0xff93a1a1),
		new CodeTheme("Terminal", 0xff000000, 0xff33ff33)));

	public static List<CodeTheme> getThemes() {
		return THEMES;
	}
}
