package com.dorvizo.serviceprovider.util;

import android.os.Environment;

/**
 * 文件目录
 */
public class FileIOUtil {

    /** 临时文件目录（拍照、头像缓存） */
    public static final String APP_TEMP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/serviceprovider/temp/";
}
