// Stand-in for the icon font library's drawable builder (under the project's name): every icon is
// one plain round shape of the given size and colour.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class IconDrawableBuilder {
	private final Context context;
	private int sizeDp, color;

	private IconDrawableBuilder(Context context) {
		this.context = context;
	}

	public static IconDrawableBuilder with(Context context) {
		return new IconDrawableBuilder(context);
	}

	public IconDrawableBuilder icon(IconFont icon) {
		return this;
	}

	public IconDrawableBuilder sizeDp(int sizeDp) {
		this.sizeDp = sizeDp;
		return this;
	}

	public IconDrawableBuilder color(int color) {
		this.color = color;
		return this;
	}

	public Drawable build() {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setColor(color);
		int px = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
		drawable.setSize(px, px);
		return drawable;
	}
}
