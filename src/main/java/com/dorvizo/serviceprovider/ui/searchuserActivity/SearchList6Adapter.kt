/*
 * Binds each AaOrderProductListBean into an item_search row, showing its product_name in tv_name
 * and registering tv_name as a child-click target.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.network.domain.AaOrderProductListBean
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

class SearchList6Adapter(data: java.util.ArrayList<AaOrderProductListBean>) : BaseModelAdapter<AaOrderProductListBean>(R.layout.item_search,data) {
    override fun convert(helper: BaseViewHolder?, item: AaOrderProductListBean) {
        super.convert(helper, item)
        // The null-safe chain skips both the text and the click registration when helper is null.
        helper?.setText(R.id.tv_name, item.product_name)?.run {
            addOnClickListener(R.id.tv_name)
        }
    }
}
