/*
 * Asks the server method "personalLetterList" by POST for one page of letters for a user and
 * session. The reply is a JSON array that is wrapped into a PersonalLetterListResponse as its item
 * list.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.PersonalLetterListBean;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalLetterListRequest extends JavaCommonRequest {

    public PersonalLetterListRequest() {
        setMethodName("personalLetterList");
        setRequestType(RequestType.POST);
    }
    /**
     * page is kept as a string and is passed on unchanged, with no number check.
     */
    public String uid;
    public String sessionid;
    public String page;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Every field is put, including nulls, so the key set is the same on every call.
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("page",page);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PersonalLetterListResponse response = new PersonalLetterListResponse();
        // An empty JSON array gives an empty item list, not null.
        response.setItemList(JSON.parseArray(json, PersonalLetterListBean.class));
        return response;
    }
}
