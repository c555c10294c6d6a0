/*
 * Swipe-to-delete behaviour for a RecyclerView: rows can only be swiped left and never dragged,
 * and while a row is swiped a dark red strip with a delete icon is painted in the space it
 * uncovers. The class is abstract, so a subclass must supply onSwiped, which ItemTouchHelper calls
 * once a row passes 70% of its width. The constructor prepares the color, the clearing paint and
 * the inset icon once, and onChildDraw reuses them on every frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.drabevia.aidemate.R;

public abstract class DeleteSwipeCallback extends ItemTouchHelper.Callback{
	
	private ColorDrawable background;
	/**
	 * Parsed once here so onChildDraw does not parse the color on every frame.
	 */
	private int backgroundColor;
	/**
	 * Uses the CLEAR transfer mode, so a rectangle drawn with it erases canvas pixels to
	 * transparent instead of painting a color; it is used only in the cancelled branch.
	 */
	private Paint paint;
	private Drawable deleteIcon;
	private InsetDrawable insetIcon;
	private int iconWidth;
	private int iconHeight;
	Context context;
	
	public DeleteSwipeCallback(Context context){
		this.context = context;
		this.background = new ColorDrawable();
		this.backgroundColor = Color.parseColor("#b80f0a");
		this.paint = new Paint();
		PorterDuffXfermode porterDuffXfermod = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
		this.paint.setXfermode(porterDuffXfermod);
		
		this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
		// Pads the icon by 16 px on every side, so the intrinsic width and height read below
		// include that padding.
		this.insetIcon = new InsetDrawable(deleteIcon, 16);
		this.iconWidth = insetIcon.getIntrinsicWidth();
		this.iconHeight = insetIcon.getIntrinsicHeight();
		
	}
	
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder){
        // no drag directions, swipe to the left only
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
    }
	
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target){
        // Drag moves are never accepted, matching the zero drag flags set above.
        return false;
    }
	
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive){
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
		
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // A swipe counts as cancelled when the row's offset is back at zero and the finger is no
        // longer down.
        boolean isCancelled = dX == 0 && !isCurrentlyActive;
		
		
		if(isCancelled){
			// Cancelled case: the strip from the right edge plus dX to the right edge is erased
			// with the clearing paint rather than filled, and no icon is drawn.
			drawBackground(c, new Float(itemView.getRight()+dX), new Float(itemView.getTop()), new Float(itemView.getRight()), new Float(itemView.getBottom()));			
			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
			
        } else {
			
			background.setColor(backgroundColor);
			// For a left swipe dX is negative, so right + dX is where the row's left edge has
			// moved to; with right 1080 and dX -300 the red box spans x 780 to 1080 over the row's
			// full height.
			background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
			background.draw(c);
			
			// The icon is centered vertically and kept as far from the right edge as from the top:
			// item height 200 and icon height 80 give a margin of 60, so it spans top+60 to
			// top+140 and, with icon width 80 and right edge 1080, x 940 to 1020; none of this
			// depends on dX, so the icon stays put while the row moves.
			final int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
			final int deleteIconMargin = (itemHeight - iconHeight) / 2;
			final int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
			final int deleteIconRight = itemView.getRight() - deleteIconMargin;
			final int deleteIconBottom = deleteIconTop + iconHeight;
			insetIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
			insetIcon.draw(c);

			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
	
	private void drawBackground(Canvas c, Float left, Float top, Float right, Float bottom){
		c.drawRect(left, top, right, bottom, paint);
	}
	
	/**
	 * Fraction of the row's width the swipe must pass to count; a 1000 px row must move 700 px,
	 * otherwise it returns to place.
	 */
	@Override
	public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder){
		return 0.7f;
	}
}
