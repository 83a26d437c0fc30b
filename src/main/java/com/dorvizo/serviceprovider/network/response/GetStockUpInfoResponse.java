/*
 * Holds a list of ProductinfoBean entries in itemList for one response. The setter stores the
 * given list reference, and the getter hands back that same reference, which is null until set.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/*
供应商待补备货详情表单
 */
public class GetStockUpInfoResponse extends JavaCommonResponse {
    private List<ProductinfoBean> itemList;
    @Override
    public String toString() {
        return "ActivityListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ProductinfoBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductinfoBean> itemList) {
        this.itemList = itemList;
    }
}
