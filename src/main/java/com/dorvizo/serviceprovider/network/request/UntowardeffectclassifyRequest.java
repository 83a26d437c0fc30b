/*
 * Fetches the classify entries under a parent id by POST ("untowardeffectclassify") and returns
 * them as UntowardeffectclassifyBean items inside an UntowardeffectclassifyResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.UntowardeffectclassifyBean;
import com.dorvizo.serviceprovider.network.response.UntowardeffectclassifyResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectclassifyRequest extends JavaCommonRequest {


    public String pid;//上级分类id
    public UntowardeffectclassifyRequest() {
        setMethodName("untowardeffectclassify");
        setRequestType(RequestType.POST);
    }

    /**
     * Sends only pid; no session fields are included.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("pid", pid);

        return map;
    }

    /**
     * parseArray needs the reply to be a top-level JSON array; each element maps to one bean, and
     * an empty array leaves an empty list on the response.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        UntowardeffectclassifyResponse api = new UntowardeffectclassifyResponse();
        List<UntowardeffectclassifyBean> itemList = JSON.parseArray(resultJson, UntowardeffectclassifyBean.class);
        api.setItemList(itemList);

        return api;

    }
}
