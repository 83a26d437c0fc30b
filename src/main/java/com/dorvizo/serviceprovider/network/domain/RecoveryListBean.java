package com.dorvizo.serviceprovider.network.domain;

/**
 * 回收列表的一项（没有页面读它的字段）。
 */
public class RecoveryListBean {
}
