// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener (com.chad.library), which no registry here serves.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加在 RecyclerView 上的触摸监听：在一行里按下并抬起于某个用 addOnClickListener 登记的子视图上时，
 * 回调 {@link #onSimpleItemChildClick}。
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private View pressed;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed = childUnder(rv, e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            View up = childUnder(rv, e);
            if (up != null && up == pressed) {
                View row = rv.findContainingItemView(up);
                int position = rv.getChildAdapterPosition(row);
                if (position != RecyclerView.NO_POSITION) {
                    onSimpleItemChildClick((BaseQuickAdapter<?, ?>) rv.getAdapter(), up, position);
                }
            }
            pressed = null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        return false;
    }

    /** 触点所在行里、触点落在其中的已登记子视图 */
    private static View childUnder(RecyclerView rv, MotionEvent e) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(rv.getChildViewHolder(row) instanceof BaseViewHolder)) return null;
        for (int id : ((BaseViewHolder) rv.getChildViewHolder(row)).getChildClickViewIds()) {
            View v = row.findViewById(id);
            if (v == null || !v.isShown()) continue;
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
