/*
 * Lists invoices through the getInvoicelist POST call, scoped by uid and sessionid. The reply
 * array is parsed into ElectrBean items held by an ElectrResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ElectrBean;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoicelistRequest extends JavaCommonRequest {
    public GetInvoicelistRequest() {
        this.setMethodName("getInvoicelist");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The declared return type is JavaCommonResponse, so code that needs the item list must cast
     * the result to ElectrResponse, not to a type named after invoices.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        ElectrResponse electrResponse = new ElectrResponse();
        electrResponse.setItemList(JSON.parseArray(jsonString, ElectrBean.class));
        return electrResponse;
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
