package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 修改头像（changeHead）的返回结果：只看成功与否。
 */
public class UpdateUserPhotoReponse extends JavaCommonResponse {
}
