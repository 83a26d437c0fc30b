/*
 * Builds the POST request named "stockUp" and parses the reply as a
 * PreciousConsumablePlaceOrderResponse. The request carries the user's session, an item id,
 * contagion and note text, a staff flag and a list of ProductinfoBean entries. Callers fill the
 * public fields, and getInputMap then copies each one into the parameter map under a key equal to
 * its name.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class StockUpRequest extends JavaCommonRequest {


    public String uid;//用户id
    public String  sessionid;
    public String  order_good_id;//呆料id
    public String  contagion;//传染危险性
    public String  cont;//备注内容
    public ArrayList<ProductinfoBean> order_product_info;
    public String is_staff;


    public StockUpRequest() {
        setMethodName("stockUp");
        setRequestType(RequestType.POST);
    }

    /**
     * The fields are read only when this runs, so set them first; an unset one goes in as a null
     * value. The list is placed in the map by reference, so later edits to it show through the
     * map.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("contagion", contagion);
        map.put("cont", cont);
        map.put("is_staff", is_staff);
        map.put("order_product_info", order_product_info);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return JSON.parseObject(resultJson, PreciousConsumablePlaceOrderResponse.class);
    }
}
