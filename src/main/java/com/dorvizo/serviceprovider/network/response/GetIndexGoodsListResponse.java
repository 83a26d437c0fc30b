/*
 * Extends JavaCommonResponse with a list of IndexItemGoodsListNewBean items and a hasNext flag.
 * The list and the flag are set independently, so the size of the list says nothing about the
 * value of hasNext.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.IndexItemGoodsListNewBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetIndexGoodsListResponse extends JavaCommonResponse {
    private List<IndexItemGoodsListNewBean> itemList;

    /**
     * A primitive field, so it reads false until something sets it to true.
     */
    private boolean hasNext;

    /**
     * Follows the JavaBean naming pattern for a boolean property called hasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public String toString() {
        return "GetIndexGoodsListResponse{" +
                "itemList=" + itemList +
                ", hasNext=" + hasNext +
                '}';
    }

    public List<IndexItemGoodsListNewBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<IndexItemGoodsListNewBean> itemList) {
        this.itemList = itemList;
    }
}
