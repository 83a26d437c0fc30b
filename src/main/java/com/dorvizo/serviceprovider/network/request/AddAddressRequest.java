/*
 * Posts a new address through the "addAddress" call: uid and sessionid plus consignee, telephone,
 * address and address_detail go into the input map, and the reply is parsed into
 * AnnounceDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddAddressRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String consignee;
    public String telephone;
    public String address;
    public String address_detail;


    public AddAddressRequest() {
        this.setMethodName("addAddress");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Each of the six fields goes into the map under the same key as the field name; values are
     * strings and are not checked or formatted here, so a blank telephone is sent as given.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("consignee", consignee);
        map.put("telephone", telephone);
        map.put("address", address);
        map.put("address_detail", address_detail);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AnnounceDetailResponse.class);
    }
}
