/*
 * Binds one draft row. It sets header text and a button that depends on status, then fills
 * patient, product and operation sections from the detail entry of the matching type. Each section
 * is hidden when no such entry exists. Clicks on the detail area and on the complete button go to
 * the fragment's item-child listener.
 */
package com.dorvizo.serviceprovider.ui.caogao

import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.ui.caogao.bean.CaoGaoData
import com.dorvizo.serviceprovider.ui.caogao.bean.CaoGaoDetail
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

import java.util.ArrayList

class CaoGaoAdapter(data: ArrayList<CaoGaoData>) :
        BaseModelAdapter<CaoGaoData>(R.layout.item_cao_gao, data) {
    override fun convert(helper: BaseViewHolder?, item: CaoGaoData) {
        super.convert(helper, item)
        // setGone shows a view when its flag is true, so status "0" shows the complete button and
        // any other status shows tvStatus instead.
        helper?.setText(R.id.tvCreateTime, item.created_at)
                ?.setText(R.id.tvHospitalName, item.hospital)
                ?.setText(R.id.tvDeptName, item.department)
                ?.setGone(R.id.btnOrderComplete, item.status == "0")
                ?.setGone(R.id.tvStatus, item.status != "0")

        // Each section starts null, so it stays hidden unless a detail of that type exists.
        var patient: CaoGaoDetail? = null
        var product: CaoGaoDetail? = null
        var operation: CaoGaoDetail? = null

        // Details are matched by type. If two share a type the later one wins, and unknown or null
        // types are skipped.
        item.detail?.let { list ->
            for (detail in list) {
                detail.type?.let {
                    when (it) {
                        "patient" -> patient = detail
                        "product" -> product = detail
                        "operation" -> operation = detail
                    }
                }
            }
        }

        // Each product line's fields are appended with two trailing spaces; lines with company "A"
        // and "B" give pCode "A  B  ". No product lines leave all three empty.
        var pCode = ""
        var pName = ""
        var pGuiGe = ""

        product?.product_line?.let { lines ->
            for (s in lines) {
                pCode += s.company + "  "
                pName += s.product_line_name + "  "
                pGuiGe += s.brand + "  "
            }
        }

        // When a section is absent its views get null text, which clears them, and the section
        // itself is gone.
        helper?.setGone(R.id.llProduct, product != null)
                ?.setText(R.id.tvProductCode, pCode)
                ?.setText(R.id.tvProductName, pName)
                ?.setText(R.id.tvGuiGe, pGuiGe)
                ?.setText(R.id.tvXingHao, product?.purchase_number)
                ?.setText(R.id.tvPrice, product?.purchase_name)
                ?.setText(R.id.tvCount, product?.purchase_applicant)
                ?.setText(R.id.tvSupply, product?.purchase_remarks)
                ?.setGone(R.id.llPatient, patient != null)
                ?.setText(R.id.tvPatientName, patient?.patient_name)
                ?.setText(R.id.tvPatientSex, patient?.patient_age)
                ?.setText(R.id.tvPatientAge, patient?.patient_gender)
                ?.setText(R.id.tvHospitalNo, patient?.patient_number)
                ?.setText(R.id.tvHouseNo, patient?.patient_ward)
                ?.setText(R.id.tvBedNo, patient?.patient_bed_number)
                ?.setText(R.id.tvRemark, patient?.patient_remarks)
                ?.setGone(R.id.llOperation, operation != null)
                ?.setText(R.id.tvOperationNo, operation?.operation_app_no)
                ?.setText(R.id.tvOperationTime, operation?.operation_name)
                ?.setText(R.id.tvOperationName, operation?.operation_surgeons)
                ?.setText(R.id.tvOperate, operation?.operation_assistant)
                ?.setText(R.id.tvOperator, operation?.operation_nurse)
                ?.setText(R.id.tvOperatorHelper, operation?.operation_time)
                ?.setText(R.id.tvOperationAnaesthesia, operation?.operation_anaesthesia)
                ?.setText(R.id.tvNurse, operation?.diagnosis)
                ?.addOnClickListener(R.id.llOrderDetail)
                ?.addOnClickListener(R.id.btnOrderComplete)
    }
}
