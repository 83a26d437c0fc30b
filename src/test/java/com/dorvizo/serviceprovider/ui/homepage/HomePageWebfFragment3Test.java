/*
 * Opens the 統計 tab of MainActivity and checks the X5WebView inside it: the page loaded is the
 * provider report under the server's base URL with provider id, user id and session in the query,
 * and tapping the title's right-hand action reloads it exactly once.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.os.Looper;
import android.webkit.WebView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.widget.X5WebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageWebfFragment3Test extends ApiTest {

    /** The 统计 tab's web view, as the app loaded it. */
    private static WebView reportView(MainActivity main) {
        // Switching tabs takes the click plus a looper idle, so the fragment is attached before
        // its web view is looked up.
        main.findViewById(R.id.rb_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        X5WebView x5 = main.findViewById(R.id.x5_webview);
        return (WebView) x5.getView();
    }

    @Test
    public void reportLoadsTheProvidersPageAndRefreshReloads() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        WebView web = reportView(main);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is compared because the session id at the end is not fixed by this test.
        assertTrue(url, url.startsWith(server.baseUrl() + "Public/echar/Hospital/servicecompany.html?type=pc&service_company_id=1&uid=1&sessionid="));

        main.findViewById(R.id.tv_title_text_right).performClick(); // 刷新
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
