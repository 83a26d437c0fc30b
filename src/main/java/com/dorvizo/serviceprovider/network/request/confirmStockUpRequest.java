/*
 * Confirms an item through the POST method "confirmRecycle", sending the session, the item id, a
 * storage image value and a staff flag, and parses the reply as a ComfirOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.ComfirOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class confirmStockUpRequest extends JavaCommonRequest {


    public String uid;//用户id
    public String  sessionid;
    public String  order_good_id;//呆料id
    public String  storage_img;
    /**
     * is_staff is a String, sent as held with no conversion to a boolean.
     */
    public String  is_staff;

    public confirmStockUpRequest() {
        setMethodName("confirmRecycle");
        setRequestType(RequestType.POST);
    }

    /**
     * Each field is read at call time and stored under a key equal to its name; unset fields go in
     * as null values.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("storage_img", storage_img);
        map.put("is_staff", is_staff);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        return JSON.parseObject(resultJson, ComfirOrderResponse.class);
    }
}
