/*
 * Carries a list of GuiBean entries under itemList, with a plain getter, a plain setter and a
 * one-line toString.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GuiBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetSpecListResponse extends JavaCommonResponse {
    private List<GuiBean> itemList;

    @Override
    public String toString() {
        return "GetSpecListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GuiBean> getItemList() {
        return itemList;
    }

    /**
     * No copy is made, so this response and the caller share one list.
     */
    public void setItemList(List<GuiBean> itemList) {
        this.itemList = itemList;
    }
}
