/*
 * Draws a speech-bubble background behind the text: a filled rounded rectangle with a downward
 * triangle centered under it, and then TextView paints the text on top. The corner radius, arrow
 * size and fill color come from the ArrowTextView styled attributes in the two XML constructors,
 * or from the setters, each of which triggers a redraw. When onDraw finds any of the three sizes
 * at zero, it stores a fixed pixel default in that field, so the default stays until a setter
 * replaces it.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;

public class ArrowTextView extends TextView {
    private float arrowWidth;//箭头宽
    private float arrowHeight;//箭头高
    private float radius;//圆角
    private int color;//颜色

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context,attrs);
    }
    private void ini(Context context, AttributeSet attrs){
        // The numeric indices are positions in the ArrowTextView styleable array, so they must
        // follow its attribute order. An absent dimension reads as 0, which onDraw later replaces,
        // and an absent color reads as red.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        radius=a.getDimension(3,0);
        arrowWidth=a.getDimension(1,0);
        arrowHeight = a.getDimension(0, 0);
        color=a.getColor(2,Color.RED);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini(context, attrs);
    }

    /**
     * Skips ini, so every size starts at 0 and the color at 0, and onDraw falls back to its
     * defaults.
     */
    public ArrowTextView(Context context) {
        super(context);
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint p = new Paint();
        // A color of 0 is treated as unset and painted red, so fully transparent black cannot be
        // chosen.
        p.setColor(color==0?Color.RED:color);
        p.setAntiAlias(true);
        if (radius==0){
            // COMPLEX_UNIT_PX returns the number unchanged, so these defaults are raw pixels with
            // no density scaling.
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    5, this.getResources().getDisplayMetrics());
        }
        if (arrowWidth==0){
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    20, this.getResources().getDisplayMetrics());
        }
        if (arrowHeight==0){
            arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    15, this.getResources().getDisplayMetrics());
        }
        int width = getWidth();
        // height of the rounded body above the arrow
        Float height = getHeight()-arrowHeight;

        RectF rectf = new RectF(0, 0, getWidth(), height);

        canvas.drawRoundRect(rectf, radius, radius, p);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // With width 200 and arrowWidth 20, the tip sits at (100, bottom) and the base runs from x
        // 90 to 110. The base is one pixel above the body's edge so the two shapes overlap without
        // a seam. width / 2 is integer division, so an odd width puts the tip half a pixel left of
        // center.
        path.moveTo(width / 2, height + arrowHeight);
        path.lineTo(width / 2 - arrowWidth/2, height - 1);
        path.lineTo(width / 2 + arrowWidth/2, height - 1);
        path.lineTo(width / 2, height + arrowHeight);
        path.close();
        canvas.drawPath(path, p);
        // Called last so the text is drawn over the shapes.
        super.onDraw(canvas);
    }
}
