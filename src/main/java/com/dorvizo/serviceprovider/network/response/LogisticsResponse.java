/*
 * Holds a list of LogisticsBean entries under the field data, not itemList, so callers read it
 * with getData. toString prints it after data=.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.LogisticsBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 物流状态
 */
public class LogisticsResponse extends JavaCommonResponse {
    private List<LogisticsBean> data;

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LogisticsResponse{" +
                "data=" + data +
                '}';
    }
}
