/*
 * Gets the stock images of one order item, sending uid and sessionid with the item id, and returns
 * the reply as a list of strings in a GetStockImgResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStockImgRequest extends JavaCommonRequest {
    public GetStockImgRequest(){
        setMethodName("getStockImg");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String sessionid;
    public String order_good_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        // The order_good_id field goes out under the key order_goods_id, the reverse of the naming
        // in the other order-item requests.
        map.put("order_goods_id", order_good_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetStockImgResponse res = new GetStockImgResponse();
        // The reply must be a JSON array of strings; the parsed list is handed to setImagelsit.
        res.setImagelsit(JSON.parseArray(data, String.class));
        return res;
    }
}
