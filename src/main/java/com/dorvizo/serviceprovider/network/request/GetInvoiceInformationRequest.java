/*
 * Fetches invoice information with the getInvoiceInformation POST call and wraps the parsed
 * GetInvoiceInformationBean array in a GetInvoiceInformationResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceInformationBean;
import com.dorvizo.serviceprovider.network.response.GetInvoiceInformationResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoiceInformationRequest extends JavaCommonRequest {
    public GetInvoiceInformationRequest() {
        this.setMethodName("getInvoiceInformation");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Each call builds a new response and fills its item list from the reply, which must be a
     * top-level JSON array.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetInvoiceInformationResponse getInvoiceInformationResponse = new GetInvoiceInformationResponse();
        getInvoiceInformationResponse.setItemList(JSON.parseArray(jsonString, GetInvoiceInformationBean.class));
        return getInvoiceInformationResponse;
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID
    public String type;

    /**
     * Puts uid and sessionid into the given map and returns it. These are the only two keys this
     * method writes, and both are written even when null.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        return inuptMap;
    }
}
