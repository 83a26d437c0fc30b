/*
 * Holds shared static values: screen and status-bar sizes that start at 0 until code assigns them,
 * and integer codes for location-setup and app-update events.
 */
package com.dorvizo.serviceprovider.widget;

public class Constants {
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /**
     * 状态栏高度
     */
    public static int STATUS_BAR_HEIGHT;

    public static class Event{
        //LBS设置完成
        public final static int LBS_OK=1000;
        //LBS未设置
        public final static int LBS_NO=1001;
    }
    /**
     * The update codes 1002 to 1006 continue after the location codes 1000 and 1001, so the two
     * groups never collide. The SET_ codes 100 to 102 lie outside both ranges.
     */
    public static class UpdateEvent{
        //检查更新
        public static final int CHECK_UPDATE=1002;
        //开始更新
        public static final int START_UPDATE=1003;
        //正在更新
        public static final int UPDATEING=1004;
        //更新结束
        public static final int UPDATE_END=1005;
        //更新错误
        public static final int UPDATE_ERROR = 1006;
        public static final int SET_MAX = 100;
        public static final int SET_PROGRESS =101;
        public static final int SET_PROGRESS_FORMAT =102;
    }

}
