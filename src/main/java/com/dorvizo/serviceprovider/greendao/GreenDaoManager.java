/*
 * Keeps one process-wide DaoSession on the file serviceprovider.db. Building the manager opens the
 * database writable, which creates or upgrades the schema through DevOpenHelper before the session
 * exists.
 */
package com.dorvizo.serviceprovider.greendao;

import com.dorvizo.serviceprovider.StartApp;

/**
 * 数据库管理：应用启动时 init 一次，之后从 getInstance().getmDaoSession() 取各表的 Dao。
 */
public class GreenDaoManager {

    private static final String DB_NAME = "serviceprovider.db";
    private static GreenDaoManager instance;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(StartApp.getApplication(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Always builds a fresh manager and session and replaces any earlier instance, whereas
     * getInstance builds one only when none exists.
     */
    public static synchronized void init() {
        instance = new GreenDaoManager();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
