/*
 * A serializable set of invoicing details for one party, told apart by type, with all six values
 * kept as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 开票信息（接口 getInvoiceInformation）：type 1销售方 2购买方
 */
public class GetInvoiceInformationBean implements Serializable {
    private String id;//开票信息id
    /**
     * Compare with "1".equals(type) or "2".equals(type); null or any other value matches neither
     * party.
     */
    private String type;//1销售方 2购买方
    private String mc;//名称
    private String nsrsbh;//纳税人识别号
    /**
     * Address and phone share one String, as do bank and account below, so a caller that needs
     * them apart must split them itself.
     */
    private String dzdh;//地址,电话
    private String yhzh;//开户行,账号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public String getDzdh() {
        return dzdh;
    }

    public void setDzdh(String dzdh) {
        this.dzdh = dzdh;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }
}
