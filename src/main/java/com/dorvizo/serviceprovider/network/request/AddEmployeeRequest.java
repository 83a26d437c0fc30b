/*
 * Sends the "addEmployee" POST call with a staff profile, including telephone and password, plus
 * uid and sessionid, and parses the JSON reply into UserLoginResponse with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddEmployeeRequest extends JavaCommonRequest {
    public String username;
    public String sex;
    public String age;
    public String product_line_id;
    public String edu;
    public String professional;
    public String graduate_institution;
    public String work_year;
    public String department_id;
    public String position;
    public String skill;
    public String qualification_img;
    public String telephone;
    /**
     * Goes into the input map exactly as assigned, like every other field here.
     */
    public String password;

    /**
     * Sent alongside the profile; these are separate keys from the new employee's own telephone
     * and password.
     */
    public String uid;
    public String sessionid;


    public AddEmployeeRequest() {
        this.setMethodName("addEmployee");
        this.setRequestType(RequestType.POST);
    }

    /**
     * All sixteen fields are written under keys equal to their field names, uid and sessionid
     * first; the order of these put calls has no effect on iteration order, since HashMap does not
     * keep insertion order.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("username", username);
        map.put("sex", sex);
        map.put("age", age);
        map.put("product_line_id", product_line_id);
        map.put("edu", edu);
        map.put("professional", professional);
        map.put("graduate_institution", graduate_institution);
        map.put("work_year", work_year);
        map.put("department_id", department_id);
        map.put("position", position);
        map.put("skill", skill);
        map.put("qualification_img", qualification_img);
        map.put("telephone", telephone);
        map.put("password", password);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, UserLoginResponse.class);
    }
}
