/*
 * Builds the POST body for the server method addTrackV2 from twenty-three public string fields,
 * and turns the reply text into an AddTrackResponse. The caller assigns the fields first. The
 * getInputMap and getOutputResponse overrides then give JavaCommonRequest the body entries and the
 * parsed reply.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AddTrackResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The field list is large, but the class holds no logic beyond copying each field into the body
 * map under a key spelled like the field.
 */
public class AddTrackRequest extends JavaCommonRequest {

    /**
     * id : Java字符串
     * uid : Java字符串
     * sessionid : Java字符串
     * order_good_id : Java字符串
     * name : Java字符串
     * address : Java字符串
     * diagnosis : Java字符串
     * operator : Java字符串
     * operation_stage_main : Java字符串
     * operation_stage_synergy : Java字符串
     * charge_agreed : Java字符串
     * patient_name : Java字符串
     * patient_telephone : Java字符串
     * patient_id_num : Java字符串
     * patient_sex : Java字符串
     * patient_age : Java字符串
     * operation_type : Java字符串
     * assistant3 : Java字符串
     * assistant2 : Java字符串
     * operation_stage_sub : Java字符串
     * nurse_operation : Java字符串
     * nurse_tour : Java字符串
     * anesthetist : Java字符串
     */

    public String id;
    public String uid;
    public String sessionid;
    public String order_good_id;
    public String name;
    public String address;
    public String diagnosis;
    public String operator;
    public String operation_stage_main;
    public String operation_stage_synergy;
    public String charge_agreed;
    public String patient_name;
    public String patient_telephone;
    public String patient_id_num;
    public String patient_sex;
    public String patient_age;
    public String operation_type;
    public String assistant3;
    public String assistant2;
    public String operation_stage_sub;
    public String nurse_operation;
    public String nurse_tour;
    public String anesthetist;

    /**
     * Fixes the server method name and the POST type for every instance. All fields stay null
     * until the caller assigns them.
     */
    public AddTrackRequest(){
        setMethodName("addTrackV2");
        setRequestType(RequestType.POST);
    }
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Each key repeats its field name, so a field can be renamed without changing the wire key
        // only if the string here is left alone. Unset fields are stored as null values, which
        // HashMap allows. An entry already in the passed map under the same key is replaced.
        map.put("id",id);
        map.put("uid",uid);
        map.put("sessionid",sessionid);
        map.put("order_good_id",order_good_id);
        map.put("name",name);
        map.put("address",address);
        map.put("diagnosis",diagnosis);
        map.put("operator",operator);
        map.put("operation_stage_main",operation_stage_main);
        map.put("operation_stage_synergy",operation_stage_synergy);
        map.put("charge_agreed",charge_agreed);
        map.put("patient_name",patient_name);
        map.put("patient_telephone",patient_telephone);
        map.put("patient_id_num",patient_id_num);
        map.put("patient_sex",patient_sex);
        map.put("patient_age",patient_age);
        map.put("operation_type",operation_type);
        map.put("assistant3",assistant3);
        map.put("assistant2",assistant2);
        map.put("operation_stage_sub",operation_stage_sub);
        map.put("nurse_operation",nurse_operation);
        map.put("nurse_tour",nurse_tour);
        map.put("anesthetist",anesthetist);
        // Returns the same map it was given, now filled, rather than a new one.
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // fastjson copies the reply's JSON object onto AddTrackResponse by property name.
        // Malformed JSON makes parseObject throw.
        return JSON.parseObject(s,AddTrackResponse.class);
    }
}
