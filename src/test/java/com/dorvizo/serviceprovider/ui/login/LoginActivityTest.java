/*
 * Logs in through LoginActivity's form against the test server and checks both outcomes: a correct
 * password opens MainActivity and stores the user, a wrong one shows a toast and starts nothing.
 */
package com.dorvizo.serviceprovider.ui.login;

import android.widget.EditText;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ApiTest {

    private LoginActivity logIn(String phone, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // The login request is asynchronous, so callers wait for a started activity or a toast
        // before asserting.
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void loginKeepsTheUserAndOpensMain() throws Exception {
        final LoginActivity activity = logIn("13800000002", "123456");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing the static user makes getUser_2 produce it again, so the checks below read the
        // user that login saved rather than one held in the field.
        StartApp.user = null;
        UserInfo stored = StartApp.getUser_2();
        assertEquals("2", stored.userid);
        assertEquals("1", stored.pid);
        assertEquals(server.find("users", "id", "2").getString("sessionid"), stored.sessionid);
        // After login the ffist flag is stored as false; the default true is returned only when
        // the key is absent.
        assertEquals(false, SPUtils.get(activity, "ffist", true));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        final LoginActivity activity = logIn("13800000001", "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen, so nothing is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
