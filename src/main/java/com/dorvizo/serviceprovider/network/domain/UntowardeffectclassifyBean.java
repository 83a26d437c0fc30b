package com.dorvizo.serviceprovider.network.domain;

/**
 * 不良反应分类的一项（没有页面读它的字段）。
 */
public class UntowardeffectclassifyBean {
}
