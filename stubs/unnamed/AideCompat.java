// Stand-in for the IDE's debug hook, called first in the application and every activity: no IDE
// here, so each does nothing.
package unnamed;

import android.content.Context;

public class AideCompat {
	public static void install(Context context, String idePackage) {
	}

	public static void initialize(Context context, String idePackage) {
	}

	public static void apply(Context context, String idePackage) {
	}

	public static void init(Context context, String idePackage) {
	}
}
