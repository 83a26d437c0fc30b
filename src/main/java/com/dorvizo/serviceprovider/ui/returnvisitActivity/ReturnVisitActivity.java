/*
 * Shows the return-visit records screen: a title, two tab labels and a ViewPager holding two list
 * fragments, ReturnvisitFragment (type "0") at page 0 and ReturnvisitFrag1ment (type "1") at page
 * 1. Tapping a label moves the pager, and swiping the pager fires MyPagerChangeListener. Both
 * paths set the same underline background on the active label and a plain white background on the
 * other, so the pair always marks the visible page. The UserInfoView callbacks used here only show
 * toasts and the loading dialog.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoContract;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.serviceprovider.widget.TabLayoutFragmentPageAdapter;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnVisitActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter>  implements UserInfoContract.UserInfoView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_returnno)
    TextView tv_returnno;
    @BindView(R.id.tv_returnyes)
    TextView tv_returnyes;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    private ArrayList<Fragment> list;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("回访记录");
    }

    @Override
    protected void onSetEntry() {
        // Tab taps are handled in onClick, so this listener is what keeps the underline correct
        // when the user swipes between pages instead.
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        list = new ArrayList<>();
        list.add( new HomePageFragment());
        list.add( new HomePageFragment());

        // The order of the addFragment calls fixes the page indices that onClick and
        // onPageSelected use: index 0 is the type "0" list and index 1 is the type "1" list.
        // Reordering these calls would mismatch the tabs.
        TabLayoutFragmentPageAdapter tabLayoutFragmentPageAdapter = new TabLayoutFragmentPageAdapter(getSupportFragmentManager());
        tabLayoutFragmentPageAdapter.addFragment("",new ReturnvisitFragment());
        tabLayoutFragmentPageAdapter.addFragment("",new ReturnvisitFrag1ment());
        //添加适配器
        myViewPager.setAdapter(tabLayoutFragmentPageAdapter);

        myViewPager.setCurrentItem(0);
    }



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_returnvisit;
    }


    @Override
    public void addPatient(AddPatResponse addPatResponse) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with an empty string turns a null errMsg into the text "null" instead of
        // passing null to the toast.
        ToastUtils.show(""+errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void receiveUser(JavaCommonResponse javaCommonResponse) {

    }

    @OnClick({R.id.llBack,R.id.tv_returnno,R.id.tv_returnyes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finishActivity();
                break;
            case R.id.tv_returnno:
                // When the page actually changes, setCurrentItem also triggers onPageSelected,
                // which sets these same backgrounds. The explicit calls also cover a tap on the
                // tab that is already showing.
                myViewPager.setCurrentItem(0);
                tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
            break;
            case R.id.tv_returnyes:
                myViewPager.setCurrentItem(1);
                tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
            break;
        }
    }

    @Override
    protected void onDestroy() {
        presenterImpl.isDestroy();//解除绑定
        super.onDestroy();
    }
    /**
     * Kept as a non-static inner class so it can reach the activity's tab views.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // The positions follow the adapter order set in onSetEntry, with 0 for tv_returnno and
            // 1 for tv_returnyes. Any other position changes nothing.
            switch (arg0) {
                case 0:
                    tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                    tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                    break;
                case 1:
                    tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                    tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                    break;
                default:
            }
        }
    }

}
