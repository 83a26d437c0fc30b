/*
 * A serializable chosen product with an id, a name and two separate quantity Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 手术通知单里选的产品：预估数量 EstimateNum、预报数量 forecast_num
 */
public class ProductBean implements Serializable {

    private String id;
    private String name;
    private String forecast_num;
    /**
     * The field name starts with a capital letter, so its accessors are getEstimateNum and
     * setEstimateNum; the two quantities are independent and nothing keeps them equal.
     */
    private String EstimateNum;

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

    public String getForecast_num() {
        return forecast_num;
    }

    public void setForecast_num(String forecast_num) {
        this.forecast_num = forecast_num;
    }

    public String getEstimateNum() {
        return EstimateNum;
    }

    public void setEstimateNum(String EstimateNum) {
        this.EstimateNum = EstimateNum;
    }
}
