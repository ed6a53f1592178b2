// Stand-in for com.hjq.bar.TitleBar: a bar with a back button on the left (a tap tells the OnTitleBarListener) and a
// centred title (android:title in the layout). It listens to its own layout changes, added through TimeUpdateTask 7
// once attached, to keep the title clear of the back button.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dispatch.TimeUpdateTask;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        mLeftView = new TextView(context);
        mLeftView.setText("\u2039");
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mLeftView.setGravity(Gravity.CENTER);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onLeftClick(TitleBar.this);
            }
        });
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        mTitleView.setText(array.getText(0));
        array.recycle();
        mLeftView.measure(0, 0);
        fitTitle(mLeftView.getMeasuredWidth());
        setMinimumHeight((int) (48 * density));
        post(new TimeUpdateTask(this, 7));
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        fitTitle(mLeftView.getWidth());
    }

    private void fitTitle(int side) {
        // the same room on both sides keeps the title centred and off the back button
        if (mTitleView.getPaddingLeft() != side) {
            mTitleView.setPadding(side, 0, side, 0);
        }
    }
}
