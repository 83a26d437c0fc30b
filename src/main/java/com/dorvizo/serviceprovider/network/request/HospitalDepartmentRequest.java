/*
 * Builds a POST request that sends a hospital_id together with uid and sessionid. A JSON array
 * reply becomes a HospitalDepartmentResponse holding HospitalDepartmentBean items.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
import com.dorvizo.serviceprovider.network.response.HospitalDepartmentResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HospitalDepartmentRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String hospital_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Adds the three fields into the caller's map and returns that same map. Unset fields go
        // in as null values, which HashMap accepts.
        baseParamsMap.put("hospital_id", hospital_id);
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        return baseParamsMap;
    }

    public HospitalDepartmentRequest() {
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        HospitalDepartmentResponse response = new HospitalDepartmentResponse();
        // parseArray expects the whole reply to be a JSON array, and fastjson reports a malformed
        // one with its JSONException.
        response.setItemList(JSON.parseArray(responseString, HospitalDepartmentBean.class));

        return response;
    }
}
