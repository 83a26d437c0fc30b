package com.dorvizo.serviceprovider.network.domain;

/**
 * 住院患者列表的一项（没有页面读它的字段）。
 */
public class InHospitalListListBean {
}
