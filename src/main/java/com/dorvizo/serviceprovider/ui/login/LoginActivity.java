/*
 * Signs a user in with phone and password, or sends them to one shared page for registering or
 * resetting the password. onClick checks both fields before handing them to the presenter, which
 * answers through getMsgSuccess. That callback copies the login response into a UserInfo, replaces
 * the stored UserInfo rows with it, also sets it on StartApp, writes false under "ffist" and moves
 * to MainActivity, closing this page.
 */
package com.dorvizo.serviceprovider.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.greendao.UserInfoDao;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;
import com.dorvizo.serviceprovider.ui.forgetPsdActivity.ForgetPsdActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.util.SPUtils;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 手机号 + 密码登录；成功后把用户存为本地唯一一行（StartApp.getUser_2 读主键 1），进入首页。
 */
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter>
        implements LoginContract.View, View.OnClickListener {

    private EditText et_phone;
    private EditText et_password;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    public void onClick(View v) {
        // The phone is read before the button check so the register and forgot-password paths can
        // pass along whatever has been typed, even an empty string.
        String phone = et_phone.getText().toString().trim();
        if (v.getId() != R.id.tv_login) {
            // 注册和忘记密码共用 ForgetPsdActivity，type 区分；已填的手机号带过去
            startActivity(new Intent(this, ForgetPsdActivity.class)
                    .putExtra("type", v.getId() == R.id.tv_register ? "zhuce" : "wpass")
                    .putExtra("userName", phone));
            return;
        }
        String password = et_password.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入手机号和密码");
            return;
        }
        presenterImpl.login(phone, password);
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        UserLoginResponse loginResponse = (UserLoginResponse) response;
        // The JSON round trip copies every field whose name matches between UserLoginResponse and
        // UserInfo.
        UserInfo user = JSON.parseObject(JSON.toJSONString(loginResponse), UserInfo.class);
        // The id is cleared so the server's user id, copied in by name, does not become the local
        // key; the server id is kept in userid instead.
        user.setId(null);
        user.setUserid(loginResponse.getId());
        UserInfoDao dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Deleting all rows before the insert leaves this user as the only stored row after a
        // login.
        dao.deleteAll();
        StartApp.setUser(user);
        dao.insert(user);
        // Logging in accepts the privacy terms: from the next start on, StartApp sets up the SDKs.
        SPUtils.put(this, "ffist", false);
        startActivityWithFinish(MainActivity.class);
    }
}
