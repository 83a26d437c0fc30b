/*
 * Extends JavaCommonResponse with a list of GetManufacturerBean items; getItemList gives back the
 * very list that setItemList stored, so changes made through either side are shared.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetManufacturerBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetManufacturerResponse extends JavaCommonResponse {
    private List<GetManufacturerBean> itemList;

    @Override
    public String toString() {
        return "GetManufacturerResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetManufacturerBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetManufacturerBean> itemList) {
        this.itemList = itemList;
    }
}
