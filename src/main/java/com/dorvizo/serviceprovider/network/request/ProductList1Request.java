/*
 * Searches products by POST to "getProductList" using an order goods id, a product line id and a
 * keyword. The JSON array in the reply fills a ProductListResponse, which is the same response
 * type that ProductListRequest uses.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：产品列表
 */

public class ProductList1Request extends JavaCommonRequest {
    public ProductList1Request() {
        setMethodName("getProductList");
        setRequestType(RequestType.POST);
    }
    public String order_goods_id;
    public String product_line_id;
    public String keyword;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // The order_goods_id field goes out under the key "order_good_id", so the field name and
        // the key differ and must not be aligned by renaming one of them alone.
        hashMap.put("order_good_id",order_goods_id);
        hashMap.put("product_line_id",product_line_id);
        hashMap.put("keyword",keyword);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        ProductListResponse response = new ProductListResponse();
        // Each element of the array becomes a ProductListBean.
        response.setItemList(JSON.parseArray(json, ProductListBean.class));
        return response;
    }
}
