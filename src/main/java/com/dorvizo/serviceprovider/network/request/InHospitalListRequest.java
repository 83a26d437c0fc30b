/*
 * Describes the inHospitalList POST call, which adds only uid to the base parameters. Its JSON
 * array reply is parsed into InHospitalListListBean items.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.InHospitalListListBean;
import com.dorvizo.serviceprovider.network.response.InHospitalListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class InHospitalListRequest extends JavaCommonRequest{
    public String uid;

    public InHospitalListRequest() {
        setMethodName("inHospitalList");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        InHospitalListResponse response = new InHospitalListResponse();
        // Each array element becomes one InHospitalListListBean, and the resulting list is handed
        // to the response with setItemList.
        response.setItemList(JSON.parseArray(responseString, InHospitalListListBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Writes into the supplied map rather than a copy, so the caller's map gains the uid
        // entry.
        baseParamsMap.put("uid", uid);

        return baseParamsMap;
    }

}
