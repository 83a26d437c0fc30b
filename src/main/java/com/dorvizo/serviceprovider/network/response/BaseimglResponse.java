/*
 * Extends JavaCommonResponse with one baseimg string that is stored and returned unchanged;
 * toString puts it in single quotes, so a null value shows as 'null'.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BaseimglResponse extends JavaCommonResponse {
    private String baseimg;

    public String getBaseimg() {
        return baseimg;
    }

    public void setBaseimg(String baseimg) {
        this.baseimg = baseimg;
    }

    @Override
    public String toString() {
        return "BaseimglResponse{" +
                "baseimg='" + baseimg + '\'' +
                '}';
    }
}
