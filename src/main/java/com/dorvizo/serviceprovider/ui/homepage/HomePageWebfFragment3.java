/*
 * Shows a titled page whose body is an X5WebView loading an HTML page under
 * AssistpoorConfig.BASE_URL for the user returned by StartApp.getUser_2(). onSetUpView hides the
 * back icon and sets the title. onSetEntry labels the right title text, turns on window hardware
 * acceleration, builds the page URL from the user's ids and session, and loads it. onClick reloads
 * the page and onDestroy destroys the web view. The contract callbacks have empty bodies.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.config.AssistpoorConfig;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;

public class HomePageWebfFragment3 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, View.OnClickListener {
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.x5_webview)
    X5WebView mX5WebView;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;

    /**
     * Full page URL, built once in onSetEntry; reload reuses the page already loaded rather than
     * rebuilding it.
     */
    private String html;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_webhomepage3;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("统计");
    }

    @Override
    protected void onSetEntry() {
        tv_title_text_right.setText("刷新");
        tv_title_text_right.setTextColor(getActivity().getResources().getColor(R.color.cl_ffffff));
        initHardwareAccelerate();
        // A pid of "0" makes the user's own id the service_company_id; any other pid is sent as
        // the company id instead. For pid "7" and userid "42" the query reads
        // service_company_id=7&uid=42&sessionid=… In both branches uid and sessionid come from the
        // same user.
        if (StartApp.getUser_2().pid.equals("0")) {
            html = AssistpoorConfig.BASE_URL + "Public/echar/Hospital/servicecompany.html?type=pc&service_company_id=" + StartApp.getUser_2().getUserid() + "&uid=" + StartApp.getUser_2().userid + "&sessionid=" + StartApp.getUser_2().sessionid;
        } else {
            html = AssistpoorConfig.BASE_URL + "Public/echar/Hospital/servicecompany.html?type=pc&service_company_id=" + StartApp.getUser_2().pid + "&uid=" + StartApp.getUser_2().userid + "&sessionid=" + StartApp.getUser_2().sessionid;
        }
        mX5WebView.setWebChromeClient(new WebChromeClient());
        mX5WebView.loadUrl(html);

    }


    private void initHardwareAccelerate() {//启用硬件加速

        try {
            // The flag is set on the hosting activity's window, so it applies to the whole
            // activity, not just this fragment. API level 11 introduced the flag. Any exception
            // here, such as from parsing the SDK string, is ignored.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getActivity().getWindow().setFlags(

                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,

                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the field still refers to it.
        if (null != mX5WebView) {
            mX5WebView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            // Reload fetches the current page again with the same URL, so the user values built in
            // onSetEntry are not refreshed.
            case R.id.tv_title_text_right:
                if (null != mX5WebView) {
                    mX5WebView.reload();
                }
                break;
        }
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
}
