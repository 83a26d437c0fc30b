/*
 * Posts goods for a tracking record through the call named "addTrackGoodV2": a track_id, a list of
 * OrderinfogenBean entries and two money fields, plus uid and sessionid, with the JSON reply
 * parsed into UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.OrderinfogenBean;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddTrackGoodRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;

    public String track_id;

    /**
     * Put into the map as the ArrayList object itself; turning its beans into the wire format is
     * left to the request library.
     */
    public ArrayList<OrderinfogenBean> orderinfo;

    /**
     * charge_money and total_money are independent strings; nothing here computes total_money from
     * orderinfo.
     */
    public String charge_money;
    public String total_money;


    public AddTrackGoodRequest() {
        this.setMethodName("addTrackGoodV2");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("track_id", track_id);
        map.put("orderinfo", orderinfo);
        map.put("charge_money", charge_money);
        map.put("total_money", total_money);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, UserLoginResponse.class);
    }
}
