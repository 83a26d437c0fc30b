/*
 * Screen where the user writes a feedback message and submits it. A tap on the send view checks
 * that the text box is not empty, then asks the presenter to add a log with the userid and
 * sessionid from StartApp.getUser_2() and the typed text. When the presenter answers through
 * receiveaddLog, a toast is shown and the screen closes. The history view opens
 * AddHelpListActivity, and the list callbacks stay empty because this screen never requests lists.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.dorvizo.utillib.widget.photo.PictureResourceContract;
import com.hjq.toast.ToastUtils;

public class AddHelpActivity extends MVPBaseActivity<HelpContract.UserInfoView, HelpPresenter> implements HelpContract.UserInfoView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_setting)
    ImageView iv_title_setting;
    @BindView(R.id.et_content)
    EditText et_content;

    private PictureResourceContract.PictureResourceCapture mPictureCut = null;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addhelp;

    }

    @Override
    protected void onSetEntry() {


    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("意见与反馈");
    }


    @Override
    public void showErrMsg(String error) {
        // Prefixing with an empty string turns a null error into the text "null", so null is never
        // passed to the toast.
        ToastUtils.show("" + error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_helplist, R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_helplist:
                startActivity(new Intent(this, AddHelpListActivity.class));
                break;
            case R.id.tv_send:
                // Only an empty string is rejected; text made only of spaces still passes
                // TextUtils.isEmpty and is sent. The text is read twice, once for the check and
                // once for the request.
                if (!TextUtils.isEmpty(et_content.getText().toString())){
                    presenterImpl.addLog(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, et_content.getText().toString());
                } else {
                    ToastUtil.showToast(this, "反馈内容不能为空");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void receiveaddLog() {
        ToastUtil.showToast(this, "反馈成功");
        finishActivity();
    }

    @Override
    public void helplist(HelpListResponse helpListResponse) {

    }

    @Override
    public void feedbackList(FeedbackListResponse feedbackListResponse) {

    }
}
