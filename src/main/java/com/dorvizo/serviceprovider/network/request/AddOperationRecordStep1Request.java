/*
 * First step of an operation record: the "addOperationRecordStep1" POST call carries patient,
 * department, operation and disinfection details tied to an order_good_id, and the JSON reply is
 * parsed into RecordResponse. The Step2 and Step3 requests post further data keyed by record_id.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.RecordResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOperationRecordStep1Request extends JavaCommonRequest {
    public String order_good_id;
    public String uid;
    public String patient_name;
    public String department_name;
    public String department_id;
    public String patient_bed_num;
    public String patient_id_num;
    public String operation_time;
    public String operation_name;
    public String company_name;
    public String manufacturer_name;
    public String disinfect_address;
    /**
     * num and is_culture are sent as strings exactly as assigned; no numeric or boolean conversion
     * happens here.
     */
    public String num;
    public String is_culture;

    /**
     * Declared apart from the record fields but written into the map first, alongside uid.
     */
    public String sessionid;


    public AddOperationRecordStep1Request() {
        this.setMethodName("addOperationRecordStep1");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes fifteen keys, each named after its field, with a null value for any field the caller
     * left unset; department_name and department_id are both sent.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("uid", uid);
        map.put("patient_name", patient_name);
        map.put("department_name", department_name);
        map.put("department_id", department_id);
        map.put("patient_bed_num", patient_bed_num);
        map.put("patient_id_num", patient_id_num);
        map.put("operation_time", operation_time);
        map.put("operation_name", operation_name);
        map.put("company_name", company_name);
        map.put("manufacturer_name", manufacturer_name);
        map.put("disinfect_address", disinfect_address);
        map.put("num", num);
        map.put("is_culture", is_culture);

        return map;
    }

    /**
     * fastjson maps reply keys onto RecordResponse by name, and keys with no matching property are
     * ignored.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, RecordResponse.class);
    }
}
