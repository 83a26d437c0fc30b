/*
 * Records shipment of an order by POST to deliverGoods. It sends uid, sessionid, order_id, the
 * carrier in express_delivery and the tracking number in express_num. The reply is parsed as an
 * ActivityDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DeliverGoodsRequest extends JavaCommonRequest {

        /**
         * uid : Java字符串
         * sessionid : Java字符串
         * order_id : Java字符串
         * express_delivery : Java字符串
         * express_num : Java字符串
         */

    public String uid;
    public String sessionid;
    public String order_id;
    public String express_delivery;
    public String express_num;

    public DeliverGoodsRequest(){
           setMethodName("deliverGoods");
        setRequestType(RequestType.POST);
        }

        @Override
        public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
            // All five fields go in under keys equal to their names. express_num is kept as a
            // string, so leading zeros survive.
            hashMap.put("uid",uid);
            hashMap.put("sessionid",sessionid);
            hashMap.put("order_id",order_id);
            hashMap.put("express_delivery",express_delivery);
            hashMap.put("express_num",express_num);
            return hashMap;
        }

        @Override
        public JavaCommonResponse getOutputResponse(String s) {
            // The reply object is parsed into ActivityDetailResponse, so fields are filled only
            // where JSON property names match that class.
            return JSON.parseObject(s, ActivityDetailResponse.class);
        }
}
