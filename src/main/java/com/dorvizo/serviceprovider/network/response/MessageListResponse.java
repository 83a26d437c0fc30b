/*
 * Carries a list of MessageListBean entries in itemList. The setter keeps the given reference, so
 * the caller and this response share one list.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.MessageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MessageListResponse extends JavaCommonResponse {
    private List<MessageListBean> itemList;

    @Override
    public String toString() {
        return "MessageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<MessageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<MessageListBean> itemList) {
        this.itemList = itemList;
    }
}
