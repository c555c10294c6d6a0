package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * The project's name for the support library's RecyclerView.Adapter.
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {}
