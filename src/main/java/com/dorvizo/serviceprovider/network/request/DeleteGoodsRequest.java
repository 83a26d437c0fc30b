/*
 * Deletes a goods entry by POST to deleteGoods, sending the session pair and goods_id. The reply
 * is parsed as a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DeleteGoodsRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * goods_id : Java字符串
     */

    public String uid;
    public String sessionid;
    public String goods_id;

    public DeleteGoodsRequest() {
        setMethodName("deleteGoods");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // goods_id is sent as given. No check is made that it is set, so an unset value goes out
        // as null.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("goods_id", goods_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply reuses UserLoginResponse, and only its declared properties are read from the
        // JSON.
        return JSON.parseObject(s, UserLoginResponse.class);
    }
}
