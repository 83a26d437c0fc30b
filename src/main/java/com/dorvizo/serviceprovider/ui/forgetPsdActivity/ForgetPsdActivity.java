/*
 * Runs a phone-number screen that either registers a new account or resets a forgotten password,
 * with the mode taken from the "type" intent extra. Text watchers reread the inputs as they
 * change. The click handler checks all four fields through checkData and then passes the phone,
 * the code and the first password to the presenter. The presenter answers through getMsgSuccess,
 * RegisterRequest and showErrMsg: a response tagged 101 (code sent) only shows a toast, and any
 * other tag closes the screen. A countdown timer on the send-code view is started on request and
 * cancelled in onDestroy.
 */
package com.dorvizo.serviceprovider.ui.forgetPsdActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.greendao.UserInfoDao;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.widget.EditTextBar;
import com.dorvizo.serviceprovider.widget.MyCountTimer;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 注册、忘记密码
 */
public class ForgetPsdActivity extends MVPBaseActivity<ForgetPsdContract.view, ForgetPsdPresenter> implements ForgetPsdContract.view, TextWatcher, View.OnFocusChangeListener {


    /**
     * These views are package-private and are not assigned here because
     * ForgetPsdActivity_ViewBinding writes them directly after inflation; they are null before
     * binding and after unbind.
     */
    TextView tvTitle;
    EditTextBar etUserName;
    EditTextBar etVerifyCode;
    TextView tvVerifyCode;
    LinearLayout llVerifyCode;
    EditTextBar etPasswordOne;
    ImageView ivShowPasswordOne;
    LinearLayout llPasswordOne;
    EditTextBar etPasswordTwo;
    ImageView ivShowPasswordTwo;
    LinearLayout llPasswordTwo;
    TextView tvResetPassword;
    /*       倒计时     */
    private MyCountTimer timer;
    /**
     * Filled in onSetEntry from the shared DAO session.
     */
    private UserInfoDao dao;
    /**
     * Mode set by the launching intent: "wpass" and "zhuce" change the titles, and at submit time
     * only "zhuce" sends a registration while any other value sends a password reset.
     */
    private String type;
    /**
     * True while the first password is shown as plain text; the eye icon in onClick flips it.
     * isProclaimedTwo does the same for the second password.
     */
    private boolean isProclaimedOne = false;
    private boolean isProclaimedTwo = false;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // An unmatched type value leaves the layout's default title and button text in place.
        if (type.equals("wpass")) {
            tvTitle.setText("忘记密码");
        } else if (type.equals("zhuce")) {
            tvTitle.setText("注册");
            tvResetPassword.setText("注册");
        }
        // The activity itself watches the user name to reject numbers that do not start with "1";
        // MyTextWatcher is added after it, so both run on each edit.
        etUserName.addTextChangedListener(this);
        etUserName.addTextChangedListener(MyTextWatcher);
        // An optional "userName" extra prefills the phone field. setText fires the watchers added
        // above, so a prefilled value that does not start with "1" is cleared at once.
        if (getIntent().getExtras() != null) {
            String userName = getIntent().getExtras().getString("userName");
            if (!TextUtils.isEmpty(userName)) {
                etUserName.setText(userName);
            }
        }
        etVerifyCode.setOnFocusChangeListener(ForgetPsdActivity.this);
        etVerifyCode.addTextChangedListener(MyTextWatcher);
        // Created once per screen, started from the send-code click and from getVerifyCodeSuccess,
        // and cancelled and dropped in onDestroy.
        timer = new MyCountTimer(this, 60000, 1000, tvVerifyCode, "重新获取");
        etPasswordOne.setOnFocusChangeListener(this);
        // Password one has its own watcher, which reads all four fields after each edit instead of
        // sharing MyTextWatcher.
        etPasswordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = etUserName.getText().toString().trim();
                String verify_code = etVerifyCode.getText().toString().trim();
                String password1 = etPasswordOne.getText().toString().trim();
                String password2 = etPasswordTwo.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && 11 == phone.length()) {
                    if (!TextUtils.isEmpty(verify_code) && verify_code.length() >= 4) {
                        if (!TextUtils.isEmpty(password1) && password1.length() >= 6) {
                            if (!TextUtils.isEmpty(password2) && password2.length() >= 6) {
                                tvResetPassword.setEnabled(true);
                                tvResetPassword.setBackgroundResource(R.drawable.login_no);
                            } else {
                                tvResetPassword.setEnabled(true);
                                tvResetPassword.setBackgroundResource(R.drawable.login_no);
                            }
                        } else {
                            tvResetPassword.setEnabled(true);
                            tvResetPassword.setBackgroundResource(R.drawable.login_no);
                        }
                    } else {
                        tvResetPassword.setEnabled(true);
                        tvResetPassword.setBackgroundResource(R.drawable.login_no);
                    }
                } else {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                }
            }
        });
        etPasswordTwo.setOnFocusChangeListener(this);
        etPasswordTwo.addTextChangedListener(MyTextWatcher);
    }

    /**
     * Shared by the user name, verification code and second password fields; it rereads every
     * field on each change, so the order in which fields are edited does not matter.
     */
    private TextWatcher MyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 根据输入内容更新注册/重置密码按钮
            String num = etUserName.getText().toString().trim();
            String verify_code = etVerifyCode.getText().toString().trim();
            String password1 = etPasswordOne.getText().toString().trim();
            String password2 = etPasswordTwo.getText().toString().trim();
            if (!TextUtils.isEmpty(num) && 11 == num.length()) {
                if (!TextUtils.isEmpty(verify_code) && verify_code.length() >= 4) {
                    if (!TextUtils.isEmpty(password1) && password1.length() >= 6) {
                        if (!TextUtils.isEmpty(password2) && password2.length() >= 6) {
                            tvResetPassword.setEnabled(true);
                            tvResetPassword.setBackgroundResource(R.drawable.login_no);
                        } else {
                            tvResetPassword.setEnabled(true);
                            tvResetPassword.setBackgroundResource(R.drawable.login_no);
                        }
                    } else {
                        tvResetPassword.setEnabled(true);
                        tvResetPassword.setBackgroundResource(R.drawable.login_no);
                    }
                } else {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                }
            } else {
                tvResetPassword.setEnabled(true);
                tvResetPassword.setBackgroundResource(R.drawable.login_no);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Looks up the user DAO from the GreenDAO session singleton.
     */
    @Override
    protected void onSetEntry() {
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
    }


    /**
     * Appending "" turns a null message into the text "null" rather than passing null to the
     * toast.
     */
    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show(errMsg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Rejects a phone number at its first wrong character: typing "2" shows a toast and empties
     * the field. Clearing calls this method again with an empty string, which the isEmpty check
     * lets through, so it does not loop.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String name = etUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !name.startsWith("1")) {
            ToastUtil.showToast(context, "请输入有效的手机号");
            etUserName.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.getId();
    }

    /**
     * Single click entry, wired by the ViewBinding, for the back icon, both eye icons, the submit
     * button and the send-code view.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_show_password_one:
                // The eye toggle ignores an empty field, so the icon and isProclaimedOne change
                // only once there is text. PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them.
                if (!TextUtils.isEmpty(etPasswordOne.getText().toString().trim())) {
                    if (isProclaimedOne) {
                        etPasswordOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isProclaimedOne = false;
                        ivShowPasswordOne.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isProclaimedOne = true;
                        ivShowPasswordOne.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.iv_show_password_two:
                if (!TextUtils.isEmpty(etPasswordTwo.getText().toString().trim())) {
                    if (isProclaimedTwo) {
                        etPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isProclaimedTwo = false;
                        ivShowPasswordTwo.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isProclaimedTwo = true;
                        ivShowPasswordTwo.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.tv_reset_password:
                // checkData shows its own toast and returns false at the first rule that fails, so
                // nothing is sent until every rule passes. Only password1 is sent; checkData has
                // already confirmed that it equals password2.
                if (checkData()) {
                    String phone = etUserName.getText().toString().trim();
                    String verify_code = etVerifyCode.getText().toString().trim();
                    String password1 = etPasswordOne.getText().toString().trim();
                    String password2 = etPasswordTwo.getText().toString().trim();
//                  根据传递过来的数据进行判断
                    if (type.equals("zhuce")) {
                        presenterImpl.RegisterRequest(phone, verify_code, password1);
                    } else {
                        presenterImpl.resetPassWord(phone, verify_code, password1);
                    }
                }
                break;
            case R.id.tv_verify_code:
                // The countdown starts at click time, before the presenter's request returns.
                if (checkPhone()) {
                    timer.start();
                    String username = etUserName.getText().toString().trim();
                    presenterImpl.getVerifyCode(username);
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: the phone must be 11
     * characters starting with "1", the code at least 4 characters, each password at least 6
     * characters, and the two trimmed passwords equal. Example: phone "12345678901", code "12",
     * passwords "abcdef" fails at the code check and shows only the code toast.
     */
    private boolean checkData() {
        String phone = etUserName.getText().toString().trim();
        String verify_code = etVerifyCode.getText().toString().trim();
        String password1 = etPasswordOne.getText().toString().trim();
        String password2 = etPasswordTwo.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            if (!TextUtils.isEmpty(verify_code) && verify_code.length() >= 4) {
                if (!TextUtils.isEmpty(password1) && password1.length() >= 6) {
                    if (!TextUtils.isEmpty(password2) && password2.length() >= 6) {
                        // TextUtils.equals compares content, so two strings read separately, both
                        // "abc123", match.
                        if (TextUtils.equals(password1, password2)) {
                            return true;
                        } else {
                            ToastUtils.show("两次输入密码不同");
                            return false;
                        }
                    } else {
                        ToastUtils.show("请输入6-18位密码");
                        return false;
                    }
                } else {
                    ToastUtils.show("请输入6-18位密码");
                    return false;
                }
            } else {
                ToastUtils.show("验证码无效请重新获取");
                return false;
            }
        } else {
            ToastUtils.show("请输入有效的手机号");
            return false;
        }
    }

    /**
     * Same phone rule as checkData, applied on its own before a code is requested, so the code
     * field can still be empty.
     */
    private boolean checkPhone() {
        String phone = etUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            return true;
        } else {
            ToastUtils.show("请输入有效的手机号");
            return false;
        }
    }

    /**********************************网络请求*************************************/

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        // 101 is the presenter's GET_VERIFY_CODE tag. Registration and reset responses both carry
        // 102, fall to the else branch and close the screen after success.
        if (response.getRequestSequenceId() == 101) {
            ToastUtils.show("获取短信成功");
        } else {
            finishActivity();
        }
    }

    /**
     * Only shows the server message; the screen stays as it is.
     */
    @Override
    public void RegisterRequest(JavaCommonResponse response) {
        ToastUtils.show(response.getErrMsg() + "");
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Starts the same countdown that the send-code click starts.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels and drops the countdown before super.onDestroy; the null check covers a destroy
        // that happens before onSetUpView created the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
