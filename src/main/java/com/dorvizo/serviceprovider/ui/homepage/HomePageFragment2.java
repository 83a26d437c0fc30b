/*
 * Shows order management as a ViewPager of OrderListFragment pages with tabs, each page given one
 * status code, plus a search panel. In the panel a hospital and then a department are picked in
 * SearchUserActivity, and the search runs in SerchOrderActivity. The static type field chooses
 * between "my" orders and all orders; tapping the title's right text flips it and rebuilds every
 * page with the new type. mPosition converts the selected page index into that page's status code
 * for the search. The presenter callbacks and list listeners are left empty here.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.ui.orderListHome.OrderListFragment;
import com.dorvizo.serviceprovider.ui.orderListHome.SerchOrderActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.widget.BackNowDialog;
import com.dorvizo.serviceprovider.widget.DensityUtil;
import com.dorvizo.serviceprovider.widget.TabLayoutFragmentPageAdapter;
import com.dorvizo.utillib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;

import butterknife.BindView;
import butterknife.OnClick;

public class HomePageFragment2 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements
        HomePageContract.View,
        OnRefreshListener, OnLoadmoreListener, OrderGoodsAdapter.OnItemViewDoClickListener, BackNowDialog.OnItemClickLinstener, View.OnClickListener {

    /**
     * Static, so the choice is shared by every instance and kept after the fragment is recreated.
     * It is "my" or empty, and is passed to each page and to the search.
     */
    public static String type = "";

    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.iv_search)
    ImageView iv_serch;
    @BindView(R.id.ll_search)
    LinearLayout ll_serch;
    @BindView(R.id.ic_seach)
    View ic_seach;
    @BindView(R.id.tl_home)
    TabLayout tl_home;
    @BindView(R.id.rv_logestic)
    ViewPager rv_logestic;
    @BindView(R.id.tv_sehosname)
    TextView tv_sehosname;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    @BindView(R.id.tv_sedepter)
    TextView tv_sedepter;
    /**
     * Set from onActivityResult. Toggling the panel or closing it clears both values, and choosing
     * a new hospital clears the department.
     */
    public  String hospitalid = "";
    public  String departmentid = "";

    /**
     * Tracks whether the search panel is visible, so the search icon toggles it.
     */
    private boolean ifserch = false;
    private TabLayoutFragmentPageAdapter<Fragment> mAdapetr;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_orderpage;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("订单管理");
        iv_serch.setVisibility(View.VISIBLE);
        // The label is chosen from the static type, so a recreated fragment shows the last choice.
        tv_title_text_right.setText("my".equals(type) ? "我的订单" : "全部订单");
        setlistener();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void onSetEntry() {

    }

    /**
     * The clear icon is visible only while the search box holds text.
     */
    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void getHomePageBanner(BannerResponse bean) {

    }

    @Override
    public void version(UpdateResponse bean) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse bean) {

    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {

    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshlayout) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onItemViewClick(int viewId, int gmId, int position) {
    }

    /**
     * Uses reflection to reach TabLayout's private mTabStrip and each tab's mTextView, then sizes
     * each tab to its title width plus 40 pixels with dip-based side margins. If a field is
     * missing, the exception is printed and any tabs not yet reached keep their layout.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabs);
            int left = DensityUtil.dip2px(getActivity(), leftDip);
            int right = DensityUtil.dip2px(getActivity(), rightDip);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field title = child.getClass().getDeclaredField("mTextView");
                title.setAccessible(true);
                TextView tv_tabTitle = (TextView) title.get(child);
                // Padding is removed so the tab width is exactly the text width plus 40.
                child.setPadding(0, 0, 0, 0);
                int width = tv_tabTitle.getWidth();
                // Before layout the width is 0, so the text is measured with unspecified specs to
                // get its natural width.
                if (width == 0) {
                    tv_tabTitle.measure(0, 0);
                    width = tv_tabTitle.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width + 40;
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

    /**
     * Builds eight pages. Pages 1 to 5 use status codes equal to their index, page 0 uses 8, page
     * 6 uses 7 and page 7 uses 0. The method runs again on each type switch, each time building a
     * new adapter.
     */
    private void setlistener() {
        mAdapetr = new TabLayoutFragmentPageAdapter<Fragment>(getChildFragmentManager());
        OrderListFragment tf1 = new OrderListFragment();
        tf1.getstatus(8,"","",type);
        mAdapetr.addFragment("全部", tf1);
        OrderListFragment tf2 = new OrderListFragment();
        tf2.getstatus(1,"","",type);
        mAdapetr.addFragment("未接", tf2);
        OrderListFragment tf3 = new OrderListFragment();
        tf3.getstatus(2,"","",type);
        mAdapetr.addFragment("已接", tf3);
        OrderListFragment tf4 = new OrderListFragment();
        tf4.getstatus(3,"","",type);
        mAdapetr.addFragment("备货", tf4);
        OrderListFragment tf5 = new OrderListFragment();
        tf5.getstatus(4,"","",type);
        mAdapetr.addFragment("配送", tf5);
        OrderListFragment tf6 = new OrderListFragment();
        tf6.getstatus(5,"","",type);
        mAdapetr.addFragment("收货", tf6);
        OrderListFragment tf8 = new OrderListFragment();
        tf8.getstatus(7,"","",type);
        mAdapetr.addFragment("完成", tf8);
        OrderListFragment tf7 = new OrderListFragment();
        tf7.getstatus(0,"","",type);
        mAdapetr.addFragment("取消", tf7);


        rv_logestic.setAdapter(mAdapetr);
        rv_logestic.setCurrentItem(0);
        // Page 0 is selected, so mPosition is reset to its status code, 8.
        mPosition = 8;
        // setOnPageChangeListener keeps a single listener, so calling this again replaces the old
        // one.
        rv_logestic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the page index to a status code: index 0 gives 8, 6 gives 7, 7 gives 0,
                // and indexes 1 to 5 give themselves.
                if(position==0){
                    mPosition =8;
                }else if(position==6){
                    mPosition =7;
                }else if(position==7){
                    mPosition =0;
                }else {
                    mPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs take their titles from the adapter. setIndicator is posted so it runs after the
        // tabs are laid out, when their title widths are known.
        tl_home.setupWithViewPager(rv_logestic);
        tl_home.setTabMode(TabLayout.MODE_SCROLLABLE);
        tl_home.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tl_home, 10, 10);
            }
        });
    }
    /**
     * Holds the selected page's status code, not its index; 8 matches the first page.
     */
    private int mPosition = 8;
    @OnClick(value = {R.id.iv_search,R.id.ll_gone,R.id.rl_hos,R.id.rl_depter,R.id.tv_down,R.id.tv_title_text_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_text_right:
                // The displayed label decides the direction. The type is changed before the
                // rebuild so the new pages receive it; the old adapter's pages are cleared first.
                if(tv_title_text_right.getText().toString().equals("全部订单")){
                    tv_title_text_right.setText("我的订单");
                    type="my";
                    mAdapetr.clearFragment();
                    setlistener();
                }else {
                    tv_title_text_right.setText("全部订单");
                    type="";
                    mAdapetr.clearFragment();
                    setlistener();
                }

                break;
            case R.id.iv_search:
                // Both branches also clear the chosen hospital and department, so each opening
                // starts with no filter.
                if (!ifserch) {
                    ll_serch.setVisibility(View.VISIBLE);
                    ifserch=true;
                } else {
                    ll_serch.setVisibility(View.GONE);
                    ifserch=false;
                }
                tv_sehosname.setText("");
                tv_sedepter.setText("");
                hospitalid="";
                departmentid="";
                break;
            case R.id.rl_hos:
                Intent intent=new Intent(getActivity(), SearchUserActivity.class);
                // Request 200 picks a hospital with type "8", and request 300 below picks a
                // department for the chosen hospitalid. onActivityResult accepts only result code
                // 100.
                intent.putExtra("type","8");
                startActivityForResult(intent,200);
                break;
            case R.id.rl_depter:
                // A hospital must be chosen first; this is checked on its label text, not on
                // hospitalid.
                if(TextUtils.isEmpty(tv_sehosname.getText().toString().trim())){
                    ToastUtil.showToast(getActivity(),"请选择医院");
                }else {
                    Intent intent9=new Intent(getActivity(), SearchUserActivity.class);
                    intent9.putExtra("type","9");
                    intent9.putExtra("hospitalid",hospitalid);
                    startActivityForResult(intent9,300);
                }
                break;
            case R.id.tv_down:
                ll_serch.setVisibility(View.GONE);
                // Hides the panel and passes the status code as a string, together with the
                // hospital id, department id and type.
                startActivity(new Intent(getActivity(),SerchOrderActivity.class).putExtra("posid",String.valueOf(mPosition)).putExtra("hosid",hospitalid).putExtra("depid",departmentid).putExtra("type",type));
                break;
            case R.id.ll_gone:
                ll_serch.setVisibility(View.GONE);
                tv_sehosname.setText("");
                tv_sedepter.setText("");
                hospitalid="";
                departmentid="";
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Choosing a hospital clears the department, because the department picker is opened for a
        // specific hospital id.
        if(requestCode==200&&resultCode==100){
            HospitalListBean user=(HospitalListBean)data.getSerializableExtra("user");
            tv_sehosname.setText(user.getHospital_name());
            hospitalid=user.getId();
            tv_sedepter.setText("");
            departmentid="";
        }else if(requestCode==300&&resultCode==100){
            HospitalDepartmentBean user=(HospitalDepartmentBean)data.getSerializableExtra("user");
            tv_sedepter.setText(user.getTitle());
            departmentid=user.getId();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
