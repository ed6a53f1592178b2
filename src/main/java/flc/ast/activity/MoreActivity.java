/*
 * Shows a paged list of resources for the tag held in the static moreHashId, under the heading
 * moreTitle, and opens a tapped item's read URL in a web view. initView picks between a no-data
 * image and the refresh layout based on network state, then sets up the list. initData starts an
 * automatic refresh, builds a classic header and footer by hand from their styled attributes, and
 * registers one RefreshCallback for both refresh and load-more. The page field is the paging
 * cursor: each request asks for that page with 15 items. The static getPage, setPage,
 * loadMovieList and getMoreAdapter expose the cursor, the request and the adapter to code outside
 * the class.
 */
package flc.ast.activity;

import app.dispatch.AdEventDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.AutoRefreshRunnable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import click.RetryClickListener;

import handlers.RefreshCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Created in initView. onItemClickCallback reads items from it by position, and outside code
     * reaches it through getMoreAdapter.
     */
    private MoreAdapter mMoreAdapter;
    /**
     * Page number sent with each request. It starts at 1, and within this class it changes only
     * through setPage.
     */
    private int page = 1;

    /**
     * Static, so both values must be set before the activity starts. They are shared by every
     * instance and read in initView and getMovieListData.
     */
    public static String moreHashId;
    public static String moreTitle;

    public static MoreAdapter getMoreAdapter(MoreActivity activity) {
        return activity.mMoreAdapter;
    }

    private void getMovieListData() {
        // The request path ends with moreHashId, and the param map carries page and a page size of
        // 15. The response goes to an AdEventDispatcher built with this activity and 10.
        StkApi.getTagResourceList(this, "https://resources.example/resource/getTagResourceList/" + moreHashId,
            StkApi.createParamMap(page, 15), new AdEventDispatcher(this, 10)
        );
    }

    public static int getPage(MoreActivity activity) {
        return activity.page;
    }

    public static void setPage(MoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadMovieList(MoreActivity activity) {
        activity.getMovieListData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // With no connection the refresh layout is hidden and only the no-data image shows. This
        // check runs once, in initView.
        if(!NetUtil.isNetworkConnected(mContext)){
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setVisibility(View.GONE);
        }else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
        mDataBinding.tvMoreTitle.setText(moreTitle);
        // Retry taps go to a RetryClickListener built with this activity and 4.
        mDataBinding.ivMoreRetry.setOnClickListener(new RetryClickListener(this, 4));

        mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreAdapter = new MoreAdapter();
        mDataBinding.rvMore.setAdapter(mMoreAdapter);
        // Taps on list rows arrive in onItemClickCallback.
        mMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // start an automatic refresh on the refresh layout
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Delay is 0 when attached to the window and 400 ms otherwise; the refresh task runs inline
        // or is posted on the layout's handler after that delay.
        boolean immediate = refreshLayout.mAttachedToWindow;
        int delay;
        if (immediate) {
            delay = 0;
        } else {
            delay = 400;
        }
        // Example: a max drag rate of 2.5 gives 2.5 / 2 + 0.5 = 1.75.
        float ratio = refreshLayout.mHeaderMaxDragRate / 2.0F + 0.5F;
        int extent = refreshLayout.mHeaderHeight;
        // The divide by extent cancels the multiply by it, leaving offset equal to ratio; the
        // guard keeps extent 0 from dividing by zero. With a drag rate of 1, ratio is 1.0.
        float offset = ratio * extent * 1.0F / (extent == 0 ? 1 : extent);
        // An auto refresh starts only when no vice state is pending and refreshing is enabled.
        // Otherwise nothing is started here.
        if (refreshLayout.mViceState == RefreshState.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            AutoRefreshRunnable refreshTask = new AutoRefreshRunnable(refreshLayout, offset, refreshLayout.mReboundDuration);
            // The vice state is set before the task runs or is posted. A repeat of this block in
            // the meantime then fails the None check and queues no second task.
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delay > 0) {
                refreshLayout.mHandler.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
        // build and attach the header view
        SmartRefreshLayout headerLayout = mDataBinding.refreshLayout;
        Context context;
        // This one context is used below for inflation, styled attributes and string lookups.
        ClassicsHeader header = new ClassicsHeader(context = this.mContext);
        // Base key only. Before the stored time is read it gets the context's class name appended.
        header.KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
        header.mEnableLastTime = true;
        // inflate uses header as the root and attaches to it, so the findViewById calls below find
        // the header's own children.
        View.inflate(context, R.layout.srl_classics_header, header);
        ImageView arrowView = header.findViewById(R.id.srl_classics_arrow);
        header.mArrowView = arrowView;
        TextView lastUpdateView = header.findViewById(R.id.srl_classics_update);
        header.mLastUpdateText = lastUpdateView;
        ImageView progressView = header.findViewById(R.id.srl_classics_progress);
        header.mProgressView = progressView;
        header.mTitleText = header.findViewById(R.id.srl_classics_title);
        // With a null attribute set, only theme values for the ClassicsHeader styleable are read.
        // Each number below is a position in that styleable array, and each read falls back to its
        // second argument when the attribute is absent.
        TypedArray attrs = context.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = attrs.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        // The arrow and progress margins share one value, read once, with a default of 20 dp
        // converted to pixels.
        arrowParams.rightMargin = progressParams.rightMargin = attrs.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        arrowParams.width = attrs.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = attrs.getLayoutDimension(3, arrowParams.height);
        progressParams.width = attrs.getLayoutDimension(6, progressParams.width);
        progressParams.height = attrs.getLayoutDimension(6, progressParams.height);
        // Index 7 is read after 3 and 6. When it has a value it overrides the arrow and progress
        // sizes set just above; when it is absent those sizes stay.
        arrowParams.width = attrs.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = attrs.getLayoutDimension(7, arrowParams.height);
        progressParams.width = attrs.getLayoutDimension(7, progressParams.width);
        progressParams.height = attrs.getLayoutDimension(7, progressParams.height);
        // Keeps the header's current finish duration unless the attribute is set.
        header.mFinishDuration = attrs.getInt(9, header.mFinishDuration);
        // The chained assignment stores the flag on the header and keeps a local copy, which later
        // decides whether lastUpdateView is shown.
        boolean showUpdateTime = header.mEnableLastTime = attrs.getBoolean(8, true);
        SpinnerStyle[] spinnerStyles = SpinnerStyle.values;
        // The stored int indexes SpinnerStyle.values directly; a value outside that array throws
        // ArrayIndexOutOfBoundsException.
        header.mSpinnerStyle = spinnerStyles[attrs.getInt(1, header.mSpinnerStyle.ordinal)];
        // A drawable from the attribute wins. Otherwise a built-in ArrowDrawable is made only when
        // the inflated view has no drawable, so one from the layout XML is kept.
        if (attrs.hasValue(2)) {
            header.mArrowView.setImageDrawable(attrs.getDrawable(2));
        } else if (header.mArrowView.getDrawable() == null) {
            (header.mArrowDrawable = new ArrowDrawable()).setColor(-10066330);
            header.mArrowView.setImageDrawable(header.mArrowDrawable);
        }
        // Same rule as the arrow: the attribute first, then a built-in ProgressDrawable only if
        // the view is empty.
        if (attrs.hasValue(5)) {
            header.mProgressView.setImageDrawable(attrs.getDrawable(5));
        } else if (header.mProgressView.getDrawable() == null) {
            (header.mProgressDrawable = new ProgressDrawable()).setColor(-10066330);
            header.mProgressView.setImageDrawable(header.mProgressDrawable);
        }
        if (attrs.hasValue(19)) {
            // The size is applied in raw pixels, matching the pixel value that
            // getDimensionPixelSize returns.
            header.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }
        if (attrs.hasValue(18)) {
            lastUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }
        // The primary color is recorded on the header. It is also pushed to the refresh kernel at
        // once when one is attached; with none attached, only the fields hold it.
        if (attrs.hasValue(10)) {
            int color = attrs.getColor(10, 0);
            header.mSetPrimaryColor = true;
            header.mBackgroundColor = color;
            RefreshCallback callback = header.mRefreshKernel;
            if (callback != null) {
                callback.applyBackgroundColor(header, color);
            }
        }
        if (attrs.hasValue(0)) {
            header.setAccentColor(attrs.getColor(0, 0));
        }
        // Each text below comes from its attribute when set and from the app's string resource
        // otherwise.
        if (attrs.hasValue(14)) {
            header.mTextPulling = attrs.getString(14);
        } else {
            header.mTextPulling = context.getString(R.string.srl_header_pulling);
        }
        if (attrs.hasValue(13)) {
            header.mTextLoading = attrs.getString(13);
        } else {
            header.mTextLoading = context.getString(R.string.srl_header_loading);
        }
        if (attrs.hasValue(16)) {
            header.mTextRelease = attrs.getString(16);
        } else {
            header.mTextRelease = context.getString(R.string.srl_header_release);
        }
        if (attrs.hasValue(12)) {
            header.mTextFinish = attrs.getString(12);
        } else {
            header.mTextFinish = context.getString(R.string.srl_header_finish);
        }
        if (attrs.hasValue(11)) {
            header.mTextFailed = attrs.getString(11);
        } else {
            header.mTextFailed = context.getString(R.string.srl_header_failed);
        }
        if (attrs.hasValue(17)) {
            header.mTextSecondary = attrs.getString(17);
        } else {
            header.mTextSecondary = context.getString(R.string.srl_header_secondary);
        }
        if (attrs.hasValue(15)) {
            header.mTextRefreshing = attrs.getString(15);
        } else {
            header.mTextRefreshing = context.getString(R.string.srl_header_refreshing);
        }
        if (attrs.hasValue(21)) {
            header.mTextUpdate = attrs.getString(21);
        } else {
            header.mTextUpdate = context.getString(R.string.srl_header_update);
        }
        // The date format is built from header.mTextUpdate, so it must be assigned above before this
        // line.
        header.mLastUpdateFormat = new SimpleDateFormat(header.mTextUpdate, Locale.getDefault());
        // After recycle the TypedArray must not be read, which is why every attribute read comes
        // before this line.
        attrs.recycle();
        progressView.animate().setInterpolator(null);
        lastUpdateView.setVisibility(showUpdateTime ? View.VISIBLE : View.GONE);
        // In edit mode (layout preview) the header shows the refreshing text with the arrow
        // hidden. At runtime it shows the pulling text with the progress view hidden.
        header.mTitleText.setText(header.isInEditMode() ? header.mTextRefreshing : header.mTextPulling);
        if (header.isInEditMode()) {
            arrowView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
        }
        // show the current time when fragments exist, otherwise the stored last update time
        lastUpdate: {
            // The label lets break skip the stored-time lookup. Any exception from the fragment
            // check is printed and falls through to the stored value.
            try {
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            header.setLastUpdateTime(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Appends the context's class name, which also changes header.KEY_LAST_UPDATE_TIME
            // itself. Example: for a context of class flc.ast.activity.MoreActivity the key
            // becomes LAST_UPDATE_TIMEflc.ast.activity.MoreActivity, so each screen keeps its own
            // time.
            String timeKey = header.KEY_LAST_UPDATE_TIME = header.KEY_LAST_UPDATE_TIME + context.getClass().getName();
            SharedPreferences preferences = header.mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            // With no stored value the current time is used, so a first visit shows now.
            header.setLastUpdateTime(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        // The header is attached only after all of its fields and texts are set.
        headerLayout.setRefreshHeader(header);
        // build and attach the footer view
        SmartRefreshLayout footerLayout = mDataBinding.refreshLayout;
        Context footerContext;
        ClassicsFooter footer = new ClassicsFooter(footerContext = this.mContext);
        // The footer starts in the state where more data may still arrive.
        footer.mNoMoreData = false;
        View.inflate(footerContext, R.layout.srl_classics_footer, footer);
        ImageView footerArrowView = footer.findViewById(R.id.srl_classics_arrow);
        footer.mArrowView = footerArrowView;
        ImageView footerProgressView = footer.findViewById(R.id.srl_classics_progress);
        footer.mProgressView = footerProgressView;
        footer.mTitleText = footer.findViewById(R.id.srl_classics_title);
        // Same pattern as the header, but these indexes point into ClassicsFooter's own styleable
        // array. For example, the finish duration is read from 8 here and from 9 for the header.
        TypedArray footerAttrs = footerContext.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerAttrs.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        footerArrowParams.width = footerAttrs.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerAttrs.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerAttrs.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerAttrs.getLayoutDimension(6, footerProgressParams.height);
        // As in the header, index 7 overrides the sizes from 3 and 6 for both views when it has a
        // value.
        footerArrowParams.width = footerAttrs.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerAttrs.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerAttrs.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerAttrs.getLayoutDimension(7, footerProgressParams.height);
        footer.mFinishDuration = footerAttrs.getInt(8, footer.mFinishDuration);
        // Reuses the SpinnerStyle.values array taken for the header, with the same out-of-range
        // rule for the stored int.
        footer.mSpinnerStyle = spinnerStyles[footerAttrs.getInt(1, footer.mSpinnerStyle.ordinal)];
        if (footerAttrs.hasValue(2)) {
            footer.mArrowView.setImageDrawable(footerAttrs.getDrawable(2));
        } else if (footer.mArrowView.getDrawable() == null) {
            (footer.mArrowDrawable = new ArrowDrawable()).setColor(-10066330);
            footer.mArrowView.setImageDrawable(footer.mArrowDrawable);
        }
        if (footerAttrs.hasValue(5)) {
            footer.mProgressView.setImageDrawable(footerAttrs.getDrawable(5));
        } else if (footer.mProgressView.getDrawable() == null) {
            (footer.mProgressDrawable = new ProgressDrawable()).setColor(-10066330);
            footer.mProgressView.setImageDrawable(footer.mProgressDrawable);
        }
        if (footerAttrs.hasValue(17)) {
            footer.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerAttrs.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }
        // Same primary-color handling as the header: the fields are always set, and the kernel is
        // updated only if one is attached.
        if (footerAttrs.hasValue(9)) {
            int color = footerAttrs.getColor(9, 0);
            footer.mSetPrimaryColor = true;
            footer.mBackgroundColor = color;
            RefreshCallback callback = footer.mRefreshKernel;
            if (callback != null) {
                callback.applyBackgroundColor(footer, color);
            }
        }
        if (footerAttrs.hasValue(0)) {
            footer.setAccentColor(footerAttrs.getColor(0, 0));
        }
        if (footerAttrs.hasValue(14)) {
            footer.mTextPulling = footerAttrs.getString(14);
        } else {
            footer.mTextPulling = footerContext.getString(R.string.srl_footer_pulling);
        }
        if (footerAttrs.hasValue(16)) {
            footer.mTextRelease = footerAttrs.getString(16);
        } else {
            footer.mTextRelease = footerContext.getString(R.string.srl_footer_release);
        }
        if (footerAttrs.hasValue(12)) {
            footer.mTextLoading = footerAttrs.getString(12);
        } else {
            footer.mTextLoading = footerContext.getString(R.string.srl_footer_loading);
        }
        if (footerAttrs.hasValue(15)) {
            footer.mTextRefreshing = footerAttrs.getString(15);
        } else {
            footer.mTextRefreshing = footerContext.getString(R.string.srl_footer_refreshing);
        }
        if (footerAttrs.hasValue(11)) {
            footer.mTextFinish = footerAttrs.getString(11);
        } else {
            footer.mTextFinish = footerContext.getString(R.string.srl_footer_finish);
        }
        if (footerAttrs.hasValue(10)) {
            footer.mTextFailed = footerAttrs.getString(10);
        } else {
            footer.mTextFailed = footerContext.getString(R.string.srl_footer_failed);
        }
        if (footerAttrs.hasValue(13)) {
            footer.mTextNothing = footerAttrs.getString(13);
        } else {
            footer.mTextNothing = footerContext.getString(R.string.srl_footer_nothing);
        }
        footerAttrs.recycle();
        footerProgressView.animate().setInterpolator(null);
        // In edit mode the footer shows its loading text; at runtime it shows the pulling text.
        footer.mTitleText.setText(footer.isInEditMode() ? footer.mTextLoading : footer.mTextPulling);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(View.GONE);
        } else {
            footerProgressView.setVisibility(View.GONE);
        }
        footerLayout.setRefreshFooter(footer);
        // register the refresh and load-more callback
        SmartRefreshLayout listenerLayout = mDataBinding.refreshLayout;
        // One RefreshCallback instance, built with this activity and 10, serves as both the
        // refresh and the load-more listener.
        listenerLayout.mLoadMoreListener = listenerLayout.mRefreshListener = new RefreshCallback(this, 10);
        // Load more is on when already on or when it was not switched by hand; otherwise it stays off.
        listenerLayout.mEnableLoadMore = listenerLayout.mEnableLoadMore || !listenerLayout.mManualLoadMore;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The item is looked up twice by the tapped position, which must still be valid in the
        // adapter when the tap is handled.
        BaseWebviewActivity.open(mContext, mMoreAdapter.getItem(i).getRead_url(), mMoreAdapter.getItem(i).getName());
    }
}
