/*
 * Searches the products of one order item by keyword through the getProductList operation,
 * returning ProductListBean items in a ProductListResponse. Its two methods carry no @Override
 * annotation but have the same signatures as in the sibling requests.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStockUpProductList2Request extends JavaCommonRequest{

    public GetStockUpProductList2Request(){
        setMethodName("getProductList");
        setRequestType(RequestType.POST);
    }

    public String order_goods_id;
    public String keyword;

    public HashMap<String,Object> getInputMap(HashMap<String,Object> map){
        // order_goods_id is sent under the key order_good_id; keyword may be null and is still
        // put.
        map.put("order_good_id", order_goods_id);
        map.put("keyword", keyword);
        return  map;
    }

    public JavaCommonResponse getOutputResponse(String data){
        ProductListResponse response = new ProductListResponse();
        response.setItemList(JSON.parseArray(data,ProductListBean.class));
        return response;
    }
}
