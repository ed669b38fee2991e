// Replaces the pull-to-refresh library's layout: wraps one scrolling child; dragging down past a threshold while
// the child is at its top calls refresh(), dragging up past it while the child is at its end calls loadMore()
// (when load-more is allowed). The child follows the finger and stays pulled aside until finishRefresh/finishLoadMore.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final float threshold;
    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private int state = IDLE;
    private float downY;
    private boolean dragging;
    private boolean pullDown;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        finish(REFRESHING);
    }

    public void finishLoadMore() {
        finish(LOADING);
    }

    private void finish(int which) {
        if (state == which) {
            state = IDLE;
            moveChild(0);
        }
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Whether a drag of dy (positive = down) may start a pull from the child's current position. */
    private boolean canPull(float dy) {
        View child = child();
        if (state != IDLE || refreshListener == null || child == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return !child.canScrollVertically(-1);
        }
        return canLoadMore && !child.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A list still settling from a fling asks its parent not to intercept; a pull from its edge wins anyway.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && canPull(ev.getY() - downY)) {
            super.requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - downY);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(dy);
                if (dragging) {
                    moveChild(pullDown ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                startDrag(dy);
                if (dragging) {
                    release(dy);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveChild(0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float dy) {
        if (!dragging && canPull(dy)) {
            dragging = true;
            pullDown = dy > 0;
        }
    }

    private void release(float dy) {
        if (pullDown && dy >= threshold) {
            state = REFRESHING;
            moveChild(threshold / 2);
            refreshListener.refresh();
        } else if (!pullDown && -dy >= threshold && canLoadMore) {
            state = LOADING;
            moveChild(-threshold / 2);
            refreshListener.loadMore();
        } else {
            moveChild(0);
        }
    }

    /**
     * Unlike the library, which puts its own header and footer views with a progress animation in
     * the pulled gap, this stub only shifts the child by translationY, so the gap stays empty.
     */
    private void moveChild(float offset) {
        View child = child();
        if (child != null) {
            child.setTranslationY(offset);
        }
    }
}
