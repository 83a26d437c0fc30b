/*
 * Posts goods data through the "addGoods" call: name, class id, content, two image fields, price
 * and an id, plus uid and sessionid, and parses the reply into UserLoginResponse with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddGoodsRequest extends JavaCommonRequest {
    public String name;
    public String class_id;
    public String content;
    public String img;
    public String goods_img;
    /**
     * Price travels as a string, so no rounding or number parsing happens on the client side.
     */
    public String price;
    public String id;

    public String uid;
    public String sessionid;


    public AddGoodsRequest() {
        this.setMethodName("addGoods");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The id key is put even when id is null, so this method writes nine keys on every call, set
     * or not.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("id", id);
        map.put("sessionid", sessionid);
        map.put("name", name);
        map.put("class_id", class_id);
        map.put("content", content);
        map.put("img", img);
        map.put("goods_img", goods_img);
        map.put("price", price);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, UserLoginResponse.class);
    }
}
