/*
 * Holds one patient entry as Strings: an order number, patient details, operation name and time,
 * and a head image value. Setters store values unchecked and getters return them unchanged.
 * toString joins all eleven fields and so writes out the patient's name, telephone and ID number
 * as they are.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ReturnVisitListBean implements Serializable {
    private String id;
    /**
     * The field is ordersn and its accessors are getOrdersn and setOrdersn, but toString prints it
     * under the label order_sn.
     */
    private String ordersn;
    private String patient_name;
    /**
     * Age and bed number stay text; nothing here parses or range-checks them, so an empty or
     * non-numeric value is kept as given.
     */
    private String patient_age;
    private String patient_sex;
    private String patient_id_num;
    private String patient_bed_num;
    private String patient_telephone;
    private String operation_name;
    /**
     * Stored as received, so comparing two values compares characters, not times.
     */
    private String operation_time;
    private String head_img;

    /**
     * Each value is quoted, so a missing image reads head_img='null', and a null cannot be told
     * from the text null.
     */
    @Override
    public String toString() {
        return "ReturnVisitListBean{" +
                "id='" + id + '\'' +
                ", order_sn='" + ordersn + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_age='" + patient_age + '\'' +
                ", patient_sex='" + patient_sex + '\'' +
                ", patient_id_num='" + patient_id_num + '\'' +
                ", patient_bed_num='" + patient_bed_num + '\'' +
                ", patient_telephone='" + patient_telephone + '\'' +
                ", operation_name='" + operation_name + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", head_img='" + head_img + '\'' +
                '}';
    }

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

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getHead_img() {
        return head_img;
    }

    /**
     * Stores whatever text is given; nothing here checks it.
     */
    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
