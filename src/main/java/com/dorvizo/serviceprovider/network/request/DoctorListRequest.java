/*
 * Lists doctors in one department by POST to getDoctorList with department_id. It wraps the reply,
 * a JSON array of DoctorListBean items, in a DoctorListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.DoctorListBean;
import com.dorvizo.serviceprovider.network.response.DoctorListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DoctorListRequest extends JavaCommonRequest {

    public String department_id;

    public DoctorListRequest() {

        setMethodName("getDoctorList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // department_id is the only body entry and is forwarded as set, null included.
        map.put("department_id", department_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply is a bare JSON array, so the response is created here and filled through
        // setItemList.
        DoctorListResponse response = new DoctorListResponse();
        response.setItemList(JSON.parseArray(s, DoctorListBean.class));
        return response;
    }


}
