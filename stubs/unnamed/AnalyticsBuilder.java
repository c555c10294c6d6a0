// Stand-in for the analytics library's builder: nothing is collected or sent.
package unnamed;

import android.content.Context;

public class AnalyticsBuilder {
	public AnalyticsBuilder withLogEnabled(boolean logEnabled) {
		return this;
	}

	public void build(Context context, String apiKey) {
	}
}
