/*
 * Holds one tracking record of an order as twenty-seven String fields, covering the order and its
 * goods item, operation stages, staff, charges and patient details. Nothing is parsed or checked:
 * every setter stores its value as given, null included, and every getter returns it unchanged.
 * Callers must therefore convert and validate amounts, age or the create time themselves. toString
 * joins all fields in declaration order, so a new field needs a getter, a setter and an entry
 * there.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class OrdertrackBean implements Serializable {
    /**
     * id and order_id are both kept, and nothing checks one against the other, so a record can
     * carry any pair of values.
     */
    private String id;
    private String order_id;
    private String order_good_id;
    private String name;
    private String address;
    private String diagnosis;
    private String operator;
    private String operation_stage_main;
    private String operation_stage_synergy;
    private String service_company_id;
    /**
     * Kept as text as received, so comparing two values compares characters, which follows time
     * order only if every value uses one fixed-width format.
     */
    private String createtime;
    private String uid;
    /**
     * The money values are Strings, so any sum or comparison must parse them first. Parsing fails
     * on null, empty or non-numeric text; for example, Double.parseDouble("") throws
     * NumberFormatException.
     */
    private String charge_agreed;
    private String charge_money;
    private String total_money;
    /**
     * Assistants are two separate fields, not a list, so another assistant needs a new field,
     * getter, setter and toString entry.
     */
    private String assistant2;
    private String assistant3;
    private String nurse_operation;
    private String nurse_tour;
    private String anesthetist;
    /**
     * Declared away from operation_stage_main and operation_stage_synergy. Because toString
     * follows declaration order, it is printed here, just before the patient fields.
     */
    private String operation_stage_sub;
    /**
     * Patient details are plain Strings: patient_age is text, not a number, and patient_sex has no
     * fixed set of values in this class.
     */
    private String patient_name;
    private String patient_telephone;
    private String patient_id_num;
    private String patient_sex;
    private String patient_age;
    private String operation_type;

    /**
     * Each value is wrapped in single quotes, so a record with id "5" and nothing else set prints
     * OrdertrackBean{id='5', order_id='null', ...}, and a null cannot be told from the text null.
     * The output carries the patient name, telephone and ID number verbatim.
     */
    @Override
    public String toString() {
        return "OrdertrackBean{" +
                "id='" + id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_good_id='" + order_good_id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", operator='" + operator + '\'' +
                ", operation_stage_main='" + operation_stage_main + '\'' +
                ", operation_stage_synergy='" + operation_stage_synergy + '\'' +
                ", service_company_id='" + service_company_id + '\'' +
                ", createtime='" + createtime + '\'' +
                ", uid='" + uid + '\'' +
                ", charge_agreed='" + charge_agreed + '\'' +
                ", charge_money='" + charge_money + '\'' +
                ", total_money='" + total_money + '\'' +
                ", assistant2='" + assistant2 + '\'' +
                ", assistant3='" + assistant3 + '\'' +
                ", nurse_operation='" + nurse_operation + '\'' +
                ", nurse_tour='" + nurse_tour + '\'' +
                ", anesthetist='" + anesthetist + '\'' +
                ", operation_stage_sub='" + operation_stage_sub + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_telephone='" + patient_telephone + '\'' +
                ", patient_id_num='" + patient_id_num + '\'' +
                ", patient_sex='" + patient_sex + '\'' +
                ", patient_age='" + patient_age + '\'' +
                ", operation_type='" + operation_type + '\'' +
                '}';
    }

    /**
     * The accessors below are pass-throughs whose names keep the field's underscore spelling, such
     * as getOrder_id, so renaming a field means renaming its getter and setter as well.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_good_id() {
        return order_good_id;
    }

    public void setOrder_good_id(String order_good_id) {
        this.order_good_id = order_good_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperation_stage_main() {
        return operation_stage_main;
    }

    public void setOperation_stage_main(String operation_stage_main) {
        this.operation_stage_main = operation_stage_main;
    }

    public String getOperation_stage_synergy() {
        return operation_stage_synergy;
    }

    public void setOperation_stage_synergy(String operation_stage_synergy) {
        this.operation_stage_synergy = operation_stage_synergy;
    }

    public String getService_company_id() {
        return service_company_id;
    }

    public void setService_company_id(String service_company_id) {
        this.service_company_id = service_company_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the agreed-charge text unchanged; nothing ties it to charge_money or total_money.
     */
    public String getCharge_agreed() {
        return charge_agreed;
    }

    public void setCharge_agreed(String charge_agreed) {
        this.charge_agreed = charge_agreed;
    }

    public String getCharge_money() {
        return charge_money;
    }

    public void setCharge_money(String charge_money) {
        this.charge_money = charge_money;
    }

    /**
     * Returns the total as stored; it is never recalculated when charge_money changes.
     */
    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getAssistant2() {
        return assistant2;
    }

    public void setAssistant2(String assistant2) {
        this.assistant2 = assistant2;
    }

    public String getAssistant3() {
        return assistant3;
    }

    public void setAssistant3(String assistant3) {
        this.assistant3 = assistant3;
    }

    public String getNurse_operation() {
        return nurse_operation;
    }

    public void setNurse_operation(String nurse_operation) {
        this.nurse_operation = nurse_operation;
    }

    public String getNurse_tour() {
        return nurse_tour;
    }

    public void setNurse_tour(String nurse_tour) {
        this.nurse_tour = nurse_tour;
    }

    public String getAnesthetist() {
        return anesthetist;
    }

    public void setAnesthetist(String anesthetist) {
        this.anesthetist = anesthetist;
    }

    public String getOperation_stage_sub() {
        return operation_stage_sub;
    }

    public void setOperation_stage_sub(String operation_stage_sub) {
        this.operation_stage_sub = operation_stage_sub;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getOperation_type() {
        return operation_type;
    }

    /**
     * Last accessor pair; a field added after this one also belongs at the end of toString to keep
     * output in declaration order.
     */
    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }
}
