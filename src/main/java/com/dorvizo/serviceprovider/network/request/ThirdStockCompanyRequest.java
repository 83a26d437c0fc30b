/*
 * Sends product_line_id and service_company_id by POST under the method name "thirdStockCompany"
 * and reads back ServiceListBean items held in a ServiceListResponse; unlike most requests here it
 * puts no uid or sessionid in the map.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ServiceListBean;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ThirdStockCompanyRequest extends JavaCommonRequest {

    public String service_company_id;
    public String  product_line_id;


    public ThirdStockCompanyRequest() {
        setMethodName("thirdStockCompany");
        setRequestType(RequestType.POST);
    }



    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("product_line_id", product_line_id);
        map.put("service_company_id", service_company_id);
        return map;
    }

    /**
     * Expects the whole reply to be a JSON array; each element becomes a ServiceListBean, and the
     * list is set on a newly created response.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        ServiceListResponse api = new ServiceListResponse();
        List<ServiceListBean> itemList = JSON.parseArray(resultJson,ServiceListBean.class);
        api.setItemList(itemList);

        return api;
    }
}
