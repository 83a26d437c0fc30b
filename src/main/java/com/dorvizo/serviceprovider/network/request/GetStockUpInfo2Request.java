/*
 * Loads stock-up information for one order item from the getGoodsinfoByid operation and parses the
 * reply into StockUpInfoBean items within a StockupintResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.StockUpInfoBean;
import com.dorvizo.serviceprovider.network.response.StockupintResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class GetStockUpInfo2Request extends JavaCommonRequest {

    public GetStockUpInfo2Request() {
        setMethodName("getGoodsinfoByid");
        setRequestType(RequestType.POST);
    }

    public String id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Field id is sent under the key order_good_id, the same key the other order-item requests
        // use.
        map.put("order_good_id", id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) throws JSONException {
        StockupintResponse response = new StockupintResponse();
        // Each element of the JSON array becomes one StockUpInfoBean in the response's item list,
        // in the same order.
        response.setItemList(JSON.parseArray(data, StockUpInfoBean.class));
        return response;
    }

}
