/*
 * Fetches a list of orders by POST to confirmOrderList, sending uid, sessionid and flag. It wraps
 * the reply, a JSON array of ConfirmOrderListBean items, in a ConfirmOrderListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ConfirmOrderListBean;
import com.dorvizo.serviceprovider.network.response.ConfirmOrderListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmOrderListRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * flag : Java字符串
     */

    public String uid;
    public String sessionid;
    public String flag;

    public ConfirmOrderListRequest() {
        setMethodName("confirmOrderList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        // flag is forwarded as the caller's string. No set of allowed values is checked here.
        map.put("flag", flag);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply is a bare JSON array, so the response object is created here and the parsed
        // list is stored through setItemList.
        ConfirmOrderListResponse response=new ConfirmOrderListResponse();
        response.setItemList(JSON.parseArray(s,ConfirmOrderListBean.class));
        return response;
    }
}
