/*
 * Hosts a two-page ViewPager of invoice fragments under a title bar with two tab labels, and keeps
 * the labels and the pager in step. Tapping a label moves the pager, and swiping the pager
 * restyles the labels through MyPagerChangeListener. The right-hand title text opens
 * AddInvoiceActivity with type "3". The class implements the user-info view contract, but only the
 * error and loading callbacks do anything.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;
import com.dorvizo.serviceprovider.ui.addinvoiceActivity.AddInvoiceActivity;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoContract;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.serviceprovider.widget.TabLayoutFragmentPageAdapter;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 电子发票
 */
public class ElectronicInvoiceActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter>
        implements UserInfoContract.UserInfoView{

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    /**
     * Tab label for page 0; the selected label gets the shape_bottomline background and the other
     * gets plain white.
     */
    @BindView(R.id.tv_returnno)
    TextView tv_returnno;
    @BindView(R.id.tv_returnyes)
    TextView tv_returnyes;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    /**
     * Sets the title to "electronic invoice" and the right action to "invoicing information",
     * coloured from resources.
     */
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("电子发票");
        tv_title_text_right.setText("开票信息");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
    }

    /**
     * The order in which fragments are added fixes index 0 as ElectronicInvoiceEdtextFragment and
     * index 1 as ElectronicInvoiceFragment, and both onClick and onPageSelected rely on these
     * indices.
     */
    @Override
    protected void onSetEntry() {
        //配置ViewPager
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());


        TabLayoutFragmentPageAdapter mTabLayoutFragmentPageAdapter = new TabLayoutFragmentPageAdapter<>(getSupportFragmentManager());
        //向适配器中添加标题及Fragment
        mTabLayoutFragmentPageAdapter.addFragment("",new ElectronicInvoiceEdtextFragment());
        mTabLayoutFragmentPageAdapter.addFragment("",new ElectronicInvoiceFragment());
        myViewPager.setAdapter(mTabLayoutFragmentPageAdapter);
        // Opens on the first page, the invoice entry form.
        myViewPager.setCurrentItem(0);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_electronicinvoice;
    }

    @Override
    public void addPatient(AddPatResponse data) {

    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the toast.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void receiveUser(JavaCommonResponse userInfo) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    /**
     * One handler serves all four views whose listeners the binding class installs, and it
     * dispatches by view id.
     */
    @OnClick({R.id.tv_title_text_right, R.id.tv_returnno, R.id.tv_returnyes,R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finishActivity();
                break;

            case R.id.tv_title_text_right:
                Intent intent = new Intent(ElectronicInvoiceActivity.this, AddInvoiceActivity.class);
                // The fragment launches the same activity with "1" and "2" to pick the seller and
                // the buyer; "3" is used only here.
                intent.putExtra("type", "3");
                startActivity(intent);

                break;
            case R.id.tv_returnno:
                // Restyles both labels and then switches the page; onPageSelected then applies the
                // same styling, so tapping and swiping end in the same state.
                tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                myViewPager.setCurrentItem(0);
                break;
            case R.id.tv_returnyes:
                tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                myViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only onPageSelected acts, so swiping keeps the tab labels in step with the visible page.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * 当滑动状态改变时调用
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            //state==1表示正在拖动，state==2表示正在自动滑向目标页，state==0表示空闲
        }

        /**
         * 当前页面被滑动时调用
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position :当前页面，及你点击滑动的页面
            // positionOffset:当前页面偏移的百分比
            // positionOffsetPixels:当前页面偏移的像素位置
        }

        /**
         * 当新的页面被选中时调用
         */
        @Override
        public void onPageSelected(int index) {
            // The indices match the adapter order set in onSetEntry; any other index leaves the
            // labels unchanged.
            switch (index) {
                case 0:
                    tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                    tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                    break;
                case 1:

                    tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                    tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                    break;
            }
        }
    }
}
