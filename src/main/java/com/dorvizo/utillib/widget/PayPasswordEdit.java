/*
 * Draws a six-slot PIN box over an EditText instead of its text: a rounded frame, a filled inner
 * area, five divider lines and one dot per typed character. onTextChanged stores the character
 * count in TextLength and invalidates, and onDraw reads that count together with the measured size
 * to place the dots. A focus change swaps the frame and divider colors and redraws.
 * onSelectionChanged keeps a collapsed cursor at the end, so input only grows or shrinks from the
 * right.
 */
package com.dorvizo.utillib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PayPasswordEdit extends AppCompatEditText {
    /**
     * Number of slots; drawLine and drawPassword both divide the width by it, so changing it
     * changes the slot count and the dot spacing together.
     */
    private static final int DEFAULT_PASSWORD_LENGHT = 6;       //密码长度
    private static final int DEFAULT_PASSWORD_SIZE = 10;        //密码大小(小圆点的半径)
    private static final int DEFAULT_BOARD_RADIUS=5;            //边框圆角半径
    private static final int DEFAULT_BOARD_WIDTH=2;             //边框宽度

    private Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);                     //小圆点画笔
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);                       //边框
    private Paint insidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);                       //方框内部
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);                         //内部分割线

    /**
     * Kept in step by onTextChanged; drawPassword draws exactly this many dots.
     */
    private int TextLength;                                                     //输入密码的长度
    private int width;                                                          //控件宽度
    private int height;                                                         //控件高度

    public PayPasswordEdit(Context context) {
        super(context);
        init();
    }

    public PayPasswordEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPasswordEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The border and divider paints start with one shared color, which onFocusChanged later swaps
     * for both at once; DEFAULT_BOARD_WIDTH is also the inset drawInside uses.
     */
    private void init() {
        borderPaint.setStrokeWidth(DEFAULT_BOARD_WIDTH);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.parseColor("#cccccc"));

        insidePaint.setStyle(Paint.Style.FILL);
        insidePaint.setColor(Color.parseColor("#ffffff"));

        linePaint.setStrokeWidth(DEFAULT_BOARD_WIDTH);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.parseColor("#cccccc"));

        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(Color.parseColor("#333333"));

    }

    /**
     * super.onDraw is not called, so the EditText's own text and cursor are never painted, only
     * the four steps below. Order matters because each step paints over the one before: the inside
     * must cover the border fill before the lines and dots go on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        //绘制边框
        drawBoard(canvas);
        //绘制边框内部
        drawInside(canvas);
        //绘制分割线
        drawLine(canvas);
        //绘制小圆点
        drawPassword(canvas);

    }

    /**
     * 绘制边框
     */
    private void drawBoard(Canvas canvas) {
        RectF oval4 = new RectF(0, 0, this.width, this.height);// 设置个新的长方形，扫描测量
        canvas.drawRoundRect(oval4, DEFAULT_BOARD_RADIUS, DEFAULT_BOARD_RADIUS, borderPaint);//第二个参数是x半径，第三个参数是y半径
    }

    /**
     * 绘制边框内部
     */
    private void drawInside(Canvas canvas) {
        // The border is a fully filled rectangle, so this copy, inset by DEFAULT_BOARD_WIDTH on
        // every side, leaves only a ring of border color visible.
        RectF oval4 = new RectF(0, 0, this.width, this.height);// 设置个新的长方形，扫描测量
        canvas.drawRoundRect(new RectF(
                oval4.left+DEFAULT_BOARD_WIDTH,
                oval4.top+DEFAULT_BOARD_WIDTH,
                oval4.right-DEFAULT_BOARD_WIDTH,
                oval4.bottom-DEFAULT_BOARD_WIDTH
                ), DEFAULT_BOARD_RADIUS, DEFAULT_BOARD_RADIUS, insidePaint);//第二个参数是x半径，第三个参数是y半径
    }

    /**
     * 绘制分割线
     */
    private void drawLine(Canvas canvas) {
        // Starting at 1 and stopping before the length gives five inner lines and none on the
        // outer edges. With a width of 600, lines fall at x = 100, 200, 300, 400 and 500; the
        // product is formed before the int division, so rounding happens only once.
        for(int i=1;i<DEFAULT_PASSWORD_LENGHT;i++){
            float lineX=width*i/DEFAULT_PASSWORD_LENGHT;
            canvas.drawLine(lineX,0,lineX,height,linePaint);
        }
    }

    /**
     * 绘制小圆点
     */
    private void drawPassword(Canvas canvas) {
        float startY = this.height / 2;
        // Half a slot width, so each dot sits at the center of its slot: a width of 600 gives 50,
        // and three typed characters put dots at x = 50, 150 and 250.
        float startX = (this.width / DEFAULT_PASSWORD_LENGHT)/2;
        for(int i=0;i<TextLength;i++){
            float passwordX=width*i/DEFAULT_PASSWORD_LENGHT+startX;
            canvas.drawCircle(passwordX,startY,DEFAULT_PASSWORD_SIZE, passwordPaint);
        }
    }

    /**
     * EditText 输入文本改变回调
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The whole text is re-read on every change, so pasting or deleting several characters at
        // once updates the dot count the same way as single keystrokes.
        TextLength=text.toString().length();
        invalidate();
    }

    /**
     * @param gainFocus 是否获取焦点
     * @param previouslyFocusedRect 之前获取焦点的view的区域,可能为null
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Only the border and divider colors follow focus; the dot and inside paints never change.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(gainFocus){
            borderPaint.setColor(Color.parseColor("#e8382f"));
            linePaint.setColor(Color.parseColor("#e8382f"));
            invalidate();
        }
        else{
            borderPaint.setColor(Color.parseColor("#cccccc"));
            linePaint.setColor(Color.parseColor("#cccccc"));
            invalidate();
        }
    }

    /**
     * 光标始终保持在文本末尾
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed cursor is moved to the end; a range selection is left as it is.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
