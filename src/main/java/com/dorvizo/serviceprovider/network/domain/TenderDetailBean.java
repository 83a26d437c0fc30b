/*
 * Holds the seventeen text fields of one tender detail record, with no behaviour beyond storing
 * and printing them. Every field is a public String that also has a getter and setter, so callers
 * may read or assign it either way. Nothing validates, trims or converts a value, and every field
 * starts as null. Instances can go through Java serialization, and toString renders all fields.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * Silences the missing serialVersionUID warning. With no explicit value, the JVM derives one from
 * the class structure, so adding, removing or retyping a field changes it and makes previously
 * serialized instances fail to deserialize.
 */
@SuppressWarnings("serial")
public class TenderDetailBean implements Serializable {

    /**
     * Fields are public, so direct assignment bypasses the setters below, and any logic later
     * added to a setter will not run for code that writes the field directly.
     */
    public String id;
    public String title;
    public String content;
    public String service_company_id;
    public String type;
    public String manufacturer_name;
    public String brand;
    public String product_line_id;
    public String hospital;
    public String operation_leader;
    public String remark;
    public String publisher_id;
    public String tender_id;
    /**
     * Kept as a String rather than a boolean; this class attaches no meaning to its values, so
     * callers decide how to read it.
     */
    public String is_read;
    /**
     * Stored independently of brand, just as product_line_name is of product_line_id and
     * service_company is of service_company_id; nothing here keeps each pair consistent.
     */
    public String brand_name;
    public String product_line_name;
    public String service_company;

    @Override
    public String toString() {
        // Concatenates all fields in declaration order, each wrapped in single quotes. A null
        // field prints as 'null', so id "7" with a null title yields TenderDetailBean{id='7',
        // title='null', ... and a null looks identical to the literal text null.
        return "TenderDetailBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", service_company_id='" + service_company_id + '\'' +
                ", type='" + type + '\'' +
                ", manufacturer_name='" + manufacturer_name + '\'' +
                ", brand='" + brand + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", hospital='" + hospital + '\'' +
                ", operation_leader='" + operation_leader + '\'' +
                ", remark='" + remark + '\'' +
                ", publisher_id='" + publisher_id + '\'' +
                ", tender_id='" + tender_id + '\'' +
                ", is_read='" + is_read + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", service_company='" + service_company + '\'' +
                '}';
    }

    /**
     * Each getter and setter below returns or stores one field's reference with no checks or side
     * effects, so a setter accepts null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getService_company_id() {
        return service_company_id;
    }

    public void setService_company_id(String service_company_id) {
        this.service_company_id = service_company_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getOperation_leader() {
        return operation_leader;
    }

    public void setOperation_leader(String operation_leader) {
        this.operation_leader = operation_leader;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getTender_id() {
        return tender_id;
    }

    public void setTender_id(String tender_id) {
        this.tender_id = tender_id;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

}
