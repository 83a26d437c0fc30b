/*
 * Clips everything the layout draws, both its background and its children, to a rounded rectangle
 * the size of the view. The path is rebuilt on each draw so that size changes are followed.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角 RelativeLayout：背景和子控件都裁成 8dp 圆角。
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final Path round = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels, for example 24 at density 3. It is fixed at construction.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        round.reset();
        rect.set(0, 0, getWidth(), getHeight());
        round.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(round);
        super.draw(canvas);
        canvas.restore();
    }
}
