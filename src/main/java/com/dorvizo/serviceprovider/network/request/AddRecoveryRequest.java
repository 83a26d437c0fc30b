/*
 * Sends the "addRecovery" POST call for an order and hospital, with a type, start and end times,
 * content, comment and four plan fields, and parses the JSON reply into AnnounceDetailResponse
 * with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddRecoveryRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_id;
    public String hospital_id;
    public String type;
    public String start_time;
    public String end_time;
    public String content;
    public String comment;
    /**
     * The four plan fields are sent under keys equal to their names, planxinqing included, as
     * strings with no validation.
     */
    public String plancontent;
    public String planresult;
    public String planxinqing;
    public String planflag;


    public AddRecoveryRequest() {
        this.setMethodName("addRecovery");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Thirteen keys are written; start_time and end_time pass through as text, so their format and
     * order are whatever the caller sets.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_id", order_id);
        map.put("hospital_id", hospital_id);
        map.put("type", type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("content", content);
        map.put("comment", comment);
        map.put("plancontent", plancontent);
        map.put("planresult", planresult);
        map.put("planxinqing", planxinqing);
        map.put("planflag", planflag);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AnnounceDetailResponse.class);
    }
}
