package com.dorvizo.serviceprovider.network.domain;

/**
 * 不良反应列表的一项（没有页面读它的字段）。
 */
public class UntowardeffectlistBean {
}
