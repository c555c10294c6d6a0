/*
 * A NestedScrollView tied to a FloatingActionButton whose id is given by a layout attribute. When
 * the view is attached, it looks that id up through its parent and, if the button is found,
 * installs a ScrollChangeListener built from this view. getFab hands the found button to outside
 * code.
 */
package com.drabevia.aidemate.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.drabevia.aidemate.R;

import unnamed.ScrollChangeListener;

public class ResponsiveNestedScrollForFab extends NestedScrollView
{
	private FloatingActionButton fab;
	private int fabId=View.NO_ID;
	
	public ResponsiveNestedScrollForFab(Context ctx){
		super(ctx);
		readAttributes(ctx,null);
	}
	
	public ResponsiveNestedScrollForFab(Context ctx, AttributeSet attrs){
		super(ctx,attrs);
		readAttributes(ctx,attrs);
	}
	
	/**
	 * With null attributes fabId stays View.NO_ID, for which findViewById returns null, so no
	 * scroll listener is installed.
	 */
	private void readAttributes(Context ctx, AttributeSet attrs){
		if(attrs!=null){
			TypedArray attributes=ctx.obtainStyledAttributes(attrs,R.styleable.ResponsiveNestedScrollForFab);
			// If the attribute is missing from the layout, fabId falls back to R.id.action_a.
			fabId=attributes.getResourceId(R.styleable.ResponsiveNestedScrollForFab_fabId,R.id.action_a);
			attributes.recycle();
		}
	}
	
	public ResponsiveNestedScrollForFab(Context ctx, AttributeSet attrs, int defStyle){
		super(ctx,attrs,defStyle);
		readAttributes(ctx,attrs);
	}
	
	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// The search starts at the parent view, so the button must be the parent itself or one of
		// its descendants, and the parent must be a View for the cast.
		fab=(FloatingActionButton) ((View)getParent()).findViewById(fabId);
		if(fab!=null){
			setOnScrollChangeListener(new ScrollChangeListener(this));
		}
	}
	
	public static FloatingActionButton getFab(ResponsiveNestedScrollForFab v){
		return v.fab;
	}
}
