/*
 * Drives the change-phone flow from the personal-info screen against the test server. It asks for
 * an SMS code for a new number and checks that a wrong code is refused with nothing changed. It
 * then submits the real code and checks the new number on the server record, in the app's
 * in-memory user, in the local GreenDao store and for a fresh login.
 */
package com.dorvizo.serviceprovider.ui.changephone;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class ChangePhoneActivityTest extends ApiTest {

    @Test
    public void newNumberWithTheSmsCodeReplacesTheOldOneForLogin() throws Exception {
        // The assertions read the number from this server record after each submit, and the
        // finally block writes the old number back so later tests log in as before.
        JSONObject user = server.find("users", "telephone", "13800000003");
        try {
            MainActivity main = startLoggedIn("13800000003", "123456");
            android.app.Activity personal = openMineRow(main, "个人信息");
            PickPhotos.tap(personal.findViewById(R.id.rl_changephone));
            ChangePhoneActivity change = (ChangePhoneActivity) open(personal);
            ((EditText) change.findViewById(R.id.et_user_name)).setText("13900000033");
            PickPhotos.tap(change.findViewById(R.id.tv_verify_code));
            waitFor(() -> server.find("sms_codes", "telephone", "13900000033") != null);
            String code = server.find("sms_codes", "telephone", "13900000033").getString("code");

            // a wrong code is refused and nothing changes
            ((EditText) change.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
            PickPhotos.tap(change.findViewById(R.id.tv_reset_password));
            waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(change.isFinishing());
            assertEquals("13800000003", user.getString("telephone"));

            ((EditText) change.findViewById(R.id.et_verify_code)).setText(code);
            PickPhotos.tap(change.findViewById(R.id.tv_reset_password));
            waitFor(change::isFinishing);
            assertEquals("更改手机号成功", ShadowToast.getTextOfLatestToast());
            assertEquals("13900000033", user.getString("telephone"));
            assertEquals("13900000033", StartApp.getUser_2().getTelephone());
            // get(0) reads the first stored user, so the check expects the login to have left that
            // user first in the store.
            assertEquals("13900000033", GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().loadAll().get(0).getTelephone());
            assertNotNull(startLoggedIn("13900000033", "123456"));
        } finally {
            user.put("telephone", "13800000003");
        }
    }
}
