/*
 * Holds one order request as plain mutable state: a list of OperProctBean entries, five String ids
 * and a free-text special_needs value. Each field has its own getter and setter with no checks, so
 * any field may be null or empty. Serialization uses the default form, and the JVM derives its
 * version id from the class shape. Adding, removing or retyping a field therefore breaks reading
 * of copies written before the change.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

public class OrderinfoBean implements Serializable
{

    /**
     * Declared first but printed last by toString; the list is held by reference, so later changes
     * the caller makes to it show through here.
     */
    private List<OperProctBean> productinfo;
    private String service_company_id;
    private String brand_id;
    private String product_line_id;
    private String tool_package_id;
    private String consumables_package_id;
    private String special_needs;

    /**
     * The six Strings are printed quoted and the list unquoted through its own toString, so a null
     * list prints as productinfo=null. A null String prints as brand_id='null', which cannot be
     * told from the text null.
     */
    @Override
    public String toString() {
        return "OrderinfoBean{" +
                "service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", special_needs='" + special_needs + '\'' +
                ", productinfo=" + productinfo +
                '}';
    }

    public List<OperProctBean> getProductinfo() {
        return productinfo;
    }

    /**
     * Stores the passed list itself, not a copy; passing null clears it.
     */
    public void setProductinfo(List<OperProctBean> productinfo) {
        this.productinfo = productinfo;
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

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getTool_package_id() {
        return tool_package_id;
    }

    public void setTool_package_id(String tool_package_id) {
        this.tool_package_id = tool_package_id;
    }

    public String getConsumables_package_id() {
        return consumables_package_id;
    }

    public void setConsumables_package_id(String consumables_package_id) {
        this.consumables_package_id = consumables_package_id;
    }

    public String getSpecial_needs() {
        return special_needs;
    }

    public void setSpecial_needs(String special_needs) {
        this.special_needs = special_needs;
    }
}
