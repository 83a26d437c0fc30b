// Stand-in for SmartRefreshLayout's RefreshKernel: what a header or footer asks of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    void requestDrawBackgroundForHeader(int backgroundColor);

    void requestDrawBackgroundForFooter(int backgroundColor);
}
