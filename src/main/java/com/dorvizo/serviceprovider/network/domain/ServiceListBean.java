/*
 * Has the same id and service company pair as ServiceCompanyListBean in this package, but both
 * fields are public. Code can therefore write them directly, bypassing setters that only assign
 * anyway.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ServiceListBean implements Serializable {
    public String id;
    public String service_company;

    @Override
    public String toString() {
        return "ServiceListBean{" +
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
