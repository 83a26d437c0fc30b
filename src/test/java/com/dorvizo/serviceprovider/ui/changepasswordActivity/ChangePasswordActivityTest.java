/*
 * Checks the change-password screen reached from 我的. Mismatched or blank new passwords and a wrong
 * old password are refused, and a matching change is stored and works for a fresh login. submit
 * fills all three fields, clears earlier toasts and idles the main looper, so refusals made on the
 * screen can be read at once; server answers are still awaited.
 */
package com.dorvizo.serviceprovider.ui.changepasswordActivity;

import android.os.Looper;
import android.widget.EditText;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangePasswordActivityTest extends ApiTest {

    private static ChangePasswordActivity openAs(String phone) throws Exception {
        return (ChangePasswordActivity) openMineRow(startLoggedIn(phone, "123456"), "修改密码");
    }

    private static void submit(ChangePasswordActivity a, String old, String new1, String new2) {
        ((EditText) a.findViewById(R.id.et_user_name)).setText(old);
        ((EditText) a.findViewById(R.id.et_user_pass1)).setText(new1);
        ((EditText) a.findViewById(R.id.et_user_pass2)).setText(new2);
        ShadowToast.reset();
        a.findViewById(R.id.tv_reset_password).performClick();
        // Idling runs the click's queued main-thread work, which is enough for checks that don't
        // reach the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String password(String phone) {
        return server.find("users", "telephone", phone).getString("password");
    }

    @Test
    public void changePasswordFromMine() throws Exception {
        try {
            ChangePasswordActivity a = openAs("13800000003");
            submit(a, "123456", "654321", "654320");
            assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

            submit(a, "123456", "654321", "654321");
            waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("654321", password("13800000003"));
            // Logging in with the new password shows that the stored change is the one login uses.
            startLoggedIn("13800000003", "654321");
        } finally {
            // The password is put back in finally so other tests can still log in as this user
            // with 123456.
            server.find("users", "telephone", "13800000003").put("password", "123456");
        }
    }

    @Test
    public void emptyFieldsAndWrongOldPasswordAreRefused() throws Exception {
        ChangePasswordActivity a = openAs("13800000002");
        // A single space counts as empty input.
        submit(a, "123456", " ", "654321");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        submit(a, "111111", "654321", "654321");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password must leave the stored password unchanged.
        assertEquals("123456", password("13800000002"));
    }
}
