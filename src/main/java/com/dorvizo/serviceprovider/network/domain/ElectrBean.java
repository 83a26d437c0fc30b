/*
 * Plain holder for one issued-invoice entry: five strings with getters and setters, not
 * Serializable, with no parsing of the amount, the date or the order list.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 已开电子发票列表的一项（接口 getInvoicelist）
 */
public class ElectrBean {
    private String id;//发票id
    /**
     * For example, "12,15" covers two orders. The class keeps the joined string and never splits
     * it, so callers must.
     */
    private String order_id;//订单id，多个用逗号隔开
    private String amount;//开票金额
    private String dzfzsn;//百旺电子发票编号
    private String createtime;//开票日期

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDzfzsn() {
        return dzfzsn;
    }

    public void setDzfzsn(String dzfzsn) {
        this.dzfzsn = dzfzsn;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
