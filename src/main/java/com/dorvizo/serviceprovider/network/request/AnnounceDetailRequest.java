/*
 * Asks the server method announceDetail, by POST, for the entry named by id, and parses the JSON
 * reply into an AnnounceDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceDetailRequest extends JavaCommonRequest {

    /**
     * id : Java字符串
     */

    public String id;

    public AnnounceDetailRequest(){
        setMethodName("announceDetail");
        setRequestType(RequestType.POST);
    }
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // This is the only body entry. If id was never set, it goes out as a null value.
        map.put("id",id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply must be a JSON object for its properties to fill AnnounceDetailResponse.
        return JSON.parseObject(s,AnnounceDetailResponse.class);
    }
}
