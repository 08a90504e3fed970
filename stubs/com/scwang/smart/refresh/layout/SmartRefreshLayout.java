// Stand-in for SmartRefreshLayout: the served builds (io.github.scwang90:refresh-layout-kernel) are
// compiled against the old support library, which can't load beside AndroidX here.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling child: a downward pull at its top asks for a refresh, a scroll that reaches
 * its end asks for more, until the page says there is no more data.
 */
public class SmartRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void finishRefresh() {
        loading = false;
        noMoreData = false;
    }

    /**
     * The success flag is ignored here, while the library's footer shows a failed state when it is
     * false.
     */
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (enableLoadMore && !loading && !noMoreData && loadMoreListener != null && !v.canScrollVertically(1)) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    /**
     * Unlike the library, no header is drawn or dragged: a refresh fires only on release, once the
     * finger has moved down more than a sixth of this layout's height from where it went down (200
     * px in a 1200 px layout) while the child is at its top.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && enableRefresh && !loading
                && refreshListener != null && child != null && !child.canScrollVertically(-1)
                && event.getY() - downY > getHeight() / 6f) {
            loading = true;
            refreshListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(event);
    }
}
