/*
 * Wraps a list of UntowardeffectclassifyBean items over JavaCommonResponse. The getter and setter
 * share one list reference with callers.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.UntowardeffectclassifyBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectclassifyResponse extends JavaCommonResponse {
    private List<UntowardeffectclassifyBean> itemList;

    public List<UntowardeffectclassifyBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<UntowardeffectclassifyBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        // Shows itemList=null when no list is stored; for standard list types, an empty list
        // prints as itemList=[].
        return "UntowardeffectclassifyResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
