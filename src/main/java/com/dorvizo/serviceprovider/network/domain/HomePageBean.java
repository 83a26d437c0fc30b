/*
 * Describes one goods entry for a home-page listing as text fields plus one int display type, with
 * a getter and setter per field and a toString that prints them all. Every value except viewType
 * is a String, so prices, counts, stock and the 1/0 flags come in and go out unparsed, and any
 * arithmetic or flag test belongs to the caller. Nothing is validated or defaulted except
 * viewType, which starts at 1. Because the class is Serializable, a whole instance can be written
 * and read back through Java serialization.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class HomePageBean implements Serializable {

    private String goodsName;
    private String goodsId;

    /**
     * Prices here and in marketPrice, priceActivity, newVipPrice and discountAmount are text.
     * Converting one, as in new BigDecimal("12.50"), throws NumberFormatException on empty or
     * non-numeric text and NullPointerException when the field was never set.
     */
    private String goodsPrice;// 挂网价
    private String place;// 产地
    private String goodsImg;

    private String specId;
    private String specName;
    private String specCount;

    /**
     * Flag fields are strings, so tests must use equals rather than ==. Putting the literal first,
     * as in "1".equals(getIsPreSale()), makes a null flag read as not set instead of throwing.
     */
    private String isPreSale;// 是否预售：1-是，0-否
    private String isGoodsMember;// 是否商品会员独享：1-是，0-否
    private String marketPrice;// 指导价
    private String goodsType;//  商品分类：1-耗材，2-器械
    /**
     * isTicket:是否齐套(1=是，0=否), IsTicketBack:是否回台(1=是,0=否)，
     * priceActivity:活动价格, isJoinActivity:是否参与活动(1=是，0=否)
     */
    private String isTicket;
    /**
     * This name starts with a capital letter, unlike the other fields, and toString prints it
     * under that spelling.
     */
    private String IsTicketBack;

    private String isJoinActivity;
    private String priceActivity;

    private String shopId;
    private String goodsStock;

    private String isNewVip;
    private String newVipPrice;



    /**
     * Returns the display type, which stays 1 unless setViewType changes it.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * This is the only primitive field and the only one given a starting value, so a fresh
     * instance reports viewType=1 in toString. It is declared after its accessors, which Java
     * allows.
     */
    private int viewType = 1;

    @Override
    public String toString() {
        // Concatenates the fields in a fixed order that differs from declaration order. String
        // fields are wrapped in single quotes and show 'null' when unset, while viewType prints
        // bare, e.g. "..., newVipPrice='null', viewType=1, squareImg='null', ...".
        return "HomePageBean{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", place='" + place + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", specId='" + specId + '\'' +
                ", specName='" + specName + '\'' +
                ", specCount='" + specCount + '\'' +
                ", isPreSale='" + isPreSale + '\'' +
                ", isGoodsMember='" + isGoodsMember + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", isTicket='" + isTicket + '\'' +
                ", IsTicketBack='" + IsTicketBack + '\'' +
                ", isJoinActivity='" + isJoinActivity + '\'' +
                ", priceActivity='" + priceActivity + '\'' +
                ", shopId='" + shopId + '\'' +
                ", goodsStock='" + goodsStock + '\'' +
                ", isNewVip='" + isNewVip + '\'' +
                ", newVipPrice='" + newVipPrice + '\'' +
                ", viewType=" + viewType +
                ", squareImg='" + squareImg + '\'' +
                ", isBuyLimitNum='" + isBuyLimitNum + '\'' +
                ", logo='" + logo + '\'' +
                ", activityType='" + activityType + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                '}';
    }

    /**
     * squareImg is declared after toString but is still read by it, since Java resolves fields
     * across the whole class body.
     */
    private String squareImg;

    private String discountAmount;//			折扣额(活动表)
    private String activityType;//			活动类型(活动表)

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * 限购商品标记：是否有这个限购活动（找到该活动即可）
     */
    private String isBuyLimitNum;

    public String getIsBuyLimitNum() {
        return isBuyLimitNum;
    }

    public void setIsBuyLimitNum(String isBuyLimitNum) {
        this.isBuyLimitNum = isBuyLimitNum;
    }



    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * The accessors for logo sit above this declaration. Like the other text fields, logo stays
     * null until setLogo is called.
     */
    private String logo;



    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecCount() {
        return specCount;
    }

    public void setSpecCount(String specCount) {
        this.specCount = specCount;
    }

    public String getIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(String isPreSale) {
        this.isPreSale = isPreSale;
    }

    public String getIsGoodsMember() {
        return isGoodsMember;
    }

    public void setIsGoodsMember(String isGoodsMember) {
        this.isGoodsMember = isGoodsMember;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(String isTicket) {
        this.isTicket = isTicket;
    }

    public String getIsTicketBack() {
        return IsTicketBack;
    }

    /**
     * The parameter differs from the field only in letter case. Java names are case-sensitive, so
     * the bare IsTicketBack on the left is the field, and the assignment needs no this.
     */
    public void setIsTicketBack(String isTicketBack) {
        IsTicketBack = isTicketBack;
    }

    public String getIsJoinActivity() {
        return isJoinActivity;
    }

    public void setIsJoinActivity(String isJoinActivity) {
        this.isJoinActivity = isJoinActivity;
    }

    public String getPriceActivity() {
        return priceActivity;
    }

    public void setPriceActivity(String priceActivity) {
        this.priceActivity = priceActivity;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getIsNewVip() {
        return isNewVip;
    }

    public void setIsNewVip(String isNewVip) {
        this.isNewVip = isNewVip;
    }

    public String getNewVipPrice() {
        return newVipPrice;
    }

    public void setNewVipPrice(String newVipPrice) {
        this.newVipPrice = newVipPrice;
    }

    public String getSquareImg() {
        return squareImg;
    }

    public void setSquareImg(String squareImg) {
        this.squareImg = squareImg;
    }
}
