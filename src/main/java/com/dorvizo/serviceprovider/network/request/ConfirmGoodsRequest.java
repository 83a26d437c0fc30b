/*
 * Confirms receipt of an order by POST to confirmGoods, sending uid, sessionid and order_id. The
 * reply is parsed as an ActivityDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmGoodsRequest extends JavaCommonRequest {

        /**
         * uid : Java字符串
         * sessionid : Java字符串
         * order_id : Java字符串
         */

    public String uid;
    public String sessionid;
    public String order_id;

    public ConfirmGoodsRequest(){
            setMethodName("confirmGoods");
            setRequestType(RequestType.POST);
        }


        @Override
        public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
            // Keys repeat the field names. Unset fields are kept as keys with null values.
            hashMap.put("uid",uid);
            hashMap.put("sessionid",sessionid);
            hashMap.put("order_id",order_id);
            return hashMap;
        }

        @Override
        public JavaCommonResponse getOutputResponse(String s) {
            // The reply object is parsed into ActivityDetailResponse, so only properties that
            // class declares are filled from the JSON.
            return JSON.parseObject(s,ActivityDetailResponse.class);
        }


}
