/*
 * Lists the product lines of an order item for a brand through getlineListByOrder, posting both
 * ids, and parses the reply into ProductListBean items in a ProductListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetlineListByOrderRequest extends JavaCommonRequest {

    public GetlineListByOrderRequest() {
        setMethodName("getlineListByOrder");
        setRequestType(RequestType.POST);
    }

    public String order_goods_id;

    public String brand_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The order_goods_id field is sent under the key order_good_id, matching the key of the
        // other order-item requests.
        map.put("order_good_id", order_goods_id);
        map.put("brand_id", brand_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        ProductListResponse res = new ProductListResponse();
        res.setItemList(JSON.parseArray(data, ProductListBean.class));
        return res;
    }
}
