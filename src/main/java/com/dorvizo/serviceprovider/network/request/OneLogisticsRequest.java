/*
 * Describes the singleLogistics POST call for one order good, sending uid, sessionid,
 * order_good_id and a list of OneRecycleproductinfoBean entries. The reply is parsed as one JSON
 * object into a PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.OneRecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OneLogisticsRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_good_id;
    /**
     * This list is sent under the key order_product_info, not under the field's own name.
     */
    public ArrayList<OneRecycleproductinfoBean> recycle_product_info;

    public OneLogisticsRequest() {
        setMethodName("singleLogistics");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(responseString, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        baseParamsMap.put("order_good_id", order_good_id);
        // The list is put into the map as an object rather than as a pre-encoded string, and a
        // null list is stored as a null value.
        baseParamsMap.put("order_product_info", recycle_product_info);

        return baseParamsMap;
    }
}
