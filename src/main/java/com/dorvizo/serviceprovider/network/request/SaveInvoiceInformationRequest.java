/*
 * Sends a POST to the server method "delInvoiceInformation" with a user id, a session id and an
 * information id. The reply body is not parsed; it is stored as raw text in an
 * AnnounceDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：删除发票
 */

public class SaveInvoiceInformationRequest extends JavaCommonRequest{
    public SaveInvoiceInformationRequest() {
        setMethodName("delInvoiceInformation");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    /**
     * informationid names the invoice entry that the request targets, and it is sent under the key
     * of the same name.
     */
    public String informationid;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // All three keys are put, including any null values.
        hashMap.put("uid", uid);
        hashMap.put("sessionid", sessionid);
        hashMap.put("informationid", informationid);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        // Without JSON parsing, any body, JSON or not, reaches the caller unchanged through the
        // response's content.
        AnnounceDetailResponse response = new AnnounceDetailResponse();
        response.setContent(json);
        return response;
    }
}
