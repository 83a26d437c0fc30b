/*
 * Lists tool packages for a product line and a service company, posting both ids and parsing the
 * reply into ToolPackageListBean items held in a GeToolPackageListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ToolPackageListBean;
import com.dorvizo.serviceprovider.network.response.GeToolPackageListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetToolPackageListRequest extends JavaCommonRequest {
    public GetToolPackageListRequest(){
        setMethodName("getToolPackageList");
        setRequestType(RequestType.POST);
    }
    public String product_line_id;
    public String service_company_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Neither id is checked before sending; empty or null values go into the map as they are.
        map.put("product_line_id", product_line_id);
        map.put("service_company_id", service_company_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GeToolPackageListResponse res = new GeToolPackageListResponse();
        res.setItemList(JSON.parseArray(data, ToolPackageListBean.class));
        return res;
    }
}
