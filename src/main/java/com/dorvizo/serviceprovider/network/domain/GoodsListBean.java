/*
 * Carries one goods record of the supply-and-demand market together with optional order fields in
 * a single serializable class, so one type serves listings, details, edits and the buy and sell
 * views. Every value, including price and the order status, is a String set through plain setters
 * with no checks. Fields that no setter has touched stay null, so a screen showing a bare goods
 * record should expect null order fields.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 供需市场的一条：商品（发布、列表、详情、编辑），在“我的买卖”里还带订单的字段。
 * goods_img 为逗号分隔的图片地址。
 */
public class GoodsListBean implements Serializable {

    private String id;
    private String uid;
    private String name;
    private String class_id;
    private String class_name;
    private String content;
    /**
     * Example: "a.jpg,b.jpg".split(",") yields two addresses; this class itself never splits or
     * checks the text.
     */
    private String goods_img;
    /**
     * Kept as text so the value shows as given; any sum or comparison must parse it first, e.g.
     * new BigDecimal("12.50").
     */
    private String price;
    private String nickname;
    private String telephone;
    private String time;
    // 订单（卖出/买入）
    private String order_id;
    private String order_sn;
    /**
     * status holds a code and status_name its display text; the two are set independently, so
     * nothing here keeps them in step.
     */
    private String status;
    private String status_name;
    private String consignee;
    private String address;
    private String express_delivery;
    private String express_num;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getClass_id() { return class_id; }
    public void setClass_id(String class_id) { this.class_id = class_id; }
    public String getClass_name() { return class_name; }
    public void setClass_name(String class_name) { this.class_name = class_name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getGoods_img() { return goods_img; }
    public void setGoods_img(String goods_img) { this.goods_img = goods_img; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStatus_name() { return status_name; }
    public void setStatus_name(String status_name) { this.status_name = status_name; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getExpress_delivery() { return express_delivery; }
    public void setExpress_delivery(String express_delivery) { this.express_delivery = express_delivery; }
    public String getExpress_num() { return express_num; }
    public void setExpress_num(String express_num) { this.express_num = express_num; }
}
