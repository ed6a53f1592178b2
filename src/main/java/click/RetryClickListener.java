package click;

import android.app.Dialog;
import android.view.View;

import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.MoreActivity;

import java.util.Collections;

import stark.common.basic.device.NetUtil;

/**
 * One click listener for three places, picked by kind: 3 is ChoosePicActivity's back button, 4
 * MoreActivity's retry view and 5 the script options dialog's delete.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final TaiciBean bean;

    public RetryClickListener(Object target, int kind) {
        // For kinds 3 and 4, which need no script row.
        this(target, kind, null);
    }

    public RetryClickListener(Object target, int kind, TaiciBean bean) {
        this.target = target;
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // target must match kind, since each branch casts it and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 3:
                ((ChoosePicActivity) this.target).onBackPressed();
                return;
            case 4:
                MoreActivity moreActivity = (MoreActivity) this.target;
                // Stays on the retry view until the network is back, then shows the list and
                // loads its first page.
                if (!NetUtil.isNetworkConnected(moreActivity.mContext)) {
                    return;
                }
                moreActivity.mDataBinding.ivNoData.setVisibility(View.GONE);
                moreActivity.mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                // Paging restarts from 1 so the list loads from the top.
                MoreActivity.setPage(moreActivity, 1);
                MoreActivity.loadMovieList(moreActivity);
                return;
            // Every kind but 3 and 4 lands here, so bean must come through the three-argument
            // constructor.
            default:
                // The script list follows the database, so the deleted row leaves it by itself.
                TaiciDbHelper.delete(Collections.singletonList(this.bean));
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
