// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout) with the members the app
// uses: a layout holding a classic header (setRefreshHeader), its content (its first child, the app's RecyclerView)
// and a classic footer (setRefreshFooter). A pull down, or an automatic refresh (AutoRefreshRunnable), calls the
// refresh listener; reaching the end of the content, or a pull up there, posts TimeUpdateTask(layout, 23), which asks
// the load-more listener for the next page; finishRefresh() and finishLoadMore(int, boolean) finish a refresh and a
// load more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TimeUpdateTask;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import handlers.RefreshCallback;

public class SmartRefreshLayout extends ViewGroup {
    /** Refresh is enabled. */
    public boolean mEnableRefresh = true;
    /** An automatic refresh starts at once instead of after 400 ms. */
    public boolean mAttachedToWindow;
    /** Load more is enabled. */
    public boolean mEnableLoadMore;
    /** Load more was switched by hand, so registering a listener leaves mEnableLoadMore as it is. */
    public boolean mManualLoadMore;
    public RefreshCallback mRefreshListener;
    /** Load-more listener, read by TimeUpdateTask 23. */
    public RefreshCallback mLoadMoreListener;
    /** Duration of the spinner's moves, in ms. */
    public int mReboundDuration = 300;
    /** Header height in px, taken from the header once it is measured. */
    public int mHeaderHeight = SmartUtil.dp2px(100F);
    /** How far a pull may go, in header (or footer) heights. */
    public float mHeaderMaxDragRate = 2F;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The state an automatic refresh holds while it waits to run; None when nothing waits. */
    public RefreshState mViceState = RefreshState.None;
    /** When the running load more started, in ms. */
    public long mLastOpenTime;

    private RefreshState state = RefreshState.None;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private int spinner;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;
    private ValueAnimator animator;
    private final int slop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null) {
            return;
        }
        // Only a RecyclerView can be the content here, because the next line casts the first child
        // to one; SmartRefreshLayout itself accepts any view as its content.
        content = child;
        ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && state == RefreshState.None && mViceState == RefreshState.None && canLoadMore()
                        && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    /** Whether an action whose switch is enable may start. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** Sets the header. */
    public void setRefreshHeader(ClassicsHeader header) {
        // Calling this again adds a second header and keeps the first one, and setRefreshFooter
        // does the same. SmartRefreshLayout removes the old header or footer first.
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onState(state);
    }

    /** Sets the footer. */
    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.onState(state);
    }

    /** Run by AutoRefreshRunnable: opens the header to offset header heights within duration ms, then refreshes. */
    public void autoRefresh(float offset, int duration) {
        if (mViceState != RefreshState.Refreshing) {
            return;
        }
        mViceState = RefreshState.None;
        setState(RefreshState.PullDownToRefresh);
        animateSpinner((int) (mHeaderHeight * offset), duration, new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /** Finishes a refresh (or a load more still running): shows the finished text, then closes. */
    public void finishRefresh() {
        mViceState = RefreshState.None;
        // Finishing a running load more here is particular to this stub. SmartRefreshLayout's
        // finishRefresh acts only on a refresh.
        if (state == RefreshState.Loading) {
            finishLoadMore(0, false);
        } else if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            close(header.mFinishDuration);
        }
    }

    /**
     * Finishes a load more after a wait given in ms, plain or in the upper 16 bits; noMoreData makes the footer say
     * so and stops further loads.
     */
    public void finishLoadMore(int delayed, boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) {
                    return;
                }
                footer.mNoMoreData = noMoreData;
                setState(RefreshState.LoadFinish);
                close(footer.mFinishDuration);
            }
        }, (delayed >>> 16) + (delayed & 0xFFFF));
    }

    private void close(int wait) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, mReboundDuration, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        }, wait);
    }

    private boolean canLoadMore() {
        return isEnableRefreshOrLoadMore(mEnableLoadMore) && !footer.mNoMoreData;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(header.getMeasuredHeight(), mReboundDuration, null);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mLastOpenTime = System.currentTimeMillis();
        setState(RefreshState.Loading);
        animateSpinner(-footer.getMeasuredHeight(), mReboundDuration, null);
        post(new TimeUpdateTask(this, 23));
    }

    /**
     * Both a header and a footer must be set before any state change or measure, or this throws.
     * SmartRefreshLayout supplies a default header and footer when none is set; this stub does
     * not.
     */
    private void setState(RefreshState state) {
        this.state = state;
        header.onState(state);
        footer.onState(state);
    }

    private void moveSpinner(int spinner) {
        this.spinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int to, int duration, Runnable end) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, to).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    private boolean startDrag(MotionEvent event) {
        float dy = event.getY() - downY;
        if (state == RefreshState.None && mViceState == RefreshState.None) {
            if (dy > slop && isEnableRefreshOrLoadMore(mEnableRefresh) && !content.canScrollVertically(-1)) {
                pullingDown = dragging = true;
            } else if (dy < -slop && canLoadMore() && !content.canScrollVertically(1)) {
                pullingDown = false;
                dragging = true;
            }
            if (dragging) {
                downY = event.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE ? dragging || startDrag(event) : dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(event)) {
                    // half the finger's way, up to mHeaderMaxDragRate header (footer) heights
                    int s = (int) ((event.getY() - downY) / 2);
                    if (pullingDown) {
                        int h = header.getMeasuredHeight();
                        moveSpinner(Math.max(0, Math.min(s, (int) (h * mHeaderMaxDragRate))));
                        setState(spinner >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        int h = footer.getMeasuredHeight();
                        moveSpinner(Math.min(0, Math.max(s, (int) (-h * mHeaderMaxDragRate))));
                        setState(-spinner >= h ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (state == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        animateSpinner(0, mReboundDuration, new Runnable() {
                            @Override
                            public void run() {
                                setState(RefreshState.None);
                            }
                        });
                    }
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(exactWidth, child == content ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (header.getMeasuredHeight() > 0) {
            mHeaderHeight = header.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        // the header sits above the content and the footer below it; the spinner moves all three
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (child == header) {
                child.layout(0, -h, width, 0);
            } else if (child == footer) {
                child.layout(0, height, width, height + h);
            } else {
                child.layout(0, 0, width, height);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
