/*
 * Fetches invoice entries for the current user through the getInvoice POST call, sending uid and
 * sessionid. The reply array becomes GetInvoiceBean items in a GetInvoiceResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceBean;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoiceRequest extends JavaCommonRequest {
    public GetInvoiceRequest() {
        this.setMethodName("getInvoice");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The reply must be a bare JSON array. It is parsed into GetInvoiceBean objects and stored
     * with setItemList on a new GetInvoiceResponse, which is returned as the general
     * JavaCommonResponse type.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetInvoiceResponse getInvoiceResponse = new GetInvoiceResponse();
        getInvoiceResponse.setItemList(JSON.parseArray(jsonString, GetInvoiceBean.class));
        return getInvoiceResponse;
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        return inuptMap;
    }
}
