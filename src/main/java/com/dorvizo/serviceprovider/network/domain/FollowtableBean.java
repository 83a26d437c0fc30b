/*
 * Serializable holder of one row's product data: fifteen strings plus the boolean ischuan, each
 * with a plain getter and setter. pinpai, line and shop each pair a display value with an id
 * field. The remaining strings hold their values as text, and the class does no arithmetic.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 跟台表里一行用到的产品：品牌 pinpai、产品线 line、产品 shop、规格 guige、使用数 shiyong、计费数 jifei、单价 danjia、金额 jine、单位 danwei、序列号 xulie、批号 chanpin、备注 beizhu；ischuan 为已从服务器读回
 */
public class FollowtableBean implements Serializable {

    /**
     * pinpai and pinpaiid, line and lineid, and shop and shopid are each set separately, so a
     * caller changing one half of a pair must also change the other.
     */
    private String pinpai;
    private String pinpaiid;
    private String line;
    private String lineid;
    private String shop;
    private String shopid;
    private String guige;
    /**
     * shiyong, jifei, danjia and jine are strings. jine is never computed here from danjia and a
     * count, so keeping them consistent is the caller's job, and a non-numeric value is stored
     * unchanged.
     */
    private String shiyong;
    private String jifei;
    private String danjia;
    private String jine;
    private String danwei;
    /**
     * xulie, chanpin and beizhu are free strings with no format check and may stay null.
     */
    private String xulie;
    private String chanpin;
    private String beizhu;
    /**
     * A new instance starts with false, and only setIschuan changes it.
     */
    private boolean ischuan;

    public String getPinpai() {
        return pinpai;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public String getPinpaiid() {
        return pinpaiid;
    }

    public void setPinpaiid(String pinpaiid) {
        this.pinpaiid = pinpaiid;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getLineid() {
        return lineid;
    }

    public void setLineid(String lineid) {
        this.lineid = lineid;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getShiyong() {
        return shiyong;
    }

    public void setShiyong(String shiyong) {
        this.shiyong = shiyong;
    }

    public String getJifei() {
        return jifei;
    }

    public void setJifei(String jifei) {
        this.jifei = jifei;
    }

    public String getDanjia() {
        return danjia;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getXulie() {
        return xulie;
    }

    public void setXulie(String xulie) {
        this.xulie = xulie;
    }

    public String getChanpin() {
        return chanpin;
    }

    public void setChanpin(String chanpin) {
        this.chanpin = chanpin;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public boolean isIschuan() {
        return ischuan;
    }

    public void setIschuan(boolean ischuan) {
        this.ischuan = ischuan;
    }
}
