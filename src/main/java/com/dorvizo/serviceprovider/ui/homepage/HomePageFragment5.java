/*
 * Shows a titled screen whose body is a scrollable tab strip over a ViewPager of five
 * MedicalServiceFragment pages, each created with its own status code from "1" to "5". onSetUpView
 * hides the back icon, sets the title and calls setlistener. setlistener fills the adapter, links
 * the tabs to the pager, then posts setIndicator so it runs after the tab strip has been laid out.
 * setIndicator reads TabLayout's private fields by reflection and shrinks each tab to its label
 * width with fixed side margins. The contract, refresh, load-more and click callbacks have empty
 * bodies, so anything they deliver changes nothing on this screen.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.ui.medicalserviceActivity.MedicalServiceFragment;
import com.dorvizo.serviceprovider.widget.BackNowDialog;
import com.dorvizo.serviceprovider.widget.DensityUtil;
import com.dorvizo.serviceprovider.widget.TabLayoutFragmentPageAdapter;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;

public class HomePageFragment5 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadmoreListener, OrderGoodsAdapter.OnItemViewDoClickListener, BackNowDialog.OnItemClickLinstener, View.OnClickListener {


    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tl_home)
    TabLayout tl_home;
    @BindView(R.id.rv_logestic)
    ViewPager rv_logestic;


    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_home5;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("医疗服务");
        setlistener();


    }

    /**
     * Pages are added in order, so tab position 0 holds the status "1" fragment and position 4 the
     * status "5" fragment; getstatus is called on each fragment before it is handed to the
     * adapter.
     */
    private void setlistener() {
        TabLayoutFragmentPageAdapter adapter = new TabLayoutFragmentPageAdapter(getChildFragmentManager());
        MedicalServiceFragment fragment = new MedicalServiceFragment();
        fragment.getstatus("1");

        adapter.addFragment("Ⅲ类内置物品牌", fragment);

        MedicalServiceFragment fragment1 = new MedicalServiceFragment();
        fragment1.getstatus("2");

        adapter.addFragment("非三类内置物品牌", fragment1);

        MedicalServiceFragment fragment2 = new MedicalServiceFragment();
        fragment2.getstatus("3");

        adapter.addFragment("设备", fragment2);

        MedicalServiceFragment fragment3 = new MedicalServiceFragment();
        fragment3.getstatus("4");

        adapter.addFragment("诊断试剂产品", fragment3);

        MedicalServiceFragment fragment4 = new MedicalServiceFragment();
        fragment4.getstatus("5");

        adapter.addFragment("特殊膳食", fragment4);


        rv_logestic.setAdapter(adapter);
        rv_logestic.setCurrentItem(0);
        // With five pages and a limit of 5, every other page stays within the limit of whichever
        // page is selected, so no page is torn down while swiping.
        rv_logestic.setOffscreenPageLimit(5);
        // setupWithViewPager creates one tab per adapter page from the adapter's titles, so it
        // must come after setAdapter or the strip would stay empty.
        tl_home.setupWithViewPager(rv_logestic);
        tl_home.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Posting defers the resize until after the pending layout pass, when the tab text views
        // normally have a real width; before layout getWidth returns 0 and every tab would fall
        // back to measuring.
        tl_home.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tl_home, 5, 5);
            }
        });
    }

    /**
     * Reads TabLayout's private mTabStrip, the LinearLayout holding the tab views, then for each
     * tab reads its private mTextView. It clears the tab's padding, sets the tab width to the text
     * width and adds leftDip/rightDip margins converted to pixels. Because the indicator spans the
     * tab view, this narrows the indicator to the label. If a field name is missing, the exception
     * is printed and any tabs already changed keep their new layout.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayout1 = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The lookup uses the runtime class of the passed object, and getDeclaredField does
            // not search superclasses, so a TabLayout subclass would end in the
            // NoSuchFieldException branch.
            tabStrip = tabLayout1.getDeclaredField("mTabStrip");

            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);

            // Both margins are converted once before the loop; setlistener passes 5 and 5.
            int left = DensityUtil.dip2px(getActivity(), leftDip);
            int right = DensityUtil.dip2px(getActivity(), rightDip);

            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field mTextView = child.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);

                TextView mTextView1 = (TextView) mTextView.get(child);
                child.setPadding(0, 0, 0, 0);

                int width;
                width = mTextView1.getWidth();
                // A zero width means the text view has not been laid out yet; measure(0, 0) passes
                // UNSPECIFIED specs, so the measured width is the text's natural width.
                if (width == 0) {
                    mTextView1.measure(0, 0);
                    width = mTextView1.getMeasuredWidth();
                }

                // The cast holds because tab views are children of a LinearLayout; setLayoutParams
                // requests a new layout with the changed width and margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSetEntry() {


    }


    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {

    }

    @Override
    public void getHomePageBanner(BannerResponse response) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse response) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {

    }

    @Override
    public void version(UpdateResponse response) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }


    @Override
    public void onItemViewClick(int pic, int index, int id) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onItemClick(int pic) {

    }
}
