// Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemChildClickListener (com.chad.library), which no registry here serves: a RecyclerView touch listener that reports taps on a row's registered child views.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加到 RecyclerView 上（addOnItemTouchListener）：手指在某行用 {@link BaseViewHolder#addOnClickListener}
 * 登记的子视图上按下又抬起时，回调 {@link #onSimpleItemChildClick}。不拦截触摸，行内视图照常收到。
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private View pressed;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed = childUnder(rv, e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            View child = childUnder(rv, e);
            // A press and release on the same child counts as a click however far the finger
            // moved; the library decides taps with a GestureDetector, so a scroll does not click.
            if (child != null && child == pressed) {
                RecyclerView.ViewHolder holder = rv.findContainingViewHolder(child);
                onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, holder.getAdapterPosition());
            }
            pressed = null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        return false;
    }

    /** 触点下登记过的子视图，没有则为 null */
    private static View childUnder(RecyclerView rv, MotionEvent e) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return null;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        if (!(holder instanceof BaseViewHolder) || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return null;
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View v = row.findViewById(id);
            if (v == null || v.getVisibility() != View.VISIBLE) continue;
            Rect r = new Rect();
            v.getDrawingRect(r);
            rv.offsetDescendantRectToMyCoords(v, r);
            if (r.contains((int) e.getX(), (int) e.getY())) return v;
        }
        return null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
