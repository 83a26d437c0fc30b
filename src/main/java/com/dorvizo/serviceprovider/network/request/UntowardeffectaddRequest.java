/*
 * Posts a new record under the method name "untowardeffectadd" with hospital, operation, classify,
 * remark, image and creator values, and parses the reply as an AnnounceDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectaddRequest extends JavaCommonRequest {


    public String   hospitalid;//医院
    public String   operationid;//手术
    public String   classify;//分类
    public String   remark;//备注
    /**
     * The image is sent as whatever String is held here; this class does no encoding or upload.
     */
    public String   img;//图片
    public String   createuser;//创建人

    public UntowardeffectaddRequest() {
        setMethodName("untowardeffectadd");
        setRequestType(RequestType.POST);
    }

    /**
     * No uid or sessionid is added; the six fields go in under their own names, and any left unset
     * are stored as null values.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {

        map.put("hospitalid", hospitalid);
        map.put("operationid", operationid);
        map.put("classify", classify);
        map.put("remark", remark);
        map.put("img", img);
        map.put("createuser", createuser);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        return JSON.parseObject(resultJson,AnnounceDetailResponse.class);
    }
}
