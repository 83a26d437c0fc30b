package com.dorvizo.serviceprovider.network.domain;

/**
 * 手术名称列表的一项（没有页面读它的字段）。
 */
public class GetOperationNameListBean {
}
