package org.peltaren.rvadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base adapter for lists whose rows are {@link ClickViewHolder}s; each subclass wires its own
 * click listeners in onBindViewHolder.
 */
public abstract class RecyclerViewClick<VH extends RecyclerViewClick.ClickViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** View holder of one row of a {@link RecyclerViewClick} adapter. */
    public abstract static class ClickViewHolder extends RecyclerView.ViewHolder {

        /**
         * Adds nothing to RecyclerView.ViewHolder. Subclasses look up their row views here.
         */
        public ClickViewHolder(View itemView) {
            super(itemView);
        }
    }
}
