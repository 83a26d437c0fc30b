/*
 * Carries one draft section as a flat set of nullable fields covering product, patient and
 * operation data, grouped in that order. The type string tells a reader which group applies to
 * this section.
 */
package com.dorvizo.serviceprovider.ui.caogao.bean

/**
 * 草稿的一段：type 为 "product"（产品线与采购信息）、"patient"（患者）或 "operation"（手术）。
 */
class CaoGaoDetail {
    var type: String? = null

    /**
     * Each element names one distributor company, product line and brand as plain nullable
     * strings.
     */
    var product_line: List<CaoGaoProductLine>? = null
    var purchase_number: String? = null
    var purchase_name: String? = null
    var purchase_applicant: String? = null
    var purchase_remarks: String? = null

    var patient_name: String? = null
    var patient_age: String? = null
    var patient_gender: String? = null
    var patient_number: String? = null
    var patient_ward: String? = null
    var patient_bed_number: String? = null
    var patient_remarks: String? = null

    var operation_app_no: String? = null
    var operation_name: String? = null
    var operation_surgeons: String? = null
    var operation_assistant: String? = null
    var operation_nurse: String? = null
    var operation_time: String? = null
    var operation_anaesthesia: String? = null
    var diagnosis: String? = null
}

/**
 * 草稿里的一条产品线：配送商、产品线、品牌。
 */
class CaoGaoProductLine {
    var company: String? = null
    var product_line_name: String? = null
    var brand: String? = null
}
