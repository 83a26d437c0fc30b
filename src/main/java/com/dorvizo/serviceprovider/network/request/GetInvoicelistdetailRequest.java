/*
 * Loads one invoice's details with the getInvoicelistdetail POST call, identified by invoiceid
 * together with the user's uid and sessionid.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoicelistdetailRequest extends JavaCommonRequest {
    public GetInvoicelistdetailRequest() {
        this.setMethodName("getInvoicelistdetail");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Unlike the getInvoicelist request, the reply here is a single JSON object, mapped directly
     * onto BaseimglResponse.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, BaseimglResponse.class);
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID
    public String invoiceid;

    /**
     * All three fields are written on every call, null ones included.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        inuptMap.put("invoiceid", invoiceid);
        return inuptMap;
    }
}
