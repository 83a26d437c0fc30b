/*
 * Carries a single info string, stored and returned as given, which toString prints in single
 * quotes, e.g. info='ok'.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class Pay2Response extends JavaCommonResponse {
    private String info;

    @Override
    public String toString() {
        return "Pay2Response{" +
                "info='" + info + '\'' +
                '}';
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
