/*
 * Holds a list of plain strings in imagelsit, the only field here. The accessor names follow that
 * field name exactly, and the setter keeps the caller's list rather than a copy.
 */
package com.dorvizo.serviceprovider.network.response;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStockImgResponse extends JavaCommonResponse {
    private List<String> imagelsit;

    @Override
    public String toString() {
        return "GetStockImgResponse{" +
                "imagelsit=" + imagelsit +
                '}';
    }

    public List<String> getImagelsit() {
        return imagelsit;
    }

    public void setImagelsit(List<String> imagelsit) {
        this.imagelsit = imagelsit;
    }
}
