/*
 * Gives the app's Activity stack by returning the ActivityStackManager singleton unchanged.
 */
package com.dorvizo.serviceprovider.manager;

import com.dorvizo.serviceprovider.util.ActivityStackManager;

/**
 * 应用的 Activity 管理：即 ActivityStackManager 记录的那一栈。
 */
public class ActivityManager {

    public static ActivityStackManager getAppManager() {
        return ActivityStackManager.getInstance();
    }
}
