/*
 * Extends JavaCommonResponse with a list of CommentListBean items. getItemList returns the very
 * list passed to setItemList, so a caller that modifies the returned list also changes this
 * object.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.CommentListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListResponse extends JavaCommonResponse {
    private List<CommentListBean> itemList;

    public List<CommentListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<CommentListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "CommentListResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
