/*
 * Full-screen image browser: reads an "images" URL list and a starting "position" from the intent
 * extras, wraps each URL in a PhotoFragment and pages through them in a ViewPager opened at that
 * index. A "current / total" counter is set at start-up and refreshed on each page change.
 */
package com.dorvizo.serviceprovider

import android.os.Bundle
import android.support.v4.app.Fragment

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl
import com.dorvizo.serviceprovider.mvp.BaseView
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity
import com.dorvizo.serviceprovider.widget.FragmentViewPagerAdapter

import android.support.v4.view.ViewPager
import kotlinx.android.synthetic.main.activity_photo.*

/**
 * 图片详情展示界面
 */
class PhotoActivity : MVPBaseActivity<BaseView, BasePresenterImpl<BaseView>>() {
    private var position = 0
    private var photoList = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()


    override fun onSetContentViewId(): Int {
        return R.layout.activity_photo
    }


    override fun onSetEntry() {

    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        intent.extras?.let {
            it.getStringArrayList("images")?.let { photoList = it }
        }
        // Absent extras or an absent key both give 0, the first page.
        position = intent.extras?.getInt("position") ?: 0

        // The zero-based index is shown one-based, so position 2 of 5 images reads "3 / 5".
        tv_photo_count.text = "${position + 1} / ${photoList.size}"
        photoList.forEach {
            fragments.add(PhotoFragment().apply {
                this.arguments = Bundle().apply {
                    putString("imgUrl", it)
                }
            })
        }

        // Runs after the loop so the adapter is built with every fragment already in the list.
        initViewPager()

        //图片返回
        iv_round_back.setOnClickListener {
            finish()
        }

    }

    /**
     * 初始化图片展示ViewPage
     */
    private fun initViewPager() {
        // Keeps all pages alive off screen, so swiping back does not tear down and reload images.
        view_page_photo.offscreenPageLimit = photoList.size
        view_page_photo.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, arrayOf())
        view_page_photo.currentItem = position
        view_page_photo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the callback's page index; the position field keeps only the starting
                // index.
                tv_photo_count.text = "${position + 1} / ${photoList.size}"
            }
        })
    }
}
