/*
 * Process-wide singleton list of live activities. Activities are pushed on create and removed on
 * destroy. Both finish methods loop over a copy, so entries removed meanwhile cannot disturb the
 * loop.
 */
package com.dorvizo.serviceprovider.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 记录已创建、未销毁的 Activity（MVPBaseActivity 在 onCreate/onDestroy 里报到）。
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void onCreated(Activity activity) {
        activities.push(activity);
    }

    /** 关闭记录中该类的全部 Activity */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            // Only an exact class match is finished; subclasses are not.
            if (activity.getClass().equals(cls)) activity.finish();
        }
    }

    public void onDestroyed(Activity activity) {
        // Removes only the first entry equal to the activity.
        activities.remove(activity);
    }

    /** 关闭记录中的全部 Activity */
    public void finishAllActivity() {
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
