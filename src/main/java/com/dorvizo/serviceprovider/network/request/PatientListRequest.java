/*
 * Builds a POST request for the server method "getPatientList" from a hospital id, a patient name
 * and a user id, and turns the reply into a list response. The base request class collects the
 * parameters through getInputMap and hands the reply body to getOutputResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.PatientListBean;
import com.dorvizo.serviceprovider.network.response.PatientListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：患者列表
 */

public class PatientListRequest extends JavaCommonRequest {
    public PatientListRequest() {
        setMethodName("getPatientList");
        setRequestType(RequestType.POST);
    }
    public String hospital_id;
    public String patient_name;
    public String uid;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Each field is put even when it is null, so the map always holds all three keys.
        hashMap.put("hospital_id",hospital_id);
        hashMap.put("patient_name",patient_name);
        hashMap.put("uid",uid);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PatientListResponse response = new PatientListResponse();
        // The reply body is read as a JSON array, and fastjson maps each element to one
        // PatientListBean.
        response.setItemList(JSON.parseArray(json, PatientListBean.class));
        return response;
    }
}
