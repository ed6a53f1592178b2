// Stand-in for SmartRefreshLayout 1.x's classic header (ClassicsHeader): title, arrow, progress and last-update
// time, showing the refresh state texts (pulling, release, refreshing, finished) and the time of the last refresh,
// formatted by mLastUpdateFormat and kept under KEY_LAST_UPDATE_TIME in mShared when mShared is set.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.ClassicsBase;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends ClassicsBase {
    public String KEY_LAST_UPDATE_TIME;
    public boolean mEnableLastTime;
    public TextView mLastUpdateText;
    public SharedPreferences mShared;
    public DateFormat mLastUpdateFormat;
    public String mTextPulling, mTextRefreshing, mTextLoading, mTextRelease, mTextFinish, mTextFailed, mTextUpdate,
            mTextSecondary;

    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Accent colour of the texts and drawables. */
    public void setAccentColor(int color) {
        accent(color);
        mLastUpdateText.setTextColor(color);
    }

    /** Shows date as the last update time and stores it when preferences are set. */
    public void setLastUpdateTime(Date date) {
        mLastUpdateText.setText(mLastUpdateFormat.format(date));
        if (mShared != null) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, date.getTime()).apply();
        }
    }

    @Override
    public void onState(RefreshState state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(mTextPulling);
                mArrowView.setVisibility(VISIBLE);
                mArrowView.animate().rotation(0F);
                spin(false);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                mArrowView.animate().rotation(180F);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                mArrowView.setVisibility(GONE);
                spin(true);
                break;
            case RefreshFinish:
                mTitleText.setText(mTextFinish);
                spin(false);
                // This stub never reads mEnableLastTime; the library hides the last-update text
                // when it is false.
                setLastUpdateTime(new Date());
                break;
            default:
                break;
        }
    }
}
