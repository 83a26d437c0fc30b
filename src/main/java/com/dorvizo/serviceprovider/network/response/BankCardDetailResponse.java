/*
 * Extends JavaCommonResponse with five bank-card and identity strings as plain properties. Each
 * setter stores its argument unchanged, null included, and each getter returns it. No card or
 * identity number is validated, trimmed or formatted here.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BankCardDetailResponse extends JavaCommonResponse {
    private String bankname;//银行名称
    private String uname;//用户名称
    private String sub_bank;//支行
    /**
     * Kept as a String, so leading zeros and any digit count are preserved; no length or checksum
     * check happens in this class.
     */
    private String bankno;//银行卡号
    private String id_card;//身份证号码

    @Override
    public String toString() {
        // Writes all five values in full inside single quotes, so a null field appears as 'null'.
        return "BankCardDetailResponse{" +
                "bankname='" + bankname + '\'' +
                ", uname='" + uname + '\'' +
                ", sub_bank='" + sub_bank + '\'' +
                ", bankno='" + bankno + '\'' +
                ", id_card='" + id_card + '\'' +
                '}';
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getSub_bank() {
        return sub_bank;
    }

    public void setSub_bank(String sub_bank) {
        this.sub_bank = sub_bank;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
