// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout activity_photo: plain findViewById.
package kotlinx.android.synthetic.main.activity_photo

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.TextView
import com.dorvizo.serviceprovider.R

/**
 * A missing view throws here; synthetic properties give null and cache views.
 */
val Activity.tv_photo_count: TextView get() = findViewById<TextView>(R.id.tv_photo_count)!!
val Activity.iv_round_back: ImageView get() = findViewById<ImageView>(R.id.iv_round_back)!!
val Activity.view_page_photo: ViewPager get() = findViewById<ViewPager>(R.id.view_page_photo)!!
