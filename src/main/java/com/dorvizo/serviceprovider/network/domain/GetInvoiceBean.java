/*
 * A serializable record of one order offered for invoicing, with its id, order number, time and
 * the patient, hospital and operation names as plain Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 可开发票的手术订单（接口 getInvoice）
 */
public class GetInvoiceBean implements Serializable {
    /**
     * No serialVersionUID is declared, so adding or removing a field changes the default serial id
     * and copies serialized earlier no longer deserialize.
     */
    private String id;//订单id
    private String ordersn;//订单号
    /**
     * Held as text; any date parsing or formatting is left to the caller, and a value never set
     * reads back as null.
     */
    private String create_time;//手术时间
    private String patient_name;//病人姓名
    private String hospital_name;//医院名称
    private String operation_name;//手术名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }
}
