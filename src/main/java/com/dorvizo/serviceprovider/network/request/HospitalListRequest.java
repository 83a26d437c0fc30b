/*
 * Builds a POST request carrying a hospital name with uid and sessionid. A JSON array reply is
 * mapped to HospitalListBean items inside a HospitalListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;
import com.dorvizo.serviceprovider.network.response.HospitalListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HospitalListRequest extends JavaCommonRequest {
    public String name;
    public String uid;
    public String sessionid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // name is sent under the same key as the field, and a null name is still put into the map
        // as a null value.
        baseParamsMap.put("name", name);
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);

        return baseParamsMap;
    }

    public HospitalListRequest() {
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        HospitalListResponse response = new HospitalListResponse();
        // The reply string is read as a JSON array, one HospitalListBean per element, and stored
        // as the response's item list.
        response.setItemList(JSON.parseArray(responseString, HospitalListBean.class));

        return response;
    }
}
