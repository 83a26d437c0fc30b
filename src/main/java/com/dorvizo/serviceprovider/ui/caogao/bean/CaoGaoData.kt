/*
 * Holds one draft list entry: its ids, hospital, department, creation time, status and detail
 * sections, all nullable and null until set.
 */
package com.dorvizo.serviceprovider.ui.caogao.bean

/**
 * 草稿列表的一条（orderDraft）：status "0" 未完成（可点“完成”续写），"1" 已下单（order_id 为所下订单）。
 */
class CaoGaoData {
    var draft_id: String? = null
    var order_id: String? = null
    var hospital_id: String? = null
    var hospital: String? = null
    var department: String? = null
    var created_at: String? = null
    var status: String? = null
    var detail: List<CaoGaoDetail>? = null
}
