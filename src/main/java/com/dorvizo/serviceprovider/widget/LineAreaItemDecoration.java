/*
 * Adds a margin around each RecyclerView item and paints it one fixed color. getItemOffsets
 * reserves space below each item and on both sides, and onDraw fills those same strips for every
 * attached child on each draw pass.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvizo.serviceprovider.R;

public class LineAreaItemDecoration extends RecyclerView.ItemDecoration {

    private float spaceBottom;
    private Paint linePaint;

    public LineAreaItemDecoration(Context context, float spaceBottom) {
        this.spaceBottom = spaceBottom;
        linePaint =new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getResources().getColor(R.color.cl_f5f5f5));
        linePaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Three strips per child: one below it spaceBottom tall, then strips spaceBottom / 2
            // wide on the right and left, covering the reserved offsets.
            c.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + spaceBottom, linePaint);
            c.drawRect(view.getRight(),view.getTop(),view.getRight()+spaceBottom/2,view.getBottom(),linePaint);
            c.drawRect(view.getLeft(),view.getTop(),view.getLeft()+spaceBottom/2,view.getBottom(),linePaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast happens before the division, so a spaceBottom of 15.5 reserves 15 px below and
        // 7 px on each side; two items side by side are separated by both halves.
        outRect.bottom = (int) spaceBottom;
        outRect.right = (int) spaceBottom/2;
        outRect.left = (int) spaceBottom/2;
    }
}
