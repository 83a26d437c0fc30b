/*
 * Callback pair that receives a request's common response, split into success and failure.
 */
package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 请求结果回调接口
 */

public interface IJsonResultListener {

    void onResultSuccess(JavaCommonResponse data);

    void onResultFailure(JavaCommonResponse data);

}
