/*
 * Binds each image URL to one row and loads it with Glide. It also registers the image as a
 * clickable child, so the hosting screen's child-click listener can open it.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

class SingleImageAdapter (data:ArrayList<String>):BaseModelAdapter<String>(R.layout.item_single_image,data){
    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        helper?.addOnClickListener(R.id.ivSingleImage)

        helper?.getView<ImageView>(R.id.ivSingleImage)?.let { image->
            Glide.with(mContext).load(item).into(image)
        }
    }

}
