/*
 * Reports transfer progress as current and total counts with a done flag.
 */
package net.dorvizo.okhttplib.okhttp;

/**
 * 上传下载文件时的进度回调
 */
public interface IProgressListener {
    void load(long currentProgress, long countProgress, boolean done);
}
