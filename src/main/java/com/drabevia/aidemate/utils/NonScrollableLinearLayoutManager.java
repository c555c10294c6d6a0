/*
 * A LinearLayoutManager that reports that it cannot scroll vertically, so the list lays out its
 * items but never scrolls.
 */
package com.drabevia.aidemate.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NonScrollableLinearLayoutManager extends LinearLayoutManager
{
	public NonScrollableLinearLayoutManager(Context ctx){
		super(ctx);
	}
	
	// Disables scrolling of the list
	@Override
	public boolean canScrollVertically(){
		return false;
	}
}
