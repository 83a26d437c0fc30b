/*
 * Asks the getEmployeeList POST call for data scoped by the user ID and session ID, and maps the
 * whole reply text onto one EmployeeListResponse object.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EmployeeListRequest extends JavaCommonRequest {
    public EmployeeListRequest() {
        this.setMethodName("getEmployeeList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, EmployeeListResponse.class);
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID

    /**
     * Writes both keys on every call and returns the same map it received. Fields left unset go in
     * as null values rather than being skipped.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        return inuptMap;
    }
}
