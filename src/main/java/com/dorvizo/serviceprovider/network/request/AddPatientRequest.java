/*
 * Registers a patient through the "addPatient" POST call with name, telephone, age, sex, id
 * number, bed and inhospital numbers and hospital and department ids, then parses the JSON reply
 * into AddPatResponse with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddPatientRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String name;
    public String telephone;
    /**
     * age stays a string, so a value such as "45" is sent as text and never converted to a number
     * here.
     */
    public String age;
    public String sex;
    public String id_num;
    public String bed_num;
    public String inhospital_num;
    public String hospital_id;
    public String department_id;


    public AddPatientRequest() {
        this.setMethodName("addPatient");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Eleven keys, each named after its field; uid and sessionid go in beside the patient fields.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("age", age);
        map.put("sex", sex);
        map.put("id_num", id_num);
        map.put("bed_num", bed_num);
        map.put("inhospital_num", inhospital_num);
        map.put("hospital_id", hospital_id);
        map.put("department_id", department_id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AddPatResponse.class);
    }
}
