// Stand-in for youth banner 1.4.x (com.youth.banner), which no registry here serves: only the members the app calls.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    /** 样式：无指示器 / 圆点指示器 */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** 指示器位置 */
    public static final int LEFT = Gravity.LEFT;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
    public static final int RIGHT = Gravity.RIGHT;
}
