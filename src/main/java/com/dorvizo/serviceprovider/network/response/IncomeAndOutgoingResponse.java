/*
 * Wallet reply holding the balance as a String and the matching income and outgoing records as a
 * list of IncomeAndOutgoingBean.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.IncomeAndOutgoingBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 钱包：余额和所选月份、类型的收支记录。
 */
public class IncomeAndOutgoingResponse extends JavaCommonResponse {
    private String wallet;//余额
    /**
     * The getter returns this field itself; it is null when the reply has no list, so callers
     * check before looping.
     */
    private List<IncomeAndOutgoingBean> list;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public List<IncomeAndOutgoingBean> getList() {
        return list;
    }

    public void setList(List<IncomeAndOutgoingBean> list) {
        this.list = list;
    }
}
