/*
 * Serializable record of one order with seventeen string fields: order identity, then hospital,
 * department and doctor, then patient details, each with a plain getter and setter. Nothing is
 * validated or converted, so any value, null included, is returned exactly as it was set.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 待完善的手术订单（confirmOrderList）：订单 id、下单时间（秒）、医院科室医生，及已知的患者信息。
 */
public class ConfirmOrderListBean implements Serializable {

    /**
     * The order key is kept as a string like every other field, so no numeric parsing happens
     * here.
     */
    private String id;
    /**
     * Kept as the raw string. Callers that need a date must parse it themselves; a null or
     * non-numeric value passes through untouched.
     */
    private String create_time;
    /**
     * Hospital, department and doctor each carry an id plus a display name. The two halves of each
     * pair are set separately, so nothing keeps an id and its name in step.
     */
    private String hospital_id;
    private String hospital_name;
    private String department_id;
    private String department_name;
    private String doctor_id;
    private String doctor_name;
    /**
     * Stored beside the doctor fields. DoctorListBean has a field with the same name, but no
     * copying between the classes happens here.
     */
    private String position;
    /**
     * Any patient field that is never set stays null, and its getter returns that null, never an
     * empty string.
     */
    private String patient_id;
    private String patient_name;
    /**
     * Age is text, so it is not range-checked or converted to a number.
     */
    private String patient_age;
    private String patient_sex;
    /**
     * Like the other patient fields, id_num, patient_bed_num, patient_telephone and inhospital_num
     * are stored without any format check.
     */
    private String id_num;
    private String patient_bed_num;
    private String patient_telephone;
    private String inhospital_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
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

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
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

    public String getInhospital_num() {
        return inhospital_num;
    }

    public void setInhospital_num(String inhospital_num) {
        this.inhospital_num = inhospital_num;
    }
}
