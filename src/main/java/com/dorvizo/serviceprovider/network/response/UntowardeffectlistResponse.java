/*
 * Carries a list of UntowardeffectlistBean entries over JavaCommonResponse, keeping the caller's
 * list itself rather than a copy.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.UntowardeffectlistBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectlistResponse extends JavaCommonResponse {

    private List<UntowardeffectlistBean> itemList;

    @Override
    public String toString() {
        return "UntowardeffectlistResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<UntowardeffectlistBean> getItemList() {
        // Returns the stored list, or null if none was ever stored, so iterate only after a null
        // check.
        return itemList;
    }

    public void setItemList(List<UntowardeffectlistBean> itemList) {
        this.itemList = itemList;
    }
}
