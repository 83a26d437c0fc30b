/*
 * Calls getStockUpInfo with the same order_good_id parameter as the getGoodsinfoByid request, but
 * parses the reply into ProductinfoBean items held in a GetStockUpInfoResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;


public class GetStockUpInfoRequest extends JavaCommonRequest {
    public GetStockUpInfoRequest(){
        setMethodName("getStockUpInfo");
        setRequestType(RequestType.POST);
    }

    public String id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // id carries the order item's id, and it is the one key this request adds.
        map.put("order_good_id",id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetStockUpInfoResponse response = new GetStockUpInfoResponse();
        response.setItemList(JSON.parseArray(data,ProductinfoBean.class));
        return response;
    }
}
