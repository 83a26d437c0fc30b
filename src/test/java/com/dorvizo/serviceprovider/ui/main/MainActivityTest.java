/*
 * Checks the update prompt MainActivity shows after login when the server reports a newer version,
 * and that accepting it opens the apk URL with an ACTION_VIEW intent. offer picks the prompt out
 * of all shown dialogs by its title view, since a loading dialog can be showing as well.
 */
package com.dorvizo.serviceprovider.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ApiTest {

    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing and holds tv_alert_title counts, so dismissed
            // prompts and the loading dialog are skipped.
            if (d.isShowing() && d.findViewById(R.id.tv_alert_title) != null) return d;
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedForDownload() throws Exception {
        MainActivity activity = startLoggedIn("13800000001", "123456"); // 首页要登录的用户
        // 首页的加载框也是对话框：等到新版本提示
        waitFor(() -> offer() != null);
        Dialog dialog = offer();
        assertEquals("发现新版本 2.1.0", ((TextView) dialog.findViewById(R.id.tv_alert_title)).getText().toString());

        // The positive button hands the download to whatever handles ACTION_VIEW for the apk path
        // under the server's base URL.
        dialog.findViewById(R.id.tv_positive).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "uploads/app-release.apk", download.getDataString());
        // 服务器版本号为空或不是数字：不算新版本
        assertFalse(MainActivity.isNewer("", "2.0.2"));
        assertFalse(MainActivity.isNewer("v2.1", "2.0.2"));
    }
}
