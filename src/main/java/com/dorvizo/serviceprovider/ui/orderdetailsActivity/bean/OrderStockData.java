/*
 * Holder for an order's stock data: two order codes plus a list of OrderStockDetail entries and a
 * list of LackGoodsList entries. Both list fields stay null until their setters are called, so
 * callers must check for null before iterating.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean;

import java.util.List;

public class OrderStockData {

    private String orderCode;
    private String yblOrderCode;
    private List<OrderStockDetail> details;

    private List<LackGoodsList> lackGoodsList;

    public void setLackGoodsList(List<LackGoodsList> lackGoodsList) {
        this.lackGoodsList = lackGoodsList;
    }

    public List<LackGoodsList> getLackGoodsList() {
        return lackGoodsList;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setYblOrderCode(String yblOrderCode) {
        this.yblOrderCode = yblOrderCode;
    }

    public void setDetails(List<OrderStockDetail> details) {
        this.details = details;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getYblOrderCode() {
        return yblOrderCode;
    }

    public List<OrderStockDetail> getDetails() {
        return details;
    }

}
