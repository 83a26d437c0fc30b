/*
 * Drives ForgetPsdActivity under Robolectric in both modes, register and password reset, against
 * the inherited test server. Helpers build the screen either by tapping a link on LoginActivity or
 * directly with a "type" extra, fill its four fields, and tap buttons while draining the main
 * looper so posted work runs before assertions. requestCode and submitAndExpect clear the toast
 * shadow before tapping, then wait for a toast from that tap; requestCode also reads the issued
 * code back from the server's sms_codes table. A test that changes a seeded user restores it in
 * finally, so later tests still see the original password.
 */
package com.dorvizo.serviceprovider.ui.forgetPsdActivity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPsdActivityTest extends ApiTest {

    /** From the login page: taps the link (注册 / 忘记密码) with the phone typed in, opens the screen. */
    private static ForgetPsdActivity fromLogin(int link, String phone) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(link).performClick();
        // open(login) returns the activity the login screen just started; the cast fails if the
        // tapped link started any other screen.
        return (ForgetPsdActivity) open(login);
    }

    private static ForgetPsdActivity open(String type) {
        // setup() runs create, start and resume, so the layout is inflated before callers look up
        // views; the "type" extra picks the mode, and "zhuce" gives the register form used below.
        return Robolectric.buildActivity(ForgetPsdActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static void set(ForgetPsdActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(ForgetPsdActivity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as toasts or the countdown
        // start, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(ForgetPsdActivity a, String phone, String code, String pass1, String pass2) {
        set(a, R.id.et_user_name, phone);
        set(a, R.id.et_verify_code, code);
        set(a, R.id.et_password_one, pass1);
        set(a, R.id.et_password_two, pass2);
    }

    /** Taps 获取验证码 and returns the code the stand-in keeps for the phone. */
    private static String requestCode(ForgetPsdActivity a, String phone) throws Exception {
        set(a, R.id.et_user_name, phone);
        // Clearing the last toast first means the wait below cannot pass on a success toast left
        // by an earlier request.
        ShadowToast.reset();
        tap(a, R.id.tv_verify_code);
        waitFor(() -> "获取短信成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server side because the screen never shows it.
        return server.find("sms_codes", "telephone", phone).getString("code");
    }

    private static void submitAndExpect(ForgetPsdActivity a, String toast) throws Exception {
        ShadowToast.reset();
        tap(a, R.id.tv_reset_password);
        // The submit goes over the network, so the toast arrives on a later callback and must be
        // waited for, not asserted at once.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerFromLoginThenLogIn() throws Exception {
        ForgetPsdActivity a = fromLogin(R.id.tv_register, "");
        assertEquals("注册", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        set(a, R.id.et_user_name, "23900000001");
        // An 11-digit number starting with 2 is rejected as soon as it is typed, with no tap
        // needed: the toast shows and the field is cleared.
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) a.findViewById(R.id.et_user_name)).getText().toString());

        String code = requestCode(a, "13900000001");
        // The code button stays disabled while its countdown runs, so a second request cannot be
        // sent straight away.
        assertFalse("countdown runs", a.findViewById(R.id.tv_verify_code).isEnabled());
        fill(a, "13900000001", code, "abc123", "abc123");
        submitAndExpect(a, "注册成功");
        assertTrue(a.isFinishing());
        // The new user row holds exactly the password that was typed.
        assertEquals("abc123", server.find("users", "telephone", "13900000001").getString("password"));

        // Logging in with the new credentials proves the account works end to end; getUser_2
        // returns the user that login kept.
        startLoggedIn("13900000001", "abc123");
        assertEquals("13900000001", StartApp.getUser_2().telephone);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        try {
            ForgetPsdActivity a = fromLogin(R.id.tv_forget_password, "13800000003");
            assertEquals("忘记密码", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("13800000003", ((EditText) a.findViewById(R.id.et_user_name)).getText().toString());

            String code = requestCode(a, "13800000003");
            fill(a, "13800000003", code, "newpass1", "newpass2");
            tap(a, R.id.tv_reset_password);
            // Mismatched passwords are caught locally: the toast appears right after the tap and
            // the seeded password 123456 stays unchanged on the server.
            assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());
            assertEquals("123456", server.find("users", "telephone", "13800000003").getString("password"));

            set(a, R.id.et_password_two, "newpass1");
            submitAndExpect(a, "密码重置成功");
            assertTrue(a.isFinishing());
            startLoggedIn("13800000003", "newpass1");
        } finally {
            // Puts back the seeded password so other tests that log in as this user with 123456
            // still pass, even when an assertion above failed.
            server.find("users", "telephone", "13800000003").put("password", "123456");
        }
    }

    @Test
    public void formIsCheckedBeforeSending() {
        ForgetPsdActivity a = open("zhuce");
        tap(a, R.id.tv_verify_code);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        // Each row is phone, code, password, confirm and expected toast. Only the first failing
        // check toasts, so the rows pin the order: phone, code length, length of both passwords,
        // then equality. For example, a 10-digit phone fails first although the rest is valid, and
        // abc123 with abc12 reports length before mismatch.
        String[][] cases = {
                {"1390000000", "1234", "abc123", "abc123", "请输入有效的手机号"},
                {"13900000002", "123", "abc123", "abc123", "验证码无效请重新获取"},
                {"13900000002", "1234", "abc12", "abc12", "请输入6-18位密码"},
                {"13900000002", "1234", "abc123", "abc12", "请输入6-18位密码"},
                {"13900000002", "1234", "abc123", "abc124", "两次输入密码不同"},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1], c[2], c[3]);
            tap(a, R.id.tv_reset_password);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(a.isFinishing());
        // No code was requested and no user created, so none of the rejected submits reached the
        // server.
        assertNull(server.find("sms_codes", "telephone", "13900000002"));
        assertNull(server.find("users", "telephone", "13900000002"));
    }

    @Test
    public void serverRefusalKeepsTheFormOpen() throws Exception {
        ForgetPsdActivity a = open("zhuce");
        String code = requestCode(a, "13900000003");
        // Picks a six-digit code that always differs from the issued one, so the server refuses it
        // whatever code it sent.
        fill(a, "13900000003", code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
        submitAndExpect(a, "验证码错误");
        assertFalse(a.isFinishing());
        assertNull(server.find("users", "telephone", "13900000003"));
    }
}
