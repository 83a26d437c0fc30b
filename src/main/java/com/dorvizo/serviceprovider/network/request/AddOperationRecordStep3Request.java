/*
 * Third step of an operation record: the "addOperationRecordStep3" POST call sends timing, volume
 * and related readings for a record_id and order_good_id, and the JSON reply becomes a
 * RecordResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.RecordResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOperationRecordStep3Request extends JavaCommonRequest {
    public String record_id;
    public String uid;
    public String order_good_id;
    /**
     * All readings, times and volumes included, are strings; no parsing or range check happens in
     * this class, so a start_time later than end_time is sent as given.
     */
    public String wash;
    public String start_time;
    public String population;
    public String end_time;
    public String blood_volume;
    public String urine_volume;
    public String tour;

    public String sessionid;


    public AddOperationRecordStep3Request() {
        this.setMethodName("addOperationRecordStep3");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes eleven keys named after their fields; order_good_id is put last, though HashMap
     * iteration does not follow put order.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("sessionid", sessionid);
        map.put("record_id", record_id);
        map.put("uid", uid);
        map.put("wash", wash);
        map.put("start_time", start_time);
        map.put("population", population);
        map.put("end_time", end_time);
        map.put("blood_volume", blood_volume);
        map.put("urine_volume", urine_volume);
        map.put("tour", tour);
        map.put("order_good_id", order_good_id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, RecordResponse.class);
    }
}
