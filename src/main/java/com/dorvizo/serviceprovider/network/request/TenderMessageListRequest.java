/*
 * Requests one page of the tender message list over POST with uid, sessionid and page, then wraps
 * the parsed items in a TenderMessageListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.TenderMessageListBean;
import com.dorvizo.serviceprovider.network.response.TenderMessageListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TenderMessageListRequest extends JavaCommonRequest {


    public String uid;//用户id
    public String  sessionid;
    public String  page;//页码



    public TenderMessageListRequest() {
        setMethodName("tenderMessageList");
        setRequestType(RequestType.POST);
    }


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("page", page);

        return map;
    }

    /**
     * The reply must be a bare JSON array: parseArray turns each element into a
     * TenderMessageListBean and the list is stored on a fresh response object, so an object-shaped
     * reply cannot be read this way.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        TenderMessageListResponse api = new TenderMessageListResponse();
        List<TenderMessageListBean> itemList = JSON.parseArray(resultJson, TenderMessageListBean.class);
        api.setItemList(itemList);

        return api;

    }
}
