/*
 * Extends the library CircleImageView and gives every instance a CircleOutlineProvider built from
 * itself. Two static helpers tell whether the background outline applies and compute the square
 * the circle fills.
 */
package com.drabevia.aidemate;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.CircleOutlineProvider;

/**
 * The served circleimageview's round ImageView under the project's name, outlined by
 * CircleOutlineProvider.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOutlineProvider(new CircleOutlineProvider(this));
	}

	// Without the circular transformation the view is a plain image, so its background gives the outline.
	public static boolean usesBackgroundOutline(CircleImageView view) {
		return view.isDisableCircularTransformation();
	}

	// The largest square centred inside the padding, the area the circle is drawn in.
	public static RectF getCircleBounds(CircleImageView view) {
		// For example, a 100 by 60 view with 10 padding on every side gives an 80 by 40 inner area
		// and side 40, so left is 10 + 20 = 30, top is 10, and the bounds run from 30,10 to 70,50.
		int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
		int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
		int side = Math.min(width, height);
		float left = view.getPaddingLeft() + (width - side) / 2f;
		float top = view.getPaddingTop() + (height - side) / 2f;
		return new RectF(left, top, left + side, top + side);
	}
}
