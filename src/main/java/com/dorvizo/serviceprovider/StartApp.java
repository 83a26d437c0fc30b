/*
 * Application subclass whose static block installs the pull-to-refresh header and footer factories
 * when the class loads. onCreate stores the instance and initializes toast, config and the
 * GreenDao database. Only when the stored "ffist" flag is false does it go on to set up the
 * speech, social-sharing and X5 web-core SDKs. The static user field is a shared cache that
 * getUser_2 fills lazily from the database and setUser overwrites.
 */
package com.dorvizo.serviceprovider;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dorvizo.serviceprovider.config.AssistpoorConfig;
import com.dorvizo.serviceprovider.greendao.GreenDaoManager;
import com.dorvizo.serviceprovider.network.domain.UserInfo;
import com.dorvizo.serviceprovider.util.SPUtils;
import com.dorvizo.serviceprovider.widget.RefreshFooterView;
import com.dorvizo.serviceprovider.widget.RefreshHeaderView;
import com.hjq.toast.ToastUtils;
import com.iflytek.cloud.SpeechUtility;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class StartApp extends Application {
    /**
     * Set in onCreate; getApplication returns null if it is called before that.
     */
    private static StartApp application;
    /**
     * Shared cache read through getUser_2; written directly or through setUser.
     */
    public static UserInfo user;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new RefreshHeaderView(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new RefreshFooterView(context);
            }
        });
    }
    public static int istype = 0;
    public static String IMEI = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getApplication and the later createWXAPI call, which reads this
        // field, see this instance.
        application = this;
        ToastUtils.init(this);
        AssistpoorConfig.init(this);
        // The database must be up before getUser_2 runs, since that method loads through
        // GreenDaoManager.
        GreenDaoManager.init();

        // true is passed as the default. Unless false has been stored under "ffist", the SDK setup
        // below is skipped.
        Boolean isCanFirstuse = (Boolean) SPUtils.get(this, "ffist", true);
        if (!isCanFirstuse) {
            //讯飞语音
            SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID");

            UMShareAPI.get(this); //初始化SDK
            // 三方平台设置  微信  QQ
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            //注册到微信
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(application, null);
            msgApi.registerApp("YOUR_WEIXIN_APP_ID");

            getqx5();
        }
    }

    /**
     * Starts X5 initialization and only logs the two callbacks. Nothing waits on them, so the
     * outcome shows only in the log.
     */
    public void getqx5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Log.e("X5", "加载内核是否成功:" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("X5", " onCoreInitFinished   @@@@@@@@@@");
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }
    public static StartApp getApplication() {
        return application;
    }


    // 从数据库中获取存储的用户信息
    public static UserInfo getUser_2() {
        // Returns the cache if set, else the row with primary key 1, else a new UserInfo that is
        // never saved, so the result is never null. For example, with an empty table the first
        // call caches a blank UserInfo. A row inserted later stays unseen until setUser replaces
        // the cache.
        if (user != null) {
            return user;
        }
        if (user == null) {
            user = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load(1L);
        }
        if (user == null) {
            user = new UserInfo();
        }
        return user;
    }

    /**
     * Changes only the in-memory cache; nothing here writes to the database.
     */
    public static void setUser(UserInfo user) {
        if (StartApp.user == null) {
            StartApp.user = new UserInfo();
        }
        // The caller's object replaces whatever was built above, so passing null leaves user null
        // until the next getUser_2 call reloads it.
        StartApp.user = user;
    }

}
