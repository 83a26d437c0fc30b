/*
 * Extends JavaCommonResponse with one operation record held as twenty-four String properties. They
 * cover record and order identifiers, patient and department details, operation name and time,
 * company, manufacturer, disinfection address, count, start and end times, blood and urine
 * volumes, creation time and user id. Every field has a plain getter and setter that store and
 * return the value unchanged, null included. Nothing here parses the numbers or dates or compares
 * them with each other, so callers carry all conversion and validation.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationRecordResponse extends JavaCommonResponse {
    /**
     * id, order_id and order_good_id are opaque strings, stored without trimming or numeric
     * conversion, so any equality check must compare them as text.
     */
    private String id;//记录ID
    private String order_id;//订单ID
    private String order_good_id;//订单产品ID
    private String patient_name;//患者姓名
    private String department_name;//科室
    private String department_id;//科室ID
    private String patient_bed_num;//床位号
    /**
     * Stored as the raw string that was given, with no length or format check in this class.
     */
    private String patient_id_num;//身份证号码
    /**
     * operation_time, start_time, end_time and create_time are plain text in whatever format the
     * setter received; they must be parsed before times are ordered or subtracted.
     */
    private String operation_time;//手术时间
    private String operation_name;//手术名称
    private String company_name;//公司
    private String manufacturer_name;//厂家
    private String disinfect_address;//消毒地址
    /**
     * A count kept as text, for example "3". Doing arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on an empty or non-numeric value.
     */
    private String num;//数量
    /**
     * is_culture, wash, population and tour are held, like the other fields, as the exact strings
     * set.
     */
    private String is_culture;
    private String wash;
    private String start_time;//开始时间
    private String population;
    private String tour;
    private String end_time;//结束时间
    /**
     * blood_volume and urine_volume carry no unit in this class and are not checked as numbers, so
     * treat them as text until parsed.
     */
    private String blood_volume;//血量
    private String urine_volume;//尿量
    private String create_time;//创建时间
    /**
     * Kept as text next to the record's other ids; nothing in this class links it to any of them.
     */
    private String uid;//用户id

    @Override
    public String toString() {
        // Builds one string in which each listed field name is followed by its value in single
        // quotes. A null field prints as 'null', which cannot be told apart from the literal text
        // null.
        return "GetOperationRecordResponse{" +
                "id='" + id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_good_id='" + order_good_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", department_name='" + department_name + '\'' +
                ", patient_bed_num='" + patient_bed_num + '\'' +
                ", patient_id_num='" + patient_id_num + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", operation_name='" + operation_name + '\'' +
                ", company_name='" + company_name + '\'' +
                ", manufacturer_name='" + manufacturer_name + '\'' +
                ", disinfect_address='" + disinfect_address + '\'' +
                ", num='" + num + '\'' +
                ", is_culture='" + is_culture + '\'' +
                ", wash='" + wash + '\'' +
                ", start_time='" + start_time + '\'' +
                ", population='" + population + '\'' +
                ", tour='" + tour + '\'' +
                ", end_time='" + end_time + '\'' +
                ", blood_volume='" + blood_volume + '\'' +
                ", urine_volume='" + urine_volume + '\'' +
                ", create_time='" + create_time + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    /**
     * Each accessor pair below only reads or writes its own field; none of them copies, trims or
     * converts the value.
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

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public String getDisinfect_address() {
        return disinfect_address;
    }

    public void setDisinfect_address(String disinfect_address) {
        this.disinfect_address = disinfect_address;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIs_culture() {
        return is_culture;
    }

    public void setIs_culture(String is_culture) {
        this.is_culture = is_culture;
    }

    public String getWash() {
        return wash;
    }

    public void setWash(String wash) {
        this.wash = wash;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getTour() {
        return tour;
    }

    public void setTour(String tour) {
        this.tour = tour;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBlood_volume() {
        return blood_volume;
    }

    public void setBlood_volume(String blood_volume) {
        this.blood_volume = blood_volume;
    }

    public String getUrine_volume() {
        return urine_volume;
    }

    public void setUrine_volume(String urine_volume) {
        this.urine_volume = urine_volume;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
