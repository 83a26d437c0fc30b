// Stand-in for SmartRefreshLayout's RefreshHeader interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
