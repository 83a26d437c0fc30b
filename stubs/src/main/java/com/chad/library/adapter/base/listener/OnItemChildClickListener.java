// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemChildClickListener (com.chad.library), which no registry here serves: a RecyclerView touch listener for a row's child views.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvizo.serviceprovider.R;

/**
 * 加在 RecyclerView 上（addOnItemTouchListener）：手指在某行内一个用 BaseViewHolder.addOnClickListener
 * 登记过的子视图上按下又抬起时，回调 onSimpleItemChildClick（适配器、该子视图、行号）。
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private View downView;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downView = childAt(rv, e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            View view = childAt(rv, e);
            if (view != null && view == downView && rv.getAdapter() instanceof BaseQuickAdapter) {
                View row = rv.findContainingItemView(view);
                int position = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                if (position != RecyclerView.NO_POSITION) {
                    onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), view, position);
                }
            }
            downView = null;
        }
        return false;
    }

    /** 触点下登记过的子视图 */
    private static View childAt(RecyclerView rv, MotionEvent e) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        return row == null ? null : find(row, (int) e.getRawX(), (int) e.getRawY());
    }

    private static View find(View v, int x, int y) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v.getTag(R.id.base_quick_child_click) != null) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), x, y);
                if (found != null) return found;
            }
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
