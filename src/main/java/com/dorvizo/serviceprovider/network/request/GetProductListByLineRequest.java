/*
 * Searches the products of one product line by keyword, posting product_line_id and keyword and
 * parsing the reply into ProductBean items held by a ProductResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductBean;
import com.dorvizo.serviceprovider.network.response.ProductResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductListByLineRequest extends JavaCommonRequest {

    public GetProductListByLineRequest(){
        setMethodName("getProductListByLine");
        setRequestType(RequestType.POST);
    }

    public String keyword;
    public String product_line_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The order of the two puts does not matter for a HashMap; the keys are independent and
        // either may carry null.
        map.put("product_line_id", product_line_id);
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        ProductResponse res = new ProductResponse();
        //服务器端数据的保存形式为json
        res.setItemList(JSON.parseArray(data, ProductBean.class));
        return res;
    }
}
