/*
 * Help screen that loads a list of help entries and opens each one in WebViewActivity. The request
 * is sent in onSetEntry and the adapter is created in onSetUpView; the helplist callback then
 * fills the adapter or swaps in the empty placeholder. Title-bar views close the screen, open
 * AddHelpActivity to write feedback, or open ServiceAgreementActivity. A tapped help row hands its
 * string value to WebViewActivity under the extra key "cont".
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;
import com.dorvizo.serviceprovider.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.dorvizo.utillib.widget.photo.PictureResourceContract;
import com.hjq.toast.ToastUtils;

public class HelpActivity extends MVPBaseActivity<HelpContract.UserInfoView, HelpPresenter> implements HelpContract.UserInfoView, HelpListAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_setting)
    ImageView iv_title_setting;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.inc_empty)
    View inc_empty;

    private PictureResourceContract.PictureResourceCapture mPictureCut = null;
    private HelpListAdapter orderListAdapter;



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_help;

    }

    @Override
    protected void onSetEntry() {
        // The answer comes back through helplist, which uses orderListAdapter. The response must
        // therefore arrive after onSetUpView has created the adapter, or the callback would hit a
        // null field.
        presenterImpl.helplist();

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("帮助与反馈");
        // The setting icon is set as the view's background, and a click on it opens the feedback
        // form.
        iv_title_setting.setBackground(getResources().getDrawable(R.drawable.ic_help));
        orderListAdapter = new HelpListAdapter(this);
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        rl_list.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);


    }


    @Override
    public void showErrMsg(String error) {
        ToastUtils.show("" + error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_title_setting, R.id.ll_yinsi})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.iv_title_setting:
                startActivity(new Intent(this, AddHelpActivity.class));
                break;
            case R.id.ll_yinsi:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void receiveaddLog() {

    }


    @Override
    public void helplist(HelpListResponse helpListResponse) {
        // Null and empty lists both show the placeholder; the adapter keeps its previous rows, but
        // they are hidden along with rl_list.
        if (helpListResponse.getItemList() != null && helpListResponse.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rl_list.setVisibility(View.VISIBLE);
            orderListAdapter.onRefresh(helpListResponse.getItemList());
        } else {
            inc_empty.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void feedbackList(FeedbackListResponse feedbackListResponse) {

    }

    @Override
    public void onItemViewClick(int viewId, int position, String type) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("cont",type));
    }
}
