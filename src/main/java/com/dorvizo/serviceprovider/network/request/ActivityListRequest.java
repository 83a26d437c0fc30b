/*
 * Requests the "activityList" call by POST with the user id, and reads the reply as a JSON array
 * of ActivityListBean items wrapped in a fresh ActivityListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ActivityListBean;
import com.dorvizo.serviceprovider.network.response.ActivityListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListRequest extends JavaCommonRequest {
    public String uid;
    public String page;


    public ActivityListRequest() {
        this.setMethodName("activityList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes only the "uid" key into the given map and returns the same map.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);

        return map;
    }

    /**
     * Expects a JSON array as the reply body, not an object; each element becomes one
     * ActivityListBean, kept in order, and the list is set on the new response.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        ActivityListResponse response = new ActivityListResponse();
        List<ActivityListBean> itemList = JSON.parseArray(responseData, ActivityListBean.class);
        response.setItemList(itemList);
        return response;
    }
}
