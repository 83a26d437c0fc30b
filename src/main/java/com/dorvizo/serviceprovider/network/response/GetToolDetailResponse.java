/*
 * Carries a list of GetToolDetailBean entries in itemList. The setter keeps the caller's list
 * itself, so later edits to that list show through getItemList.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetToolDetailBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/*
产品详情
 */
public class GetToolDetailResponse extends JavaCommonResponse {
    private List<GetToolDetailBean> itemList;

    public List<GetToolDetailBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetToolDetailBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "HealthKnowledgeClassResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
