/*
 * Fetches the products of an order, filtered by brand, product line and a search keyword, and
 * parses the reply into AaOrderProductListBean items. The caller sets the four public fields
 * before sending, because getInputMap copies them into the parameter map only when it is called.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.AaOrderProductListBean;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderProductListRequest extends JavaCommonRequest {
    public GetOrderProductListRequest(){
        setMethodName("getOrderProductList");
        setRequestType(RequestType.POST);
    }

    public String order_id;
    public String brand_id;
    public String product_line_id;
    public String keyword;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("order_id",order_id);
        map.put("brand_id",brand_id);
        map.put("product_line_id",product_line_id);
        // keyword goes out beside the ids under its own key; a null keyword still produces an
        // entry with a null value.
        map.put("keyword",keyword);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetOrderProductListResponse res = new GetOrderProductListResponse();
        res.setData(JSON.parseArray(data, AaOrderProductListBean.class));
        return res;
    }
}
