/*
 * Fetches the department list by POST to getDepartmentList, sending only uid. It wraps the reply,
 * a JSON array of DepartmentListBean items, in a DepartmentListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.DepartmentListBean;
import com.dorvizo.serviceprovider.network.response.DepartmentListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DepartmentListRequest extends JavaCommonRequest {
    public DepartmentListRequest(){
        setMethodName("getDepartmentList");
        setRequestType(RequestType.POST);
    }

    /**
     * uid : 35
     */

    public String uid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {

        // uid is the sole body entry. If it is unset, it is sent as a null value.
        hashMap.put("uid",uid);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply is a top-level array, parsed with parseArray and stored through setItemList. A
        // reply that is a JSON object instead would make parseArray fail.
        DepartmentListResponse response=new DepartmentListResponse();
        response.setItemList(JSON.parseArray(s,DepartmentListBean.class));
        return response;
    }
}
