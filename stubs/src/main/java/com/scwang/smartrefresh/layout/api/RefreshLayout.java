// Stand-in for SmartRefreshLayout's RefreshLayout interface (see stubs/README in the project README).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
