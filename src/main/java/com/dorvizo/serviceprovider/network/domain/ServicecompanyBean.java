/*
 * Holds one assigned order for a service company as twenty-three String fields, covering the
 * order, brand, product line, tool and consumables packages, and several status values. Most
 * values come as an id and name pair, such as brand_id and brand_name. Each setter writes one
 * field alone, so nothing keeps a pair consistent. Flags such as is_estimate and is_disinfect are
 * Strings, not booleans, and may be null.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ServicecompanyBean implements Serializable {
    /**
     * Company name only; the same company's id lives in service_company_id and is set on its own.
     */
    private String service_company;
    private String special_needs;
    private String tool_package_id;
    /**
     * order_status, return_status, disinfect_status and status_name are independent Strings, and
     * none is derived from another, so changing order_status leaves status_name as it was.
     */
    private String order_status;
    /**
     * A flag held as text, so callers compare it themselves; calling equals on the expected
     * constant, as in expected.equals(is_estimate), also handles null without error.
     */
    private String is_estimate;
    private String product_line_id;
    /**
     * id, order_id and assign_id are three separate identifiers stored side by side, and nothing
     * checks how they relate.
     */
    private String id;
    private String consumables_package_name;
    private String return_status;
    /**
     * A count kept as text, so arithmetic needs a parse, which fails on null or empty text.
     */
    private String num;
    private String brand_name;
    private String status_name;
    private String tool_package_name;
    private String is_disinfect;
    private String assign_id;
    private String order_id;
    private String receipt;
    private String product_line_name;
    private String disinfect_status;
    private String consumables_package_id;
    private String service_company_id;
    private String brand_id;
    /**
     * Declared last while its getter and setter sit second in the class; toString still prints it
     * last.
     */
    private String logistics;

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getSpecial_needs() {
        return special_needs;
    }

    public void setSpecial_needs(String special_needs) {
        this.special_needs = special_needs;
    }

    public String getTool_package_id() {
        return tool_package_id;
    }

    public void setTool_package_id(String tool_package_id) {
        this.tool_package_id = tool_package_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getIs_estimate() {
        return is_estimate;
    }

    public void setIs_estimate(String is_estimate) {
        this.is_estimate = is_estimate;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsumables_package_name() {
        return consumables_package_name;
    }

    public void setConsumables_package_name(String consumables_package_name) {
        this.consumables_package_name = consumables_package_name;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getTool_package_name() {
        return tool_package_name;
    }

    /**
     * Sets only the tool package name; tool_package_id is left untouched.
     */
    public void setTool_package_name(String tool_package_name) {
        this.tool_package_name = tool_package_name;
    }

    public String getIs_disinfect() {
        return is_disinfect;
    }

    public void setIs_disinfect(String is_disinfect) {
        this.is_disinfect = is_disinfect;
    }

    public String getAssign_id() {
        return assign_id;
    }

    public void setAssign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }

    public String getDisinfect_status() {
        return disinfect_status;
    }

    public void setDisinfect_status(String disinfect_status) {
        this.disinfect_status = disinfect_status;
    }

    public String getConsumables_package_id() {
        return consumables_package_id;
    }

    /**
     * Writes the consumables package id alone; consumables_package_name is set separately.
     */
    public void setConsumables_package_id(String consumables_package_id) {
        this.consumables_package_id = consumables_package_id;
    }

    public String getService_company_id() {
        return service_company_id;
    }

    public void setService_company_id(String service_company_id) {
        this.service_company_id = service_company_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    /**
     * Writes brand_id alone; brand_name keeps its old value until setBrand_name is called.
     */
    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Quotes every value in declaration order, from service_company through logistics. An unset
     * field prints as receipt='null', which matches the text null.
     */
    @Override
    public String toString() {
        return "ServicecompanyBean{" +
                "service_company='" + service_company + '\'' +
                ", special_needs='" + special_needs + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", order_status='" + order_status + '\'' +
                ", is_estimate='" + is_estimate + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", id='" + id + '\'' +
                ", consumables_package_name='" + consumables_package_name + '\'' +
                ", return_status='" + return_status + '\'' +
                ", num='" + num + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", status_name='" + status_name + '\'' +
                ", tool_package_name='" + tool_package_name + '\'' +
                ", is_disinfect='" + is_disinfect + '\'' +
                ", assign_id='" + assign_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", receipt='" + receipt + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", disinfect_status='" + disinfect_status + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", logistics='" + logistics + '\'' +
                '}';
    }
}
