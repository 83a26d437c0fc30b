/*
 * Requests operation names for a hospital through the getOperationName POST call, sending uid and
 * hospital_id. The parsed array comes back as GetOperationNameListBean items in a
 * GetOperationNameResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetOperationNameListBean;
import com.dorvizo.serviceprovider.network.response.GetOperationNameResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationNameRequest extends JavaCommonRequest {
    public GetOperationNameRequest() {
        this.setMethodName("getOperationName");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Each call builds a fresh response and fills its item list from the reply, which must be a
     * JSON array at top level.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetOperationNameResponse getOperationNameResponse = new GetOperationNameResponse();
        getOperationNameResponse.setItemList(JSON.parseArray(jsonString, GetOperationNameListBean.class));
        return getOperationNameResponse;
    }

    public String hospital_id;
    public String uid;

    /**
     * Both keys are written on every call, so a hospital_id left unset goes out as a null value
     * rather than being omitted.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("hospital_id", hospital_id);
        return inuptMap;
    }
}
