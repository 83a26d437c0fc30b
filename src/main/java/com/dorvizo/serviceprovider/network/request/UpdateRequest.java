/*
 * Asks the server for version information by POST under the method name "version" and parses the
 * reply as an UpdateResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UpdateRequest extends JavaCommonRequest{



    public UpdateRequest(){
        setMethodName("version");
        setRequestType(RequestType.POST);
    }


    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        UpdateResponse api = JSON.parseObject(resultJson, UpdateResponse.class);
        return api;
    }

    /**
     * Adds no parameters; the supplied map is returned just as it came in.
     */
    @Override
    public HashMap<String,Object> getInputMap(HashMap<String, Object> map){

        return map;
    }
}
