/*
 * Pairs an id with a service company name as two private Strings, each behind a plain getter and
 * setter. toString quotes both, so id "3" with no name reads ServiceCompanyListBean{id='3',
 * service_company='null'}.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ServiceCompanyListBean implements Serializable {
    private String id;
    private String service_company;

    @Override
    public String toString() {
        return "ServiceCompanyListBean{" +
                "id='" + id + '\'' +
                ", service_company='" + service_company + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }
}
