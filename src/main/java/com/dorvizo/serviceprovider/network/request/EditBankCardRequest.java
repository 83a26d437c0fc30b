/*
 * Sends the editBankCard POST call built from seven public string fields and reads the reply as an
 * AnnounceDetailResponse. A caller fills the fields first. The request framework then uses the
 * method name and request type set in the constructor, asks getInputMap for the parameters, and
 * passes the reply text to getOutputResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EditBankCardRequest extends JavaCommonRequest {
    public EditBankCardRequest() {
        this.setMethodName("editBankCard");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, AnnounceDetailResponse.class);
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID
    public String bankname;
    public String uname;
    public String sub_bank;
    public String bankno;
    public String id_card;

    /**
     * Puts each field into the given map under a key spelled exactly like the field, then returns
     * that same map. A null field is still stored, as a key with a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        inuptMap.put("bankname", bankname);
        inuptMap.put("uname", uname);
        inuptMap.put("sub_bank", sub_bank);
        inuptMap.put("bankno", bankno);
        inuptMap.put("id_card", id_card);
        return inuptMap;
    }
}
