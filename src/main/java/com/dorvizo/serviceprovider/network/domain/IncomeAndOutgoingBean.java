/*
 * A serializable wallet entry with title, amount, direction, status and time, all held as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 钱包收支记录的一条：type "1" 收入、"2" 支出，time 为秒级时间戳。
 */
public class IncomeAndOutgoingBean implements Serializable {
    private String title;//名称
    /**
     * Text, so any sum needs parsing first, e.g. new BigDecimal("20.00").
     */
    private String money;//金额
    private String type;//1收入 2支出
    private String status;//状态
    /**
     * If the value is in seconds, as the class comment says, multiply by 1000 before passing it to
     * java.util.Date, which takes milliseconds; Long.parseLong throws on non-numeric text.
     */
    private String time;//时间

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
