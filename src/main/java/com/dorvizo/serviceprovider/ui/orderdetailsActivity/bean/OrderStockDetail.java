/*
 * Holds one stock-out line of an order as plain strings, read and written only through getters and
 * setters that do no checking or conversion.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean;

/**
 * 订单备货信息的一行：出库的商品及其数量、批次与仓库
 */
public class OrderStockDetail {
    private String goodsName; //商品名称
    private String specifications; //规格
    /**
     * Quantities are strings, so comparing or summing them needs parsing by the caller, and a
     * missing value stays null rather than 0.
     */
    private String planOutNum; //计划出库量
    private String num; //实际出库量
    private String productDate; //生产日期
    /**
     * No date format is enforced; dates are stored as given.
     */
    private String expiryDate; //失效日期
    private String batchNo; //批次
    private String warehouseName; //出库仓库

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getPlanOutNum() {
        return planOutNum;
    }

    public void setPlanOutNum(String planOutNum) {
        this.planOutNum = planOutNum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
