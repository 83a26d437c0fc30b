package com.dorvizo.serviceprovider.ui.messageActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;

import java.util.ArrayList;

/**
 * 看大图：extra "image_list"（图片地址列表）从 "image_index" 处开始，左右滑动切换，点图片关闭。
 */
public class ImageSwitchActivity extends Activity {

    private TextView tv_index;
    private ArrayList<String> imageList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_switch);
        imageList = (ArrayList<String>) getIntent().getSerializableExtra("image_list");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("image_index", 0);
        tv_index = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.vp_image);
        viewPager.setAdapter(new ImageSwitchPagerAdapter(this, imageList, handler, ""));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        tv_index.setText(imageList.isEmpty() ? "" : (position + 1) + "/" + imageList.size());
    }

    /** 1：点了图片，关闭 */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
        }
    };
}
