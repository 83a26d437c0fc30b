/*
 * Second step of an operation record: posts the list of goods for a record_id through the call
 * named "addOperationRecordGoods", and parses the JSON reply into RecordResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.AddOperationRecordGoodsBean;
import com.dorvizo.serviceprovider.network.response.RecordResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOperationRecordStep2Request extends JavaCommonRequest {
    public String record_id;
    public String uid;
    /**
     * The list object itself, not a JSON string, goes into the input map, so how its
     * AddOperationRecordGoodsBean items are serialized depends on the request library.
     */
    public List<AddOperationRecordGoodsBean> product_info;

    public String sessionid;


    public AddOperationRecordStep2Request() {
        this.setMethodName("addOperationRecordGoods");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Four keys are written; product_info may be null or empty and is passed on unchanged.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("sessionid", sessionid);
        map.put("record_id", record_id);
        map.put("uid", uid);
        map.put("product_info", product_info);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, RecordResponse.class);
    }
}
