/*
 * Holds one product row of String ids, names, counts and package values, plus a boolean selection
 * flag that starts false. Every setter stores its value without checks and every getter returns it
 * unchanged. Counts such as forecast_num, recycle_num and place_order_num stay text, so whoever
 * does arithmetic with them must parse them. toString prints all twenty-five fields, though not in
 * declaration order.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ProductListBean implements Serializable {

    /**
     * id and product_id are separate fields, as are name, product_name and ori_name, and nothing
     * keeps them in step.
     */
    private String id;
    private String name;
    private String brand_id;
    private String type;
    private String disinfect;
    private String product_line_id;
    private String img;
    private String spec;
    private String detail;
    private String create_time;
    private String manufacturer_id;
    private String status;
    /**
     * toolpackage is independent of tool_package_id below; setting one leaves the other as it was.
     */
    private String toolpackage;
    private String brand_name;
    private String product_line_name;
    private String forecast_num;
    /**
     * The only field whose name starts with a capital letter; its accessors are getEstimateNum and
     * setEstimateNum, and toString labels it EstimateNum.
     */
    private String EstimateNum;
    private String product_name;
    private String recycle_num;
    private String product_id;
    private String consumables_package_id;
    private String tool_package_id;
    private String place_order_num;

    /**
     * The explicit false matches Java's default for a boolean field. Being a primitive, the flag
     * can never be null, and toString prints it without quotes.
     */
    private boolean issele=false;

    private String ori_name;   //原名称

    public String getOri_name() {
        return ori_name;
    }

    public void setOri_name(String ori_name) {
        this.ori_name = ori_name;
    }

    /**
     * Fields print in this method's own order: ori_name comes right after name and product_line_id
     * near the end. Strings are quoted, so a null shows as 'null', while issele prints bare, as in
     * issele=false.
     */
    @Override
    public String toString() {
        return "ProductListBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", ori_name='" + ori_name + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", type='" + type + '\'' +
                ", disinfect='" + disinfect + '\'' +
                ", img='" + img + '\'' +
                ", spec='" + spec + '\'' +
                ", detail='" + detail + '\'' +
                ", create_time='" + create_time + '\'' +
                ", manufacturer_id='" + manufacturer_id + '\'' +
                ", status='" + status + '\'' +
                ", toolpackage='" + toolpackage + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", forecast_num='" + forecast_num + '\'' +
                ", EstimateNum='" + EstimateNum + '\'' +
                ", product_name='" + product_name + '\'' +
                ", recycle_num='" + recycle_num + '\'' +
                ", product_id='" + product_id + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", place_order_num='" + place_order_num + '\'' +
                ", issele=" + issele +
                '}';
    }

    public boolean isIssele() {
        return issele;
    }

    /**
     * Changes the selection flag only; no other field moves with it.
     */
    public void setIssele(boolean issele) {
        this.issele = issele;
    }

    /**
     * Returns the order count as text, so callers parse it before comparing it with forecast_num
     * or recycle_num.
     */
    public String getPlace_order_num() {
        return place_order_num;
    }

    public void setPlace_order_num(String place_order_num) {
        this.place_order_num = place_order_num;
    }

    public String getConsumables_package_id() {
        return consumables_package_id;
    }

    public void setConsumables_package_id(String consumables_package_id) {
        this.consumables_package_id = consumables_package_id;
    }

    public String getTool_package_id() {
        return tool_package_id;
    }

    public void setTool_package_id(String tool_package_id) {
        this.tool_package_id = tool_package_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getRecycle_num() {
        return recycle_num;
    }

    public void setRecycle_num(String recycle_num) {
        this.recycle_num = recycle_num;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getEstimateNum() {
        return EstimateNum;
    }

    /**
     * The parameter estimateNum differs from the field EstimateNum by case, and Java names are
     * case-sensitive, so the plain assignment reaches the field without this.
     */
    public void setEstimateNum(String estimateNum) {
        EstimateNum = estimateNum;
    }

    public String getForecast_num() {
        return forecast_num;
    }

    public void setForecast_num(String forecast_num) {
        this.forecast_num = forecast_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(String disinfect) {
        this.disinfect = disinfect;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getManufacturer_id() {
        return manufacturer_id;
    }

    public void setManufacturer_id(String manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToolpackage() {
        return toolpackage;
    }

    public void setToolpackage(String toolpackage) {
        this.toolpackage = toolpackage;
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
        // Stores the line name only; product_line_id is set separately and nothing checks that the
        // two match.
        this.product_line_name = product_line_name;
    }
}
