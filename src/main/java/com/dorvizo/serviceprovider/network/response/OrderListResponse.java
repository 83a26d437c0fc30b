/*
 * Holds a list of OrderListNewBean entries in itemList. The plain accessors neither copy nor check
 * the list, and toString prints the list after itemList=.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.OrderListNewBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListResponse extends JavaCommonResponse {
    private List<OrderListNewBean> itemList;

    @Override
    public String toString() {
        return "OrderListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<OrderListNewBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderListNewBean> itemList) {
        this.itemList = itemList;
    }
}
