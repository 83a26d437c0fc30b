/*
 * Plain data holder for one goods line in an order's lack-goods list, reached through
 * OrderStockData.getLackGoodsList. Every field is a String with a public setter and getter and
 * nothing else, so the object only carries values that some other code writes in.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean;

public class LackGoodsList {

    private String id;
    private String orderId;
    private String packageName;
    private String packageType;
    private String productLine;
    private String productName;
    private String goodsId;
    /**
     * Like allocationNum, salesNum and lackNum, this count is kept as text, so any arithmetic on
     * it must parse it first and handle null or non-numeric values at that point.
     */
    private String num;
    private String specifications;
    private String serviceName;
    private String allocationNum;
    private String salesNum;
    /**
     * No relation between num, allocationNum, salesNum and lackNum is computed or checked here;
     * whatever values were set are returned unchanged.
     */
    private String lackNum;

    /**
     * Setters only assign; they accept null and do no trimming or validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAllocationNum(String allocationNum) {
        this.allocationNum = allocationNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public void setLackNum(String lackNum) {
        this.lackNum = lackNum;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getProductLine() {
        return productLine;
    }

    public String getProductName() {
        return productName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getNum() {
        return num;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getAllocationNum() {
        return allocationNum;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public String getLackNum() {
        return lackNum;
    }
}
