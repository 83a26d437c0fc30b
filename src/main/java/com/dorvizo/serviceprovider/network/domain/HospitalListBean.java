/*
 * A serializable hospital record with an id, a name and a patient_confirm value, all Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 医院
 */
public class HospitalListBean implements Serializable {

    private String id;
    private String hospital_name;
    /**
     * Kept as raw text; a check such as "1".equals(getPatient_confirm()) stays false for null
     * rather than throwing.
     */
    private String patient_confirm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getPatient_confirm() {
        return patient_confirm;
    }

    public void setPatient_confirm(String patient_confirm) {
        this.patient_confirm = patient_confirm;
    }
}
