package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 商品列表的一项（钱包页只声明了它的列表，未读字段）。
 */
public class GoodsListBean implements Serializable {
}
