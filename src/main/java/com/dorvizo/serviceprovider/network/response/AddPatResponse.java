package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 添加类接口（如 addPatient）的返回结果：只看成功与否，没有要读的字段。
 */
public class AddPatResponse extends JavaCommonResponse {
}
