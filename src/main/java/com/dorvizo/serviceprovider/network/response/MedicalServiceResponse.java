/*
 * Tender page reply that adds one String, cont, to the common response; it stays null when the
 * reply lacks it.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 服务招标的应答：招标页的 HTML 内容。
 */
public class MedicalServiceResponse extends JavaCommonResponse {

    private String cont;

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}
