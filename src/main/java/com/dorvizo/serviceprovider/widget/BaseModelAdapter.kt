/*
 * Base for the list adapters here; its convert binds nothing, so subclasses calling super.convert
 * only add their own binding.
 */
package com.dorvizo.serviceprovider.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseModelAdapter<MODEL>(layoutResId: Int, data: ArrayList<MODEL>) : BaseQuickAdapter<MODEL, BaseViewHolder>(layoutResId, data){
    override fun convert(helper: BaseViewHolder?, item: MODEL) {

    }

}
