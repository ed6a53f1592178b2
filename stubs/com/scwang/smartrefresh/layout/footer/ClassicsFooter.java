// Stand-in for SmartRefreshLayout 1.x's classic footer (ClassicsFooter): title, arrow and progress, showing the
// load-more state texts (pulling, release, loading, finished, and nothing more when mNoMoreData).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.ClassicsBase;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends ClassicsBase {
    /** No more data: the footer shows mTextNothing and the layout loads no more. */
    public boolean mNoMoreData;
    public String mTextPulling, mTextRelease, mTextLoading, mTextRefreshing, mTextFinish, mTextFailed, mTextNothing;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** Accent colour of the text and drawables. */
    public void setAccentColor(int color) {
        accent(color);
    }

    @Override
    public void onState(RefreshState state) {
        switch (state) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(mNoMoreData ? mTextNothing : mTextPulling);
                mArrowView.setVisibility(mNoMoreData ? GONE : VISIBLE);
                mArrowView.animate().rotation(180F);
                spin(false);
                break;
            case ReleaseToLoad:
                mTitleText.setText(mTextRelease);
                mArrowView.animate().rotation(0F);
                break;
            case Loading:
                mTitleText.setText(mTextLoading);
                mArrowView.setVisibility(GONE);
                spin(true);
                break;
            case LoadFinish:
                mTitleText.setText(mNoMoreData ? mTextNothing : mTextFinish);
                spin(false);
                break;
            default:
                break;
        }
    }
}
