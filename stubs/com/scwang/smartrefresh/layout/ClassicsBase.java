// Stand-in for SmartRefreshLayout 1.x's base of the classic header and footer: the views and settings both share
// (title, arrow and progress views, their drawables, background colour, finish duration, spinner style).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import handlers.RefreshCallback;

public abstract class ClassicsBase extends RelativeLayout {
    public TextView mTitleText;
    public ImageView mArrowView;
    public ImageView mProgressView;
    /** Handles the background colour for this view when one is attached; the stand-in layout attaches none. */
    public RefreshCallback mRefreshKernel;
    public ArrowDrawable mArrowDrawable;
    public ProgressDrawable mProgressDrawable;
    /** Whether a background colour (mBackgroundColor) was given. */
    public boolean mSetPrimaryColor;
    public int mBackgroundColor;
    /** How long the finished text stays, in ms. */
    public int mFinishDuration = 500;
    public SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    private final Runnable mSpinTask = new Runnable() {
        @Override
        public void run() {
            mProgressView.setRotation(mProgressView.getRotation() + 30F);
            mProgressView.postDelayed(this, 80);
        }
    };

    public ClassicsBase(Context context) {
        super(context);
        setMinimumHeight(SmartUtil.dp2px(60F));
    }

    public abstract void onState(RefreshState state);

    protected void accent(int color) {
        mTitleText.setTextColor(color);
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(color);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(color);
        }
    }

    /** Turns the progress view a twelfth every 80 ms while on. */
    protected void spin(boolean on) {
        mProgressView.removeCallbacks(mSpinTask);
        mProgressView.setVisibility(on ? VISIBLE : GONE);
        if (on) {
            mProgressView.postDelayed(mSpinTask, 80);
        }
    }
}
