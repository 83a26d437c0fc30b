/*
 * Shows an agreement or privacy page in a WebView, implementing the login MVP view contract only
 * to get its callbacks. onSetEntry reads the int extra "flag", configures the WebView and loads
 * either a page under the app's base URL or a fixed external page. The pause, resume and destroy
 * overrides pass the activity's lifecycle on to the WebView, and onDestroy tears it down.
 */
package com.dorvizo.serviceprovider.ui.serviceagreementActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.config.AssistpoorConfig;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.ui.login.LoginContract;
import com.dorvizo.serviceprovider.ui.login.LoginPresenter;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ServiceAgreementActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.wv_serviceagreement)
    WebView mX5WebView;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_serviceagreement;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tv_title_text.setText("隐私保护指引");
    }

    @Override
    protected void onSetEntry() {
        // A missing extra defaults to 1, so the page under AssistpoorConfig.BASE_URL loads unless
        // the caller passes some other value.
        int flag = getIntent().getIntExtra("flag", 1);
        mX5WebView.getSettings().setJavaScriptEnabled(true);//设置webview支持javascript脚本
        mX5WebView.getSettings().setDomStorageEnabled(true);//开启DOM
        mX5WebView.getSettings().setSupportZoom(true);//设置是否可以缩放
        mX5WebView.setDrawingCacheEnabled(true);//打开绘图缓存
        mX5WebView.setVerticalScrollBarEnabled(false);//隐藏垂直滚动条
        mX5WebView.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        mX5WebView.getSettings().setSupportMultipleWindows(false);

        //不使用缓存
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        // setMixedContentMode itself only exists from API 21, so this call is only reached from 21
        // onwards.
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking all of them.
            mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //网页适配
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //让JavaScript可以自动打开windows
        mX5WebView.getSettings().setGeolocationEnabled(true);                       //启用地理定位
        // With overview mode off, the page is not zoomed out to fit the screen width when it first
        // loads.
        mX5WebView.getSettings().setLoadWithOverviewMode(false);

        // Any flag other than 1, such as 2, takes the else branch and loads the fixed external
        // page.
        if (flag == 1)
            mX5WebView.loadUrl(AssistpoorConfig.BASE_URL + "Public/webHtml/xieyi/index4.html");//加载Url，

        else
            mX5WebView.loadUrl("https://spd.agreement.example/to.html");//加载Url，
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView together with the activity stops its extra processing, such as
        // animations, while the screen is hidden.
        mX5WebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and both clients are detached before destroy, so no callbacks reach
        // the finished activity. The field is then nulled so the destroyed WebView is not used
        // again.
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView = null;

    }


    @Override
    public void onClick(View view) {
    }


    @Override
    public void showErrMsg(String s) {
        ToastUtil.showToast(context, s);
    }

    /**
     * Required by LoginContract.View; this screen ignores it.
     */
    @Override
    public void getMsgSuccess(JavaCommonResponse response) {

    }


    @Override
    public void dissmissLoading() {
        // Dismisses the loading dialog through the platform fragment manager.
        LoadingDialog.dismiss(getFragmentManager());
    }
}
