/*
 * Holds app-wide static settings: version info, server base URLs and a shared exceptionCode map.
 * init must run first, before other code reads the URLs or makes network calls. It sets pkgName
 * and verionName, applies the optional api.base.url override and rebuilds BASE_JAVA_URL and
 * WX_AJAX_URL from BASE_URL. It then passes the API URL and version code to OkHttpLib and a
 * loading animation to LoadingDialog. verionCode is assigned only inside getVersionName.
 */
package com.dorvizo.serviceprovider.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import net.dorvizo.okhttplib.config.OkHttpLib;

public class AssistpoorConfig {

    public static final int port_type = 0;
    public static final String TEST_TIME="";
    public static Map<String, Object> exceptionCode = new HashMap<>();

    //客户端版本信息
    private static int verionCode;
    private static String verionName;
    private static String pkgName;

    private static String IMEI;

    public static String domain;
    public static String BASE_URL = "http://api.example/";
    /**
     * Built once from the default BASE_URL when the class loads, so any read before init sees the
     * default host; init rebuilds it.
     */
    public static String BASE_JAVA_URL = BASE_URL + "index.php/Api/ServiceCompany/api"; //java接口地址
    public static String BASE_HTML_URL = BASE_URL + "index.php/Api/ServiceCompany/api";
    public static String JAVA_SHARE_DOMAIN = "https://share.example:9090/esapi/"; //分享地址接口
    public static String WX_AJAX_URL = "http://wx.example/"; //wx地址

    public static void init(Context context) {
        pkgName = "com.dorvizo.serviceprovider";
        try {
            // The version name is a fixed literal here, not read from the installed package.
            verionName = "2.0.2";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The setting api.base.url (a system property) points the server and image URLs at another
        // host, such as the local API stand-in.
        String apiBaseUrl = System.getProperty("api.base.url");
        if (apiBaseUrl != null) {
            // A chained assignment gives BASE_URL, OkHttpLib.BASE_URL and OkHttpLib.BASE_URL_IMG
            // the same string.
            BASE_URL = OkHttpLib.BASE_URL = OkHttpLib.BASE_URL_IMG = apiBaseUrl;
            OkHttpLib.BASE_URL_IMG2 = apiBaseUrl.replaceAll("/$", "");
        }
        // This has to come after the override so that both derived URLs use the chosen host.
        BASE_JAVA_URL = BASE_URL + "index.php/Api/ServiceCompany/api";
        WX_AJAX_URL = BASE_URL + "index.php/Api/ServiceCompany/api";
        BASE_HTML_URL = "";

        //oktttp模块初始化
        OkHttpLib.init("1", "android", verionCode + "", BASE_JAVA_URL);

        //加载框初始化
        LoadingDialog.init(ContextCompat.getDrawable(context, R.drawable.loading_progress_anim));

    }

    public static int getVerionCode() {
        return verionCode;
    }

    public static String getVerionName() {
        return verionName;
    }

    /**
     * Needs pkgName set by init first, and PackageManager throws NameNotFoundException if that
     * package is not installed. Besides returning the name, it stores versionCode into verionCode
     * as a side effect.
     */
    private static String getVersionName(Context context) throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // 按包名获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(pkgName, 0);
        String version = packInfo.versionName;
        verionCode = packInfo.versionCode;
        return version;
    }

}
