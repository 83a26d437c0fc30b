/*
 * An EditText that adds one more input filter and shows a clear icon on its right while it has
 * focus and holds text. The constructor stores the left drawable and a right one (the layout's, or
 * a default). A text watcher and onFocusChanged then swap that right drawable in and out.
 * onTouchEvent clears the text when a finger lifts over the right edge, but only while the icon is
 * showing, since it reads the current right drawable.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dorvizo.serviceprovider.R;

public class EditTextBar extends EditText {

    private Drawable imgLeft;
    private Drawable imgDelete;
    private Context context;

    public EditTextBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //设置表情过滤器
        InputFilter[] filters = {new Emoji_clean()};

        // Existing filters are kept and the Emoji_clean filter goes last; with two filters already
        // set, the new array holds three.
        if (getFilters() != null) {
            InputFilter[] new_filters = new InputFilter[getFilters().length + filters.length];
            InputFilter[] str1 = getFilters();
            System.arraycopy(str1, 0, new_filters, 0, str1.length);
            System.arraycopy(filters, 0, new_filters, str1.length, filters.length);
            this.setFilters(new_filters);
        } else {
            this.setFilters(filters);
        }

        // Index 0 is the left drawable and index 2 the right one; a right drawable given in the
        // layout replaces the default clear icon.
        Drawable[] drawables = getCompoundDrawables();
        // 左边的图片
        imgLeft = drawables[0];
        // 右边的图片，未设置时使用默认的删除图标
        if (drawables[2] != null) {
            imgDelete = drawables[2];
        } else {
            imgDelete = context.getResources().getDrawable(R.drawable.icon_delete_name);
        }

        ((EditText) this).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") from a clear tap, so clearing
                // also hides the icon.
                if (s.length() == 0 || !hasFocus()) {
                    setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, null, null);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, imgDelete, null);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while a right drawable is currently shown, which the watcher and focus handler
        // allow only for focused, non-empty text.
        if (imgDelete != null && getCompoundDrawables()[2] != null) {
            int eventX = 0;
            int eventY = 0;

            if (event.getAction() == MotionEvent.ACTION_UP) {

                eventX = (int) event.getRawX();//相对于屏幕的位置
                eventY = (int) event.getRawY();

                Rect rect = new Rect();

                getGlobalVisibleRect(rect);//获取可视区域的大小  相对于屏幕

                // Only the rightmost 100 pixels of the visible area count: with rect.right at 1080
                // the hit zone spans x 980 to 1080. Raw coordinates are used because
                // getGlobalVisibleRect is also in screen space.
                rect.left = rect.right - 100;//右边100像素内视为点击删除图标
                if (rect.contains(eventX, eventY)) {
                    setText("");
                }
            }
        }
        // The event still reaches EditText, so normal cursor and focus handling runs even after a
        // clear.
        return super.onTouchEvent(event);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            if (getText().length() == 0) {
                setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, null, null);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, imgDelete, null);
                // On gaining focus with text, the cursor moves to the end.
                setSelection(getText().length());
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(imgLeft, null, null, null);
        }
    }
}
