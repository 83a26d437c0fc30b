/*
 * Saves invoice information through the "saveInvoiceInformation" POST call, sending type, nsrsbh,
 * mc, dzdh and yhzh with uid and sessionid, and keeps the reply as raw text on an
 * AnnounceDetailResponse instead of parsing it.
 */
package com.dorvizo.serviceprovider.network.request;

import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddSaveInvoiceInformationRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String type;
    public String nsrsbh;
    public String mc;
    public String dzdh;
    public String yhzh;


    public AddSaveInvoiceInformationRequest() {
        this.setMethodName("saveInvoiceInformation");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Seven keys, each named after its field, are put into the given map, which is then returned.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("type", type);
        map.put("nsrsbh", nsrsbh);
        map.put("mc", mc);
        map.put("dzdh", dzdh);
        map.put("yhzh", yhzh);

        return map;
    }

    /**
     * No JSON parsing happens, so any reply text, even an empty one, reaches setContent unchanged.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        AnnounceDetailResponse response = new AnnounceDetailResponse();
        response.setContent(responseData);
        return response;
    }
}
