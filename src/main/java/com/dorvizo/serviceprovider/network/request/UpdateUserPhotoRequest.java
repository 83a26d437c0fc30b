/*
 * Changes the user's head image through the POST method "changeHead", sending uid, sessionid and
 * head_img, and parses the reply as an UpdateUserPhotoReponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UpdateUserPhotoReponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UpdateUserPhotoRequest extends JavaCommonRequest {
    public String uid;
    public String  sessionid;
    public String  head_img;//头像


    public UpdateUserPhotoRequest(){
        setMethodName("changeHead");
        setRequestType(RequestType.POST);
    }

    /**
     * head_img is sent as the String it holds; this class does no encoding or upload of the image,
     * so whatever form it takes must be prepared by the caller.
     */
    @Override
    public HashMap<String,Object> getInputMap(HashMap<String,Object> map){
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("head_img", head_img);
        return map;
    }



    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return  JSON.parseObject(resultJson, UpdateUserPhotoReponse.class);
    }



}
