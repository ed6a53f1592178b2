// Stand-in for the teleprompter library's floating prompter view (com.stark.teleprompter.lib.widget.TpFloatMainView):
// the selected script's title with two small buttons (start/pause, close) over its content in an AutoScrollView. A
// tap on a small button is taken once per 500 ms: isFloatSmallClicked holds until TimeUpdateTask 6 clears it.
package com.stark.teleprompter.lib.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.TimeUpdateTask;

import com.stark.teleprompter.lib.TpFloatService;
import com.stark.teleprompter.lib.db.TaiciBean;

public class TpFloatMainView extends LinearLayout implements View.OnClickListener, IScrollListener {
    public boolean isFloatSmallClicked;
    private final TextView mTitleView;
    private final TextView mPlayView;
    private final TextView mCloseView;
    private final TextView mContentView;
    private final AutoScrollView mScrollView;

    public TpFloatMainView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        int padding = dp(10);
        setPadding(padding, padding, padding, padding);

        LinearLayout bar = new LinearLayout(context);
        mTitleView = text(context, 16);
        bar.addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mPlayView = text(context, 14);
        mPlayView.setPadding(padding, 0, padding, 0);
        mPlayView.setOnClickListener(this);
        bar.addView(mPlayView);
        mCloseView = text(context, 14);
        mCloseView.setText("关闭");
        mCloseView.setPadding(padding, 0, 0, 0);
        mCloseView.setOnClickListener(this);
        bar.addView(mCloseView);
        addView(bar);

        mScrollView = new AutoScrollView(context);
        mScrollView.scrollListener = this;
        mContentView = text(context, 20);
        mScrollView.addView(mContentView);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        onScroll(false);
    }

    /** Shows bean from its start and scrolls it. */
    public void show(TaiciBean bean) {
        mTitleView.setText(bean.getTitle());
        mContentView.setText(bean.getContent());
        mScrollView.scrollTo(0, 0);
        mScrollView.start();
    }

    @Override
    public void onScroll(boolean scrolling) {
        mPlayView.setText(scrolling ? "暂停" : "开始");
    }

    @Override
    public void onClick(View v) {
        if (isFloatSmallClicked) {
            return;
        }
        isFloatSmallClicked = true;
        postDelayed(new TimeUpdateTask(this, 6), 500);
        if (v == mCloseView) {
            getContext().stopService(new Intent(getContext(), TpFloatService.class));
        } else if (mScrollView.isScrolling) {
            mScrollView.stop();
        } else {
            mScrollView.start();
        }
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
