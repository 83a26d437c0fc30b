package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 产品线下的产品（预计耗材）：estimateNum 为是否选中（"1" 选中，空或 "0" 未选），forecast_num 为预计数量。
 */
public class ProductBean implements Serializable {

    private String id;
    private String name;
    private String spec;
    private String estimateNum;
    private String forecast_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getEstimateNum() {
        return estimateNum;
    }

    public void setEstimateNum(String estimateNum) {
        this.estimateNum = estimateNum;
    }

    public String getForecast_num() {
        return forecast_num;
    }

    public void setForecast_num(String forecast_num) {
        this.forecast_num = forecast_num;
    }
}
