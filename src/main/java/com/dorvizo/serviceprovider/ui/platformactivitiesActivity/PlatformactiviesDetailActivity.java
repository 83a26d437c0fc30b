/*
 * Shows one platform activity passed in through the intent extra "item". Setup configures the
 * WebView, wires the sign-up, comment and share controls, then asks the presenter for the
 * activity's detail and comments. The detail reply fills the title, dates, image and sign-up
 * button and loads the HTML content into the WebView. The comment reply refreshes the adapter.
 * Writing a comment swaps the bottom bar for an input bar, and a successful post swaps it back,
 * clears the input and reloads the comments.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.config.AssistpoorConfig;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ActivityListBean;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;
import com.dorvizo.serviceprovider.network.response.ActivityListResponse;
import com.dorvizo.serviceprovider.network.response.CommentListResponse;
import com.dorvizo.serviceprovider.util.HTMLSpirit;
import com.dorvizo.serviceprovider.widget.SharePopupWindow;
import com.dorvizo.utillib.utils.ImageLoadUtil;
import com.dorvizo.utillib.utils.TimeUtil;
import com.dorvizo.utillib.utils.ToastUtil;

public class PlatformactiviesDetailActivity extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View{
    private WebView mX5WebView;
    private TextView tv_title_text,tv_down,tv_title_text_right,tv_titiel,tv_crtime,tv_endtime,et_jiaose,send;
    private ImageView iv_image;
    /**
     * Image URL from the last detail reply, used by the share popup; it stays null if the detail
     * had no image or hasn't arrived yet.
     */
    private String mShareImage;
    /**
     * Activity passed in by the caller. Its id keys every request, so the screen needs the "item"
     * extra to be present.
     */
    private ActivityListBean item;
    private EditText et_centent;
    private RelativeLayout rl_bottom;
    private LinearLayout rl_send;
    private RecyclerView rvHomePage;
        private CommentListAdapter orderListAdapter;//评论列表

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_heawebview;

    }
    private void initHardwareAccelerate() {

        try {
            // Build.VERSION.SDK is the API level as a string. Parsing it sits inside try, so a
            // value that won't parse only skips setting the flag.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                //开启硬件加速
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                );
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.rl_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Read before anything else because the click handlers and both startup requests use
        // item.getId().
        item = (ActivityListBean) getIntent().getSerializableExtra("item");

        initHardwareAccelerate();
        mX5WebView = findViewById(R.id.x5_webview);
        WebSettings setting = mX5WebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mX5WebView.setHorizontalScrollBarEnabled(false); //水平不显示
        mX5WebView.getSettings().setSupportMultipleWindows(false);
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式
        mX5WebView.getSettings().setAllowFileAccess(false);
        mX5WebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mX5WebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);     //支持自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mX5WebView.getSettings().setMixedContentMode(0);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 支持自动打开窗口
        mX5WebView.getSettings().setGeolocationEnabled(true); //地理位置
        mX5WebView.getSettings().setLoadWithOverviewMode(false); //加载页面是否缩放自适应
        tv_title_text = (TextView) findViewById(R.id.tv_title_text);
        tv_down = (TextView) findViewById(R.id.tv_down);
        tv_titiel = (TextView) findViewById(R.id.tv_titiel);
        tv_crtime = (TextView) findViewById(R.id.tv_crtime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        et_jiaose = (TextView) findViewById(R.id.et_jiaose);
        send = (TextView) findViewById(R.id.send);
        rvHomePage = (RecyclerView) findViewById(R.id.rv_home_page);
        tv_title_text_right = findViewById(R.id.tv_title_text_right);
        rl_bottom = findViewById(R.id.rl_bottom);
        rl_send = findViewById(R.id.rl_send);
        et_centent = findViewById(R.id.et_centent);
        orderListAdapter = new CommentListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(orderListAdapter);
        // Tapping the placeholder swaps the bottom bar for the input bar and focuses the edit
        // text. The view must be focusable in touch mode before requestFocus can take effect from
        // code.
        et_jiaose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_send.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);
                et_centent.setFocusable(true);
                et_centent.setFocusableInTouchMode(true);
                et_centent.requestFocus();
                showKeyboard();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only raises a toast. Any non-empty text, even spaces alone, is
                // posted with the current user's id and session.
                if (!TextUtils.isEmpty(et_centent.getText().toString())){
                    presenterImpl.addActivityComment(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,item.getId(),et_centent.getText().toString());
                }else{
                    ToastUtil.showToast(PlatformactiviesDetailActivity.this,"请输入评论内容");
                }
            }
        });
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only guard here is the button's clickable state, which activityDetail and
                // activityApply turn off once the user has signed up.
                presenterImpl.activityApply(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,item.getId());
            }
        });
        tv_title_text.setText("平台活动");
        tv_title_text_right.setText("分享");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopupWindow pSharePopu = new SharePopupWindow(context);
                // The share text is the activity content with HTML tags stripped. The link is
                // BASE_URL plus a fixed page path with the activity id as the query, and the image
                // is whatever mShareImage holds at tap time.
                pSharePopu.setStoreName(HTMLSpirit.delHTMLTag(item.getContent()),item.getTitle(),AssistpoorConfig.BASE_URL+"Public/webHtml/fenxiang/activity.html?id="+item.getId(),mShareImage);
                pSharePopu.showPopupWindow();
            }
        });

        // Both requests go out together, and the presenter routes each reply back separately, so
        // their order of arrival does not matter.
        presenterImpl.activityDetail(StartApp.getUser_2().userid,item.getId());
        presenterImpl.commentList(item.getId());

    }
    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_centent, 0);
        rl_send.requestLayout();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the input bar open only closes it and consumes the key; otherwise the screen
        // is finished.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_send.getVisibility() == View.VISIBLE) {
                rl_send.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                return true;
            } else {
                finishActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onPause() {
        super.onPause();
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
        // The clients are cleared before destroy so the WebView keeps no callbacks into this
        // activity, and then the field is dropped.
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
            // 释放掉
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView = null;
    }

    @Override
    public void activityList(ActivityListResponse response) {

    }

    @Override
    public void commentList(CommentListResponse response) {
        // Replaces rather than appends, so re-requesting after a post shows the full fresh list.
        orderListAdapter.onRefresh(response.getItemList());

    }

    @Override
    public void activityDetail(ActivityDetailResponse response) {
        tv_titiel.setText(response.getTitle());
        tv_crtime.setText(TimeUtil.getdate(response.getCreate_time()));
        tv_endtime.setText(String.format("截至时间：%s", TimeUtil.getdate(response.getEnd_time())));
        // Without an image URL the view is hidden and mShareImage keeps its previous value, which
        // is null on first load.
        if (!TextUtils.isEmpty(response.getImg())) {
            ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
            config.setLoadType(1);
            config.setCrossFadeTime(0);//去掉glide图片加载从小到大的渐变显示动效
            ImageLoadUtil.loadImage(config, iv_image, response.getImg());
            mShareImage = response.getImg();
        } else {
            iv_image.setVisibility(View.GONE);
        }
        // An Is_apply value of "1" means this user has already signed up, so the button gets the
        // shap_ccc_20 background and is made unclickable. Any other value shows an active sign-up
        // button.
        if (response.getIs_apply().equals("1")){
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
            tv_down.setClickable(false);
            tv_down.setText("    已报名");
        }else{
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ping_bg));
            tv_down.setClickable(true);
            tv_down.setText("      报名");
        }
        // Content is an HTML string loaded with a null base URL, so relative links inside it have
        // no base to resolve against.
        mX5WebView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);

    }

    @Override
    public void activityApply() {
        // Puts the button in the same signed-up state that activityDetail sets, without waiting
        // for a new detail reply.
        tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
        tv_down.setClickable(false);
        tv_down.setText("      已报名");
    }

    @Override
    public void addActivityComment() {
        // The keyboard is hidden through whichever view has focus. If no view has focus this step
        // is skipped, but the bars are still swapped.
        View view = getCurrentFocus();
        if (view!= null){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
        rl_bottom.setVisibility(View.VISIBLE);
        rl_send.setVisibility(View.GONE);
        et_centent.setText("");
        // Reloads the comments so the new post appears, and commentList then replaces the
        // adapter's contents.
        presenterImpl.commentList(item.getId());

    }
}
