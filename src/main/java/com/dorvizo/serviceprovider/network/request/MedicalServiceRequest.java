/*
 * Describes the medicalService POST call keyed by a product line id and a cost item id. The JSON
 * object reply is parsed directly into a MedicalServiceResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.MedicalServiceResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MedicalServiceRequest extends JavaCommonRequest {
    /**
     * Both ids are strings and are sent under keys equal to their field names.
     */
    public String product_line_id, cost_item_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("product_line_id", product_line_id);
        baseParamsMap.put("cost_item_id", cost_item_id);

        return baseParamsMap;
    }

    public MedicalServiceRequest() {
        setMethodName("medicalService");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // The whole reply is bound as a single object, not as an array of items.
        MedicalServiceResponse response = JSON.parseObject(responseString, MedicalServiceResponse.class);

        return response;
    }
}
