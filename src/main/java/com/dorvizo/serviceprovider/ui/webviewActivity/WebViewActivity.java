/*
 * Shows a titled screen whose web view renders an HTML string passed in the launching intent, with
 * a back button that closes it. onCreate sets the layout, requests hardware acceleration, then
 * reads the "titile" and "cont" extras in initView. onDestroy tears the web view down before the
 * activity goes away.
 */
package com.dorvizo.serviceprovider.ui.webviewActivity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.X5WebView;

public class WebViewActivity extends Activity implements View.OnClickListener{
    private X5WebView mX5WebView;
    private TextView tv_title_text;

    private String mHomeUrl;
    private ImageView iv_title_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        this.initHardwareAccelerate();

        initView();

    }
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first; any parse or window failure is
            // swallowed and the window keeps its default acceleration setting.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
    private void initView() {
        mHomeUrl = getIntent().getStringExtra("cont");
        mX5WebView = (X5WebView) findViewById(R.id.x5_webview);
        tv_title_text= (TextView) findViewById(R.id.tv_title_text);

        iv_title_back=(ImageView) findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this);

        // A null or empty "titile" extra falls back to the fixed heading, so callers may leave the
        // title out.
        String titile = getIntent().getStringExtra("titile");
        if (!TextUtils.isEmpty(titile)){
            tv_title_text.setText(titile);
        }else{
            tv_title_text.setText("公告详情");
        }
        // "cont" carries HTML content, not a URL
        mX5WebView.loadDataWithBaseURL(null, mHomeUrl, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a web view that was never assigned, so destroy runs only on a view
        // found in initView.
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        super.onDestroy();
    }
}
