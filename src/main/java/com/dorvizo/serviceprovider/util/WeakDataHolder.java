/*
 * Singleton map from id to a weak reference. getData returns null once the object has been
 * collected or if the id was never saved. Saving under an existing id replaces the reference, and
 * a cleared reference stays in the map under its key.
 */
package com.dorvizo.serviceprovider.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面间传大数据：按 key 存弱引用，取时对象仍被持有才能取到
 */
public class WeakDataHolder {
    private static final WeakDataHolder instance = new WeakDataHolder();
    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return instance;
    }

    public void saveData(String id, Object object) {
        map.put(id, new WeakReference<>(object));
    }

    public Object getData(String id) {
        WeakReference<Object> reference = map.get(id);
        return reference == null ? null : reference.get();
    }
}
