// Stand-in for SmartRefreshLayout's RefreshFooter interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setLoadmoreFinished(boolean finished);
}
