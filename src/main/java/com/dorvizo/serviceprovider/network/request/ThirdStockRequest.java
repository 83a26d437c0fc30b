/*
 * Builds the POST request named "thirdStock" carrying the session, an item id, a logistics id and
 * a list of ProductinfoBuBean entries, and parses the reply as a
 * PreciousConsumablePlaceOrderResponse, the same reply type StockUpRequest uses.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ThirdStockRequest extends JavaCommonRequest {


    public String uid;//用户id
    public String  sessionid;
    public String  order_good_id;//呆料id
    public String  logistics_id;
    public ArrayList<ProductinfoBuBean> order_product_info;


    public ThirdStockRequest() {
        setMethodName("thirdStock");
        setRequestType(RequestType.POST);
    }

    /**
     * Each field is read when this runs, so assign them first; the list is placed in the map by
     * reference, so changes made to it afterwards show through the map.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("logistics_id", logistics_id);
        map.put("order_product_info", order_product_info);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return JSON.parseObject(resultJson, PreciousConsumablePlaceOrderResponse.class);
    }
}
