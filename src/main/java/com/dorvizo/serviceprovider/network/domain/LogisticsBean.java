package com.dorvizo.serviceprovider.network.domain;

/**
 * 物流状态的一项（没有页面读它的字段）。
 */
public class LogisticsBean {
}
