/*
 * Address reply with five String fields and one-line accessors, no logic. The accessor names keep
 * the underscore in address_detail, so a bean mapper such as fastjson binds that pair to the key
 * address_detail.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 我的收货地址（每个用户一条）。address 为地区（省 市 区），address_detail 为详细地址。
 */
public class MyAddressResponse extends JavaCommonResponse {

    private String id;
    private String consignee;
    private String telephone;
    private String address;
    private String address_detail;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    /**
     * address and address_detail are kept apart; nothing here joins them into one line for
     * display.
     */
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddress_detail() { return address_detail; }
    public void setAddress_detail(String address_detail) { this.address_detail = address_detail; }
}
