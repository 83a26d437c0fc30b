/*
 * Hosts one HomePageFragment3 in fl_homepage3. The fragment is added only on a fresh start; after
 * recreation the fragment manager restores the existing one, and adding it again would stack a
 * second copy.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvizo.serviceprovider.R;

/**
 * 统计图表：承载 HomePageFragment3（选项和日期，生成图表）
 */
public class HomePage3Activity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage3);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_homepage3, new HomePageFragment3()).commit();
        }
    }
}
