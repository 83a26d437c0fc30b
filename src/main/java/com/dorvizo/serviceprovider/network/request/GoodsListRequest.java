/*
 * Fetches one page of goods filtered by a class and a search keyword, posting class_id, goods_name
 * and page and parsing the reply into GoodsListBean items in a GoodsListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GoodsListRequest extends JavaCommonRequest {

    public GoodsListRequest(){
        setMethodName("goodsList");
        setRequestType(RequestType.POST);
    }

    /**
     * Holds the class id; getInputMap sends it under the key class_id.
     */
    public String classs;
    public String goods_name;//检索关键词
    /**
     * Page number as a string; it is passed through without parsing, so any text the caller sets
     * reaches the map unchanged.
     */
    public String page;

    @Override
    public HashMap<String,Object> getInputMap(HashMap<String,Object> map){
        map.put("class_id",classs);
        map.put("goods_name",goods_name);
        map.put("page",page);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data){
        GoodsListResponse res = new GoodsListResponse();
        res.setItemList(JSON.parseArray(data,GoodsListBean.class));
        return res;
    }
}
