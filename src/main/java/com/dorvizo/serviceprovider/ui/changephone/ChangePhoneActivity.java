/*
 * Lets the signed-in user replace their phone number. The verify-code button starts a countdown on
 * that button and asks the presenter to send a code. The submit button validates both fields, then
 * passes the current user's id and session id, the new number and the code to the presenter. When
 * the presenter reports success through getMsgSuccess, the user held by StartApp is updated and
 * the local user table is rewritten with it. ChangePhoneActivity_ViewBinding fills the view fields
 * and routes clicks into onClick.
 */
package com.dorvizo.serviceprovider.ui.changephone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.greendao.UserInfoDao;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.widget.EditTextBar;
import com.dorvizo.serviceprovider.widget.MyCountTimer;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class ChangePhoneActivity extends MVPBaseActivity<ChangePhoneContract.View, ChangePhonePresenter> implements ChangePhoneContract.View,View.OnFocusChangeListener {
    TextView tvTitle;
    EditTextBar etVerifyCode;
    TextView tvVerifyCode;
    TextView et_user_name;

    private UserInfoDao dao;
    /**
     * Created once in onSetUpView and reused for every code request; onDestroy cancels it and
     * drops the reference.
     */
    private MyCountTimer timer;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("更改手机号");
        etVerifyCode.setOnFocusChangeListener(this);
        // tvVerifyCode and the retry label are handed to the timer, which is started from onClick
        // each time a valid phone requests a code.
        timer = new MyCountTimer(this, 60 * 1000, 1 * 1000, tvVerifyCode, "重新获取");
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void showErrMsg(String error) {
        // Prefixing an empty string turns a null error into the text "null" instead of passing
        // null to the toast.
        ToastUtils.show(""+error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public void onClick(View v) {
        // Both fields are read on every click, including back, so the verify-code and submit
        // branches work from the same trimmed values.
        String phone = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_verify_code:
                // A phone passes only if it is 11 characters starting with 1, e.g. "13800000000";
                // "1380000000" (10 digits) or "23800000000" fall through to the toast, and the
                // timer is started before the request is sent.
                if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
                    timer.start();
                    presenterImpl.getVerifyCode(phone);
                } else {
                    ToastUtil.showToast(this, "请输入有效的手机号");
                }
                break;
            case R.id.tv_reset_password:
                if (checkData()) {
                    // StartApp.getUser_2() must hold the logged-in user here, since its id and
                    // session id are sent along with the new phone and code.
                    presenterImpl.getUserLogin(StartApp.getUser_2().getUserid(),StartApp.getUser_2().getSessionid(),phone,verifyCode);
                }
                break;
        }
    }
    //数据检测
    private boolean checkData() {
        String phone = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        if(TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11){
            ToastUtil.showToast(this, "请输入有效的手机号");
            return false;
        }else if(TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            ToastUtil.showToast(this, "验证码无效请重新获取");
            return false;
        }else{
            return true;
        }
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy, and nulling it makes a repeated call skip
        // this block.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getMsgSuccess() {
        // The DAO is fetched only here, the one place it is used.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        ToastUtil.showToast(this, "更改手机号成功");
        UserInfo userInfo = StartApp.getUser_2();
        // The new number is read again from the input field rather than taken from the request.
        userInfo.setTelephone(et_user_name.getText().toString().trim());
        StartApp.setUser(userInfo);
        // Deleting every row before the insert leaves the table holding just this one user record.
        dao.deleteAll();
        dao.insert(StartApp.getUser_2());
        finish();
    }
}
