/*
 * Gives a CircleImageView the outline the framework uses for its shadow on Lollipop and later. It
 * uses either the background's own outline or a round rectangle fitted to the circle bounds.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.drabevia.aidemate.CircleImageView;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircleOutlineProvider extends ViewOutlineProvider {

	private final CircleImageView circleImage;

	@Override
	public void getOutline(View view, Outline outline) {
		if (CircleImageView.usesBackgroundOutline(circleImage)) {
			ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
		} else {
			// roundOut grows the float bounds to whole pixels, so 0.4..99.6 becomes 0..100. Half
			// the width, 50, as corner radius turns a square rect into a circle.
			final Rect rect = new Rect();
			CircleImageView.getCircleBounds(circleImage).roundOut(rect);
			outline.setRoundRect(rect, rect.width() / 2.0F);
		}
	}

	public CircleOutlineProvider(CircleImageView circleImage) {
		this.circleImage = circleImage;
	}
}
