/*
 * Holds one OKHttpUtil, built by class initialization on the first getInstance call.
 */
package net.dorvizo.okhttplib.okhttp;

/**
 * Okhttp管理类
 */
public class OkHttpManagement {
    private static class OkHttpUtilHolder {
        private static OKHttpUtil instance = new OKHttpUtil();
    }

    public static OKHttpUtil getInstance() {
        return OkHttpUtilHolder.instance;
    }
}
