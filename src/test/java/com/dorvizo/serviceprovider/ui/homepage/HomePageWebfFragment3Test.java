package com.dorvizo.serviceprovider.ui.homepage;

import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.widget.X5WebView;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageWebfFragment3Test extends ApiTest {

    /** The 统计 tab's web view, as the app loaded it. */
    private static WebView reportView(MainActivity main) {
        main.findViewById(R.id.rb_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        X5WebView x5 = main.findViewById(R.id.x5_webview);
        return (WebView) x5.getView();
    }

    /** Fetches a page as the web view would: [HTTP status, body]. */
    private static String[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String[]{String.valueOf(code), new String(out.toByteArray(), StandardCharsets.UTF_8)};
    }

    @Test
    public void reportShowsTheProvidersOrdersAndRefreshReloads() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        WebView web = reportView(main);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "Public/echar/Hospital/servicecompany.html?type=pc&service_company_id=1&uid=1&sessionid="));

        String[] page = get(url);
        assertEquals("200", page[0]);
        // 5 valid orders of provider 1 (the cancelled one and provider 9's are left out)
        assertTrue(page[1], page[1].contains("有效订单 5 单，金额合计 85980 元"));
        assertTrue(page[1], page[1].contains("<td>北京协和医院</td><td>3</td><td>65500</td>"));
        assertTrue(page[1], page[1].contains("<td>2026-10</td><td>1</td><td>8480</td>"));
        assertTrue(page[1], page[1].contains("<td>取消</td><td>1</td><td>8600</td>"));

        server.table("orders").add(JSON.parseObject("{\"id\":\"99\",\"uid\":\"1\",\"hospital_name\":\"中日友好医院\",\"status\":\"2\","
                + "\"create_time\":\"1793635200\",\"order_goods\":[{\"name\":\"股骨柄\",\"num\":\"1\",\"price\":\"9800\"}]}"));
        try {
            main.findViewById(R.id.tv_title_text_right).performClick(); // 刷新
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(web).getReloadInvocations());
            assertTrue(get(url)[1].contains("有效订单 6 单，金额合计 95780 元"));
        } finally {
            server.table("orders").remove(server.find("orders", "id", "99"));
        }
    }

    @Test
    public void staffSeeTheirCompanysReportOnlyWithALiveSession() throws Exception {
        MainActivity main = startLoggedIn("13800000002", "123456"); // 员工：pid 1
        String url = shadowOf(reportView(main)).getLastLoadedUrl();
        assertTrue(url, url.contains("service_company_id=1&uid=2&"));
        assertTrue(get(url)[1].contains("有效订单 5 单"));

        String[] other = get(url.replace("service_company_id=1", "service_company_id=9"));
        assertEquals("403", other[0]);
        assertTrue(other[1].contains("无权查看该服务商的统计"));
        String[] stale = get(url.replaceAll("sessionid=\\w+", "sessionid=old"));
        assertEquals("403", stale[0]);
        assertTrue(stale[1].contains("登录已过期"));
    }
}
