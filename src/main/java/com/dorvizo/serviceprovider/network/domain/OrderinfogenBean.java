/*
 * Carries one submitted product row as fourteen String fields: ids for the row, brand, product
 * line and product, then name, specification, practical_num, charge_num, univalence, amount, unit,
 * serial and batch numbers and a remark. Every field has a plain getter and setter, so the class
 * applies no arithmetic or validation of its own. It is Serializable and declares no
 * serialVersionUID, so changing the field set breaks copies serialized earlier.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 提交的跟台产品一行（addTrackGoodV2 的 orderinfo）
 */
public class OrderinfogenBean implements Serializable {

    private String id;
    private String brand_id;
    private String product_line_id;
    private String product_id;
    private String product_name;
    private String specification;
    /**
     * practical_num and charge_num are separate values; nothing here requires them to match.
     */
    private String practical_num;
    private String charge_num;
    private String univalence;
    /**
     * amount is stored as set; this class never derives it from univalence or either quantity, so
     * any such product, e.g. 12.5 × 2 = 25, is worked out by the caller on parsed numbers.
     */
    private String amount;
    private String unit;
    /**
     * Serial and batch numbers are free text with no format check.
     */
    private String serial_number;
    private String product_batch_number;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPractical_num() {
        return practical_num;
    }

    public void setPractical_num(String practical_num) {
        this.practical_num = practical_num;
    }

    public String getCharge_num() {
        return charge_num;
    }

    public void setCharge_num(String charge_num) {
        this.charge_num = charge_num;
    }

    public String getUnivalence() {
        return univalence;
    }

    public void setUnivalence(String univalence) {
        this.univalence = univalence;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getProduct_batch_number() {
        return product_batch_number;
    }

    public void setProduct_batch_number(String product_batch_number) {
        this.product_batch_number = product_batch_number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
