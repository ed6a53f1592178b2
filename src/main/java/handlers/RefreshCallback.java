package handlers;

import android.view.View;

import com.scwang.smartrefresh.layout.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MoreActivity;

/**
 * MoreActivity's refresh and load-more listener (SmartRefreshLayout's mRefreshListener and
 * mLoadMoreListener): a refresh loads page 1; for a load more, TimeUpdateTask 23 reads target, the
 * MoreActivity, and loads the next page.
 */
public final class RefreshCallback implements OnRefreshListener {
    /**
     * Held as Object but always cast to MoreActivity; any other target throws ClassCastException
     * on refresh.
     */
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The refreshLayout argument is not used; the activity finishes the refresh itself.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        MoreActivity moreActivity = (MoreActivity) this.target;
        // The page must be back at 1 before loading, so a pull to refresh starts again from the
        // first page.
        MoreActivity.setPage(moreActivity, 1);
        MoreActivity.loadMovieList(moreActivity);
    }

    /**
     * Paints the header's (or footer's) background in the colour its style asks for.
     */
    public final void applyBackgroundColor(View header, int color) {
        header.setBackgroundColor(color);
    }
}
