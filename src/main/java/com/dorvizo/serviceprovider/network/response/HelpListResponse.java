/*
 * Carries a list of HelpListBean entries. The getter and setter pass the same list reference in
 * and out without checks, so a null list or an empty one is stored exactly as given.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.HelpListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HelpListResponse extends JavaCommonResponse {
    private List<HelpListBean> itemList;

    @Override
    public String toString() {
        return "HelpListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<HelpListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HelpListBean> itemList) {
        this.itemList = itemList;
    }
}
