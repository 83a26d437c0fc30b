/*
 * Operations a presenter may call on its screen: loading dialog, context and error messages.
 */
package com.dorvizo.serviceprovider.mvp;

import android.content.Context;

public interface BaseView {
    /**
     * 显示弹窗
     */
    void showLoading();

    /**
     * 取消弹窗
     */
    void dissmissLoading();

    Context getContext();

    void showErrMsg(String s);
}
