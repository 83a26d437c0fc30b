/*
 * Lists comments for one activity by POST to commentList with activity_id. It wraps the reply, a
 * JSON array of CommentListBean items, in a CommentListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.CommentListBean;
import com.dorvizo.serviceprovider.network.response.CommentListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListRequest extends JavaCommonRequest {

    public String activity_id;

    public CommentListRequest(){
        setMethodName("commentList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // activity_id is the only body entry. If it is unset, it is sent as a null value.
        hashMap.put("activity_id",activity_id);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply is a top-level array, so it is parsed with parseArray and handed to the
        // response through setItemList.
        CommentListResponse response=new CommentListResponse();
        response.setItemList(JSON.parseArray(s,CommentListBean.class));
        return response;
    }


}
