/*
 * Lists records by POST under "untowardeffectlist" using a single value and returns the parsed
 * UntowardeffectlistBean items wrapped in an UntowardeffectlistResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.UntowardeffectlistBean;
import com.dorvizo.serviceprovider.network.response.UntowardeffectlistResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectlistRequest extends JavaCommonRequest {


    public String  createuser;//作为 service_company_id 发送



    public UntowardeffectlistRequest() {
        setMethodName("untowardeffectlist");
        setRequestType(RequestType.POST);
    }


    /**
     * The map key differs from the field name, so renaming the field leaves the key that is sent
     * unchanged, and renaming the key changes what the server receives.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("service_company_id", createuser);

        return map;
    }

    /**
     * The reply must be a JSON array; its elements become the item list.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        UntowardeffectlistResponse api = new UntowardeffectlistResponse();
        List<UntowardeffectlistBean> itemList = JSON.parseArray(resultJson, UntowardeffectlistBean.class);
        api.setItemList(itemList);

        return api;

    }
}
