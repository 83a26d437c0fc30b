/*
 * Holds process-wide static request settings: base URLs plus the tag, OS and version-code
 * identifiers. Callers set these once, either together through init or one at a time through the
 * setters, and read them back from the public fields.
 */
package net.dorvizo.okhttplib.config;

/**
 * 说明：配置 BASE_URL 地址及请求标识（tag、os、vcode）
 */
public class OkHttpLib {

    public static String BASE_URL = "http://app.example/";

    public static String BASE_URL_IMG = "http://app.example/";

    public static String BASE_URL_IMG2 = "http://app.example";

    /**
     * Only init assigns this, so getMeykiBaseUrlJava returns null until init has run.
     */
    private static String BASE_URL_JAVA;

    public static String mOs;
    public static String mTag;
    public static String mVcode;

    public static void setmVcode(String vcode){
        OkHttpLib.mVcode=vcode;
    }

    public static void setTag(String tag){
        OkHttpLib.mTag=tag;
    }

    public static void setmOs(String os){
        OkHttpLib.mOs=os;
    }

    public static void init(String tag,String os,String vcode,String url){
        OkHttpLib.mOs=os;
        OkHttpLib.mTag=tag;
        OkHttpLib.mVcode=vcode;
        BASE_URL_JAVA=url;
    }

    public static String getMeykiBaseUrlJava(){
        return BASE_URL_JAVA;
    }


}
