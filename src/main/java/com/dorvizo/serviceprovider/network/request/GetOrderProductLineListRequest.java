/*
 * Requests the product lines of one brand within an order, posting order_id and brand_id and
 * reading the reply as a list of AaOrderProductLineListBean. It follows the brand-list request,
 * with brand_id narrowing the same order.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.AaOrderProductLineListBean;
import com.dorvizo.serviceprovider.network.response.GetOrderProductLineListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderProductLineListRequest extends JavaCommonRequest {
    public GetOrderProductLineListRequest(){
        setMethodName("getOrderProductLineList");
        setRequestType(RequestType.POST);
    }

    public String order_id;
    public String brand_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Both keys are put even while a field is still null, since HashMap accepts null values;
        // how such entries are encoded is left to the base class.
        map.put("order_id",order_id);
        map.put("brand_id",brand_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetOrderProductLineListResponse res = new GetOrderProductLineListResponse();
        res.setData(JSON.parseArray(data, AaOrderProductLineListBean.class));
        return res;
    }
}
