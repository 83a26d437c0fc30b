/*
 * Carries one order's detail as a response object: order identity and status codes, patient,
 * hospital, department and surgery data, a list of ordered goods, and a logistics string. Every
 * scalar here is a String, including the numeric-looking codes, so callers must compare text
 * values such as "-1" or "1" rather than numbers. Each field has a plain getter and setter that
 * store and return the exact value given, with no checks or conversion, and toString renders the
 * fields into one line.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.OrdergoodsBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/*
订单详情
 */
public class OrderDetailResponse extends JavaCommonResponse {
    /**
     * Because the id is typed as String, comparisons must use text: an id of 42 is held as "42"
     * and matches only equals("42").
     */
    private String id;
    /**
     * This is display text kept apart from order_status. The class never derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String status_name;  //已发货
    /**
     * Independent of patient_telephone_all: each has its own getter and setter, and nothing here
     * copies a value between them.
     */
    private String patient_telephone;
    private String patient_telephone_all;
    /**
     * The sample value -1 is held as the text "-1", so a check must use equals("-1"); an unset
     * status is null and matches no code.
     */
    private String order_status;  //-1
    private String ordersn;
    /**
     * Stored as given; the class neither checks the path nor resolves it.
     */
    private String receipt;  //电子回执单路径
    private String patient_id;
    /**
     * Set and read separately from patient_name_all; neither accessor pair touches the other
     * field.
     */
    private String patient_name;
    private String patient_name_all;
    private String patient_id_num;
    /**
     * Compare against the strings "1" and "-1"; any other text, or null when the field is unset,
     * matches neither code.
     */
    private String disinfect_status;  //-1:未消毒回收  1:消毒回收
    /**
     * Like disinfect_status, this is checked as text, so the number 1 will not match the stored
     * "1".
     */
    private String return_status;  //-1:未退回   1:退回
    /**
     * Held as raw text; nothing here parses a date or checks its format.
     */
    private String operation_time;  //最晚手术时间
    private String type;  //护士 主/辅护理  \n  护工  护工级别
    private String patient_bed_num;  //床位号
    private String stock_info;  //是否补备货自定义消息
    /**
     * The list reference is stored and returned as is, so code that changes the list from
     * getOrder_goods changes this response's contents; the field stays null until set.
     */
    private List<OrdergoodsBean> order_goods;  //订单产品数组
    private String operation_name;  //手术名称
    /**
     * Only the texts "1", "2" and "3" carry the meanings listed; the setter accepts any string,
     * including null.
     */
    private String operation_type;  //是否手术  1 门诊 2 术前 3 术后
    private String diagnosis;  //诊断
    private String hospital_name;  //医院
    private String hospital_id;  //医院
    private String department_name;
    private String department_id;
    private String doctor_name;  //主刀医生
    private String position;  //护师/医师
    /**
     * Sex and age are both Strings, so an age is held as text such as "35" and must be parsed
     * before any arithmetic.
     */
    private String patient_sex;
    private String patient_age;
    /**
     * A single String, unlike the list of LogisticsBean entries that LogisticsResponse holds.
     */
    private String logistics;

    public void setStock_info(String stock_info) {
        this.stock_info = stock_info;
    }

    public String getStock_info() {
        return stock_info;
    }

    /**
     * Each String field is wrapped in single quotes, while order_goods is written unquoted through
     * the list's own toString. A null field prints as the word null inside the quotes: an id of
     * "7" gives id='7', and an unset id gives id='null'.
     */
    @Override
    public String toString() {
        return "OrderDetailResponse{" +
                "id='" + id + '\'' +
                ", status_name='" + status_name + '\'' +
                ", patient_telephone='" + patient_telephone + '\'' +
                ", patient_telephone_all='" + patient_telephone_all + '\'' +
                ", order_status='" + order_status + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", receipt='" + receipt + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_name_all='" + patient_name_all + '\'' +
                ", patient_id_num='" + patient_id_num + '\'' +
                ", disinfect_status='" + disinfect_status + '\'' +
                ", return_status='" + return_status + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", type='" + type + '\'' +
                ", patient_bed_num='" + patient_bed_num + '\'' +
                ", order_goods=" + order_goods +
                ", operation_name='" + operation_name + '\'' +
                ", operation_type='" + operation_type + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", hospital_name='" + hospital_name + '\'' +
                ", hospital_id='" + hospital_id + '\'' +
                ", department_name='" + department_name + '\'' +
                ", department_id='" + department_id + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", position='" + position + '\'' +
                ", patient_sex='" + patient_sex + '\'' +
                ", patient_age='" + patient_age + '\'' +
                ", logistics='" + logistics + '\'' +
                '}';
    }

    public String getPatient_telephone_all() {
        return patient_telephone_all;
    }

    public void setPatient_telephone_all(String patient_telephone_all) {
        this.patient_telephone_all = patient_telephone_all;
    }

    public String getPatient_name_all() {
        return patient_name_all;
    }

    public void setPatient_name_all(String patient_name_all) {
        this.patient_name_all = patient_name_all;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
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

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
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

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getDisinfect_status() {
        return disinfect_status;
    }

    public void setDisinfect_status(String disinfect_status) {
        this.disinfect_status = disinfect_status;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    /**
     * Returns the stored list itself, not a copy, or null if the list was never set.
     */
    public List<OrdergoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrdergoodsBean> order_goods) {
        this.order_goods = order_goods;
    }
}
