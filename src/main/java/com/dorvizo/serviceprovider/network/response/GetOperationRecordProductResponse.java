/*
 * Extends JavaCommonResponse with a list of Record2Bean entries named data. getData returns the
 * stored list object itself without copying it, and toString prints data=null when the list is
 * unset.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.Record2Bean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationRecordProductResponse extends JavaCommonResponse {
       private List<Record2Bean> data;

    @Override
    public String toString() {
        return "GetOperationRecordProductResponse{" +
                "data=" + data +
                '}';
    }

    public List<Record2Bean> getData() {
        return data;
    }

    public void setData(List<Record2Bean> data) {
        this.data = data;
    }
}
