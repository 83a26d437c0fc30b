/*
 * Holds the app's temporary folder path on external storage. It also builds a File for a name
 * inside a directory, creating missing directories but not the file itself.
 */
package net.dorvizo.okhttplib.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件读写工具
 */
public class FileIOUtil {

    /** 临时文件目录（拍照、头像缓存） */
    public static final String APP_TEMP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/serviceprovider/temp/";

    /**
     * 在 path 目录下建文件 name（目录不存在时先建目录），返回该文件。
     */
    public static File createFile(String path, String name) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
