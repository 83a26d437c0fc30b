/*
 * Loads a goods list from the mainOrderList POST call for the user identified by uid and
 * sessionid. The result comes back as IndexItemGoodsListNewBean items inside a
 * GetIndexGoodsListResponse. The class name and the server method name differ, so a search for one
 * will not find the other.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.serviceprovider.network.domain.IndexItemGoodsListNewBean;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetIndexGoodsListRequest extends JavaCommonRequest {
    public GetIndexGoodsListRequest() {
        this.setMethodName("mainOrderList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Declares fastjson's JSONException, which parseArray raises when the reply text cannot be
     * parsed as an array of these beans. In that case no response object is returned.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) throws JSONException {
        GetIndexGoodsListResponse getIndexGoodsListResponse = new GetIndexGoodsListResponse();
        getIndexGoodsListResponse.setItemList(JSON.parseArray(jsonString, IndexItemGoodsListNewBean.class));
        return getIndexGoodsListResponse;
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        return inuptMap;
    }
}
