// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout) with the short member names
// the app uses: a layout holding a classic header (r), its content (its first child, the app's RecyclerView)
// and a classic footer (q). A pull down, or an automatic refresh (n0.d), calls the refresh listener V; reaching the
// end of the content, or a pull up there, posts TimeUpdateTask(layout, 23), which asks the load-more listener W for
// the next page; i() and h(int, boolean) finish a refresh and a load more.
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

import handlers.RefreshCallback;

import p0.b;

public class SmartRefreshLayout extends ViewGroup {
    /** Refresh is enabled. */
    public boolean A = true;
    /** An automatic refresh starts at once instead of after 400 ms. */
    public boolean A0;
    /** Load more is enabled. */
    public boolean B;
    /** Load more was switched by hand, so registering a listener leaves B as it is. */
    public boolean U;
    /** Refresh listener. */
    public RefreshCallback V;
    /** Load-more listener, read by TimeUpdateTask 23. */
    public RefreshCallback W;
    /** Duration of the spinner's moves, in ms. */
    public int f = 300;
    /** Header height in px, taken from the header once it is measured. */
    public int f0 = v0.b.c(100F);
    /** How far a pull may go, in header (or footer) heights. */
    public float l0 = 2F;
    public final Handler t0 = new Handler(Looper.getMainLooper());
    /** The state an automatic refresh holds while it waits to run; None when nothing waits. */
    public b v0_3 = b.None;
    /** When the running load more started, in ms. */
    public long x0;

    private b state = b.None;
    private r0.c header;
    private q0.b footer;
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
        content = child;
        ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && state == b.None && v0_3 == b.None && canLoadMore()
                        && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    /** Whether an action whose switch is enable may start. */
    public boolean k(boolean enable) {
        return enable;
    }

    public void setViceState(b state) {
        v0_3 = state;
    }

    /** Sets the header. */
    public void r(r0.c header) {
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onState(state);
    }

    /** Sets the footer. */
    public void q(q0.b footer) {
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.onState(state);
    }

    /** Run by n0.d: opens the header to offset header heights within duration ms, then refreshes. */
    public void autoRefresh(float offset, int duration) {
        if (v0_3 != b.Refreshing) {
            return;
        }
        v0_3 = b.None;
        setState(b.PullDownToRefresh);
        animateSpinner((int) (f0 * offset), duration, new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /** Finishes a refresh (or a load more still running): shows the finished text, then closes. */
    public void i() {
        v0_3 = b.None;
        if (state == b.Loading) {
            h(0, false);
        } else if (state == b.Refreshing) {
            setState(b.RefreshFinish);
            close(header.m);
        }
    }

    /**
     * Finishes a load more after a wait given in ms, plain or in the upper 16 bits; noMoreData makes the footer say
     * so and stops further loads.
     */
    public void h(int delayed, boolean noMoreData) {
        t0.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != b.Loading) {
                    return;
                }
                footer.x = noMoreData;
                setState(b.LoadFinish);
                close(footer.m);
            }
        }, (delayed >>> 16) + (delayed & 0xFFFF));
    }

    private void close(int wait) {
        t0.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, f, new Runnable() {
                    @Override
                    public void run() {
                        setState(b.None);
                    }
                });
            }
        }, wait);
    }

    private boolean canLoadMore() {
        return k(B) && !footer.x;
    }

    private void startRefresh() {
        setState(b.Refreshing);
        animateSpinner(header.getMeasuredHeight(), f, null);
        V.onRefresh(this);
    }

    private void startLoadMore() {
        x0 = System.currentTimeMillis();
        setState(b.Loading);
        animateSpinner(-footer.getMeasuredHeight(), f, null);
        post(new TimeUpdateTask(this, 23));
    }

    private void setState(b state) {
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
        if (state == b.None && v0_3 == b.None) {
            if (dy > slop && k(A) && !content.canScrollVertically(-1)) {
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
                    // half the finger's way, up to l0 header (footer) heights
                    int s = (int) ((event.getY() - downY) / 2);
                    if (pullingDown) {
                        int h = header.getMeasuredHeight();
                        moveSpinner(Math.max(0, Math.min(s, (int) (h * l0))));
                        setState(spinner >= h ? b.ReleaseToRefresh : b.PullDownToRefresh);
                    } else {
                        int h = footer.getMeasuredHeight();
                        moveSpinner(Math.min(0, Math.max(s, (int) (-h * l0))));
                        setState(-spinner >= h ? b.ReleaseToLoad : b.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == b.ReleaseToRefresh) {
                        startRefresh();
                    } else if (state == b.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        animateSpinner(0, f, new Runnable() {
                            @Override
                            public void run() {
                                setState(b.None);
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
            f0 = header.getMeasuredHeight();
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
        t0.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
