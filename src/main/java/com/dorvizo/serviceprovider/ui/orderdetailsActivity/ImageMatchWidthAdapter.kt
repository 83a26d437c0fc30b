/*
 * Binds each image URL to a match-width row and loads it with Glide. It also marks the image as a
 * clickable child for the hosting list's child-click listener.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

class ImageMatchWidthAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(R.layout.item_image_match_width, data){
    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        helper?.addOnClickListener(R.id.ivImageWidth)

        helper?.getView<ImageView>(R.id.ivImageWidth)?.let { image->
            Glide.with(mContext).setDefaultRequestOptions(RequestOptions().centerCrop()).load(item).into(image)
        }
    }

}
