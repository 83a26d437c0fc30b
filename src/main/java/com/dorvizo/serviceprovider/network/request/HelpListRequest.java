/*
 * Describes a POST call named helpList whose reply is a JSON array. Each element is parsed into a
 * HelpListBean, and the list is wrapped as the item list of a HelpListResponse. Parameter building
 * passes the base map through unchanged.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.HelpListBean;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HelpListRequest extends JavaCommonRequest{

    public String uid;
    public String sessionid;
    public String order_id;
    public String cont;
    public String cancel_reason;

    public HelpListRequest() {
        setMethodName("helpList");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        HelpListResponse response = new HelpListResponse();
        response.setItemList(JSON.parseArray(responseString, HelpListBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // The base map is returned as given, and none of the public fields declared above are
        // added to it.
        return baseParamsMap;
    }

}
