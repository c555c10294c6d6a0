// Stand-in for the IDE's debug hook, called first in the application and every activity: no IDE
// here, so each does nothing.
package unnamed;

import android.content.Context;

public class AideCompat {
	public static void install(Context context, String idePackage) {
	}
}
