// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (scwang90/SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh, so that pulling down can start another. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more, so that pulling up can start another. */
    RefreshLayout finishLoadMore();
}
