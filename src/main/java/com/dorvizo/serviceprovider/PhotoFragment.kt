/*
 * Shows one image named by the "imgUrl" argument: the layout is inflated first, then, once the
 * activity exists, Glide decodes the path to a bitmap and places it in the zoomable PhotoView.
 */
package com.dorvizo.serviceprovider

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import uk.co.senab.photoview.PhotoView

class PhotoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val path = arguments?.getString("imgUrl") ?: ""
        Glide.with(this).asBitmap().load(path).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The fragment's view may already be gone when a load finishes late; the null
                // checks then drop the bitmap.
                view?.findViewById<PhotoView>(R.id.iv_photo_large)?.setImageBitmap(resource)
            }
        })
    }
}
