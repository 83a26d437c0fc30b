package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 产品（名称与数量）
 */
public class ProductinfoBuBean implements Serializable {

}
