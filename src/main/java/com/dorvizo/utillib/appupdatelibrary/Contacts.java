/*
 * String constants for the update library: a two-placeholder download path format and a message.
 */
package com.dorvizo.utillib.appupdatelibrary;

/**
 * 静态常量
 */
public class Contacts {
    /**
     * 下载存储地址
     */
    public static final String DOWNLOAD_PATH = "%1$s/%2$s/download";

    public static final String DIALOG_SDCARD_NULL = "未检测到SD卡";

}
