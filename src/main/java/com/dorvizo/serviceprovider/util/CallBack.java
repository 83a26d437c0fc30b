/*
 * Single-method listener; Xunfei keeps one static instance and calls it with the final text.
 */
package com.dorvizo.serviceprovider.util;

/**
 * 语音识别出的文字交给页面。
 */
public interface CallBack {
    void doSomeThing(String text);
}
