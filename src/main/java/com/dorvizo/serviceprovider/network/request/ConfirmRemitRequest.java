/*
 * Confirms a remittance for one order item by POST to confirmRemit. It sends uid, sessionid and
 * order_good_id and parses the reply as a ComfirOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.ComfirOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmRemitRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * order_good_id : Java字符串
     */

    public String uid;
    public String sessionid;
    public String order_good_id;

    public ConfirmRemitRequest() {
        setMethodName("confirmRemit");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Each field is copied under the key of the same name. A missing value still yields its
        // key, with null.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // Parses the reply object into ComfirOrderResponse by property name. Malformed JSON makes
        // parseObject throw.
        return JSON.parseObject(s, ComfirOrderResponse.class);
    }
}
