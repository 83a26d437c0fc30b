/*
 * Carries a list of GetProductLineListByBrandBean entries in itemList. Nothing filters or copies
 * the entries, so callers see exactly the list that was set.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetProductLineListByBrandBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListByBrandResponse extends JavaCommonResponse {
    private List<GetProductLineListByBrandBean> itemList;

    @Override
    public String toString() {
        return "GetProductLineListByBrandResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetProductLineListByBrandBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getItemList.
     */
    public void setItemList(List<GetProductLineListByBrandBean> itemList) {
        this.itemList = itemList;
    }
}
