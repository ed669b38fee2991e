// Replaces the pull-to-refresh library's listener: refresh() on a pull down, loadMore() on a pull up at the end.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
