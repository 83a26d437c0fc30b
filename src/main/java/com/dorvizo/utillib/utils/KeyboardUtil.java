/*
 * Hides the soft keyboard through InputMethodManager using the window token of the activity's
 * focused view. A null activity or no focused view makes it do nothing.
 */
package com.dorvizo.utillib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * 收起 activity 当前焦点上的软键盘。
     */
    public static void hideKeywordMethod(Activity activity) {
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
