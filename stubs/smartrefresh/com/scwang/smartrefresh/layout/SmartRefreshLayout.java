// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (scwang90/SmartRefreshLayout): pull to refresh / load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view that fills it. Pulling down while the content is at its top calls
 * onRefresh on release; pulling up while it is at its end calls onLoadMore. While either is
 * running, pulls are ignored until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final int mTouchSlop;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private int mDrag = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This only clears the flag, since no header is shown, whereas the library animates its
        // header closed.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is laid out over the same padded area, and only child 0 is ever pulled,
        // whereas the library places header and footer children outside the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only reached when the content did not take the touch itself.
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag != DRAG_NONE || startDrag(ev.getY())) {
                    // The content follows half of the finger's way while pulled.
                    getChildAt(0).setTranslationY((ev.getY() - mDownY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                endDrag(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(false);
                return true;
            default:
                return true;
        }
    }

    /** Decides whether the finger's way from mDownY to y starts a pull; sets mDrag when it does. */
    private boolean startDrag(float y) {
        if (mDrag != DRAG_NONE) {
            return true;
        }
        if (mListener == null || mRefreshing || mLoadingMore || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float dy = y - mDownY;
        if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
            mDrag = DRAG_REFRESH;
        } else if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
            mDrag = DRAG_LOAD_MORE;
        }
        return mDrag != DRAG_NONE;
    }

    private void endDrag(boolean released) {
        int drag = mDrag;
        mDrag = DRAG_NONE;
        if (drag == DRAG_NONE) {
            return;
        }
        // The content snaps back as soon as the finger lifts, while the library keeps its header
        // or footer open for the whole refresh or load until it is finished.
        getChildAt(0).setTranslationY(0);
        if (!released) {
            return;
        }
        if (drag == DRAG_REFRESH) {
            mRefreshing = true;
            mListener.onRefresh(this);
        } else {
            mLoadingMore = true;
            mListener.onLoadMore(this);
        }
    }
}
