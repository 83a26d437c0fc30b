/*
 * Builds a POST request carrying uid and sessionid. A JSON array reply is parsed into
 * GoodsListBean items held by a GoodsListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MyGoodsRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;

    public MyGoodsRequest() {
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Both values are written into the caller's map, which is then returned, and unset fields
        // are stored as null.
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);

        return baseParamsMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        GoodsListResponse response = new GoodsListResponse();
        // Each array element becomes one GoodsListBean, and the list is stored as the response's
        // item list.
        response.setItemList(JSON.parseArray(responseString, GoodsListBean.class));

        return response;
    }
}
