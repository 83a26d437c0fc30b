/*
 * Holds seventeen String values on top of the state inherited from JavaCommonResponse. Each value
 * can be reached both as a public field and through a getter and setter pair. Because the fields
 * are public, code can assign them directly and skip the setters, so no setter is the only write
 * path. Nothing is parsed or checked: ids, flags such as is_read and names all stay raw text, and
 * any conversion is left to callers.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TenderDetailResponse extends JavaCommonResponse {

    /**
     * Every field is public and mutable. The setters below add no validation, so direct assignment
     * and a setter call have the same effect.
     */
    public String id;
    public String title;
    public String content;
    /**
     * service_company_id and service_company, like product_line_id and product_line_name, are set
     * independently of each other; nothing in the class keeps them in step.
     */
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
     * is_read is a String, not a boolean, so callers must compare its text themselves; no
     * conversion happens here.
     */
    public String is_read;
    public String brand_name;
    public String product_line_name;
    public String service_company;

    @Override
    public String toString() {
        // Lists every field in declaration order, each value in single quotes, with null printed
        // as 'null'. For example, id "7" with no title gives TenderDetailBean{id='7',
        // title='null', ...}. A field left out of this chain does not appear in the output.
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
     * The accessors mirror the public fields one to one, and their names copy each field's
     * spelling, underscores included.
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

    /**
     * Returns is_read exactly as stored; null means it was never set or was set to null.
     */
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

    /**
     * Last accessor pair; like the rest, it only overwrites the field and accepts null.
     */
    public void setService_company(String service_company) {
        this.service_company = service_company;
    }
}
