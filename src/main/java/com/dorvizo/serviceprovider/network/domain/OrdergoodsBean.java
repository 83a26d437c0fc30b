/*
 * Models one goods line of an order as public text fields for ids, names, flags and statuses, plus
 * a list of ButtonBean entries. The fields are public and also have getters and setters, so code
 * may assign them directly or through accessors, and both routes touch the same storage with
 * nothing in between. All values stay unparsed strings, leaving comparison and arithmetic to the
 * caller. toString prints every field on one line.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

public class OrdergoodsBean implements Serializable {
    /**
     * Because the fields are public, a direct write such as bean.num = "2" skips setNum. The
     * setters do nothing beyond assignment, so both routes end in the same state.
     */
    public String special_needs;
    /**
     * The is_ fields (is_track_form, is_estimate, is_recycle, is_storage, is_disinfect) are
     * strings, so tests need equals, not ==. Putting the literal first, as in
     * "X".equals(is_recycle), keeps a null flag from throwing.
     */
    public String is_track_form;
    public String tool_package_id;
    public String order_status;
    public String is_estimate;
    public String product_line_id;
    public String is_recycle;
    public String id;
    public String add_goods_staff_status;
    public String consumables_package_name;
    public String return_status;
    /**
     * The quantity is text: Integer.parseInt("3") yields 3, while an empty string or null throws,
     * so parse it defensively.
     */
    public String num;
    public String brand_name;
    /**
     * Declared among the early fields but printed near the end of toString, just before button.
     */
    public String logistics;

    /**
     * A text label stored alongside order_status, return_status and disinfect_status; no code here
     * derives one from the others.
     */
    public String status_name;

    /**
     * Each name field here (service_company, brand_name, product_line_name, tool_package_name,
     * consumables_package_name) is independent of its matching _id field. Setting one leaves the
     * other unchanged, so callers must set both to keep them paired.
     */
    public String service_company;
    public String is_storage;
    public String tool_package_name;
    public String is_disinfect;
    /**
     * Kept as raw text like the rest; no date or number parsing happens here.
     */
    public String time_7;

    public String assign_id;
    public String order_id;
    public String receipt;

    public String service_estimate;
    public String product_line_name;
    public String disinfect_status;
    public String consumables_package_id;
    public String service_company_id;
    public String brand_id;
    /**
     * A public List reference: getButton returns this same object and setButton replaces it, so
     * edits through either are seen by every holder. toString prints it with the list's own
     * toString, or as null when unset.
     */
    public List<ButtonBean> button;

    @Override
    public String toString() {
        // Each text value is quoted and null fields print as 'null'. The list is unquoted and
        // comes last, so the output ends with "button=[...]}" or "button=null}".
        return "OrdergoodsBean{" +
                "special_needs='" + special_needs + '\'' +
                ", is_track_form='" + is_track_form + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", order_status='" + order_status + '\'' +
                ", is_estimate='" + is_estimate + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", is_recycle='" + is_recycle + '\'' +
                ", id='" + id + '\'' +
                ", add_goods_staff_status='" + add_goods_staff_status + '\'' +
                ", consumables_package_name='" + consumables_package_name + '\'' +
                ", return_status='" + return_status + '\'' +
                ", num='" + num + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", status_name='" + status_name + '\'' +
                ", service_company='" + service_company + '\'' +
                ", is_storage='" + is_storage + '\'' +
                ", tool_package_name='" + tool_package_name + '\'' +
                ", is_disinfect='" + is_disinfect + '\'' +
                ", time_7='" + time_7 + '\'' +
                ", assign_id='" + assign_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", receipt='" + receipt + '\'' +
                ", service_estimate='" + service_estimate + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", disinfect_status='" + disinfect_status + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", logistics='" + logistics + '\'' +
                ", button=" + button +
                '}';
    }

    /**
     * The accessors start with logistics even though it is declared mid-list; member order has no
     * effect on behavior.
     */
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

    public String getIs_track_form() {
        return is_track_form;
    }

    public void setIs_track_form(String is_track_form) {
        this.is_track_form = is_track_form;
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

    public String getIs_recycle() {
        return is_recycle;
    }

    public void setIs_recycle(String is_recycle) {
        this.is_recycle = is_recycle;
    }

    /**
     * id and order_id are distinct fields; getId reads id only.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdd_goods_staff_status() {
        return add_goods_staff_status;
    }

    public void setAdd_goods_staff_status(String add_goods_staff_status) {
        this.add_goods_staff_status = add_goods_staff_status;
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

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getIs_storage() {
        return is_storage;
    }

    public void setIs_storage(String is_storage) {
        this.is_storage = is_storage;
    }

    public String getTool_package_name() {
        return tool_package_name;
    }

    public void setTool_package_name(String tool_package_name) {
        this.tool_package_name = tool_package_name;
    }

    public String getIs_disinfect() {
        return is_disinfect;
    }

    public void setIs_disinfect(String is_disinfect) {
        this.is_disinfect = is_disinfect;
    }

    public String getTime_7() {
        return time_7;
    }

    public void setTime_7(String time_7) {
        this.time_7 = time_7;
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

    /**
     * Paired with is_estimate only by name; the two are set separately and nothing here ties one
     * to the other.
     */
    public String getService_estimate() {
        return service_estimate;
    }

    public void setService_estimate(String service_estimate) {
        this.service_estimate = service_estimate;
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

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    /**
     * Accepts any List implementation and keeps the caller's reference, so later changes the
     * caller makes to that list also show up here.
     */
    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }
}
