/*
 * Sends the "addInvoice" POST call with orderid, ordersn, xsf_information_id, gmf_information_id
 * and the fields kpr, skr, fhr, xmmc, jshj and shuidian. Unlike the JSON-parsed requests, its
 * reply is not decoded; the raw text is kept on an AnnounceDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddInvoiceRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String orderid;
    public String ordersn;
    public String xsf_information_id;
    public String gmf_information_id;
    public String kpr;
    public String skr;
    public String fhr;
    public String xmmc;
    public String jshj;
    public String shuidian;


    public AddInvoiceRequest() {
        this.setMethodName("addInvoice");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes all twelve fields under keys matching their names, each as a string or null.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("orderid", orderid);
        map.put("ordersn", ordersn);
        map.put("xsf_information_id", xsf_information_id);
        map.put("gmf_information_id", gmf_information_id);
        map.put("kpr", kpr);
        map.put("skr", skr);
        map.put("fhr", fhr);
        map.put("xmmc", xmmc);
        map.put("jshj", jshj);
        map.put("shuidian", shuidian);

        return map;
    }

    /**
     * The reply text is stored unchanged through setContent; with no fastjson call here, a reply
     * that is not JSON is still kept rather than failing to parse.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        AnnounceDetailResponse response = new AnnounceDetailResponse();
        response.setContent(responseData);
        return response;
    }
}
