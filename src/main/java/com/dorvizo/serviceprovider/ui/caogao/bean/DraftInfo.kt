/*
 * Holds one draft's content as Serializable objects, so it can be written into an Intent or Bundle
 * extra. DraftInfo holds DraftGoods rows, and each row holds DraftProduct items. All three classes
 * implement Serializable, because serializing DraftInfo also serializes every element of its
 * nested lists.
 */
package com.dorvizo.serviceprovider.ui.caogao.bean

import java.io.Serializable

/**
 * 一份草稿的内容（orderDraftInfo）：要下单的各行（goods），及患者与手术信息（完善信息页用来预填）。
 */
class DraftInfo : Serializable {
    var goods: List<DraftGoods>? = null

    var patient_id: String? = null
    var username: String? = null
    var age: String? = null
    var sex: String? = null
    var telephone: String? = null
    var id_num: String? = null
    var ward_num: String? = null
    var bed_num: String? = null

    var operation_name: String? = null
    var operation_surgeons: String? = null
    var operation_assistant: String? = null
    var operation_anaesthesia: String? = null
}

/**
 * 草稿里的一行：配送商、品牌、产品线（flow_type 为流程类别）及其产品。
 */
class DraftGoods : Serializable {
    var service_company_id: String? = null
    var service_company_name: String? = null
    var brand_id: String? = null
    var brand_name: String? = null
    var product_line_id: String? = null
    var product_line_name: String? = null
    var flow_type: String? = null
    /**
     * Starts as an empty list rather than null, so code can iterate it without a null check unless
     * something later assigns null to it.
     */
    var products: List<DraftProduct> = ArrayList()
}

/**
 * 草稿里的一个产品及其数量。
 */
class DraftProduct : Serializable {
    var id: String? = null
    var name: String? = null
    /**
     * The quantity is kept as a String, so any arithmetic needs parsing first.
     */
    var number: String? = null
}
