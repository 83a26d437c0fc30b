/*
 * Posts one stage of an order through the call named "addOrderStageV2": staff roles, times, place,
 * diagnosis, difficulty, cost estimates and several text fields, tied to an order_good_id and an
 * id. The caller fills the public fields, getInputMap copies every one of them into the request
 * map, and the JSON reply is parsed into AddOrderStageResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AddOrderStageResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOrderStageRequest extends JavaCommonRequest {
    /**
     * Sent under key "id" along with order_good_id; this class gives it no default, so an unset id
     * goes out as a null value.
     */
    public String id;
    public String uid;
    public String sessionid;
    public String order_good_id;
    public String name;
    public String start_time;
    public String end_time;
    /**
     * duration is passed as its own string and is not derived from start_time and end_time here,
     * so keeping the three consistent is up to the caller.
     */
    public String duration;
    public String address;
    public String diagnosis;
    public String assistant2;
    public String assistant3;
    public String operation_stage_main;
    public String operation_stage_sub;
    public String operation_stage_synergy;
    public String nurse_operation;
    public String nurse_tour;
    public String anesthetist;
    public String coach;
    public String difficulty;
    public String receiver;
    public String certificate;
    /**
     * The estimate fields are strings, so amounts keep whatever format the caller gives; nothing
     * is parsed or rounded.
     */
    public String estimate;//操作预估费用
    public String reason;//操作过程特殊情况
    public String apparatus_return;//器械返回情况
    public String consumable_estimate;//耗材预估费用
    public String report;//报告
    public String screenage;//术前三证
    public String order_track;//订单的跟踪记录
    public String certificate_case;//术中单据
    public String information_collection;//信息收集情况


    public AddOrderStageRequest() {
        this.setMethodName("addOrderStageV2");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Thirty-one keys are written, each named exactly after its field; renaming a field without
     * touching its key string leaves what is sent unchanged, while changing a key string changes
     * it.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id", id);
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("name", name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("duration", duration);
        map.put("address", address);
        map.put("diagnosis", diagnosis);
        map.put("assistant2", assistant2);
        map.put("assistant3", assistant3);
        map.put("operation_stage_main", operation_stage_main);
        map.put("operation_stage_sub", operation_stage_sub);
        map.put("operation_stage_synergy", operation_stage_synergy);
        map.put("nurse_operation", nurse_operation);
        map.put("nurse_tour", nurse_tour);
        map.put("anesthetist", anesthetist);
        map.put("coach", coach);
        map.put("difficulty", difficulty);
        map.put("receiver", receiver);
        map.put("certificate", certificate);
        map.put("estimate", estimate);
        map.put("reason", reason);
        map.put("apparatus_return", apparatus_return);
        map.put("consumable_estimate", consumable_estimate);
        map.put("report", report);
        map.put("screenage", screenage);
        map.put("order_track", order_track);
        map.put("certificate_case", certificate_case);
        map.put("information_collection", information_collection);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AddOrderStageResponse.class);
    }
}
