// Stand-in for SmartRefreshLayout 1.0.x's OnLoadmoreListener (see the project README): called when the list is pulled up at its end.
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
