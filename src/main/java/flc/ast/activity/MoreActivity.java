package flc.ast.activity;

import app.dispatch.AdEventDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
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
import com.scwang.smartrefresh.layout.R$styleable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

import p0.b;

import r0.c;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;

import t0.a_2;
import t0.e_2;

/**
 * Shows one paged resource list selected by the static moreHashId and titled by moreTitle, with
 * pull to refresh and load more.
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    private MoreAdapter mMoreAdapter;
    private int page = 1;

    /**
     * Static fields must be set before this activity starts; a null hash id ends the request URL
     * with "null".
     */
    public static String moreHashId;
    public static String moreTitle;

    public static MoreAdapter getMoreAdapter(MoreActivity activity) {
        return activity.mMoreAdapter;
    }

    private void getMovieListData() {
        // Requests page number page with 15 items per page; the dispatcher updates the adapter and
        // page through the static accessors.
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
        getStartEvent1(((ActivityMoreBinding) mDataBinding).a);
        // Without a network only the retry view shows and the refresh layout is hidden; the retry
        // listener can reload later.
        if(!NetUtil.isNetworkConnected(mContext)){
            ((ActivityMoreBinding) mDataBinding).c.setVisibility(View.VISIBLE);
            ((ActivityMoreBinding) mDataBinding).b.setVisibility(View.GONE);
        }else {
            ((ActivityMoreBinding) mDataBinding).c.setVisibility(View.GONE);
            ((ActivityMoreBinding) mDataBinding).b.setVisibility(View.VISIBLE);
        }
        ((ActivityMoreBinding) mDataBinding).f.setText(moreTitle);
        ((ActivityMoreBinding) mDataBinding).d.setOnClickListener(new RetryClickListener(this, 4));

        ((ActivityMoreBinding) mDataBinding).e.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreAdapter = new MoreAdapter();
        ((ActivityMoreBinding) mDataBinding).e.setAdapter(mMoreAdapter);
        mMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // start an automatic refresh on the refresh layout
        SmartRefreshLayout refreshLayout = ((ActivityMoreBinding) mDataBinding).b;
        // Delay is 0 when A0 is set and 400 ms otherwise; the refresh task runs inline or is
        // posted on t0 after that delay.
        boolean immediate = refreshLayout.A0;
        boolean fallback = false;
        int delay;
        if (immediate) {
            delay = 0;
        } else {
            delay = 400;
        }
        float ratio = refreshLayout.l0 / 2.0F + 0.5F;
        int extent = refreshLayout.f0;
        // The divide by extent cancels the multiply by it, leaving offset equal to ratio; the
        // guard keeps extent 0 from dividing by zero. With l0 = 1, ratio is 1.0.
        float offset = ratio * extent * 1.0F / (extent == 0 ? 1 : extent);
        // Starts an automatic refresh only when no secondary state is active, so a refresh already
        // in progress is not restarted.
        if (refreshLayout.v0_3 == b.None && refreshLayout.k(refreshLayout.A)) {
            n0.d refreshTask = new n0.d(refreshLayout, offset, refreshLayout.f);
            refreshLayout.setViceState(b.Refreshing);
            if (delay > 0) {
                refreshLayout.t0.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
        // build and attach the header view
        SmartRefreshLayout headerLayout = ((ActivityMoreBinding) mDataBinding).b;
        Context context;
        c header = new c(context = this.mContext);
        // Base key for the stored last update time; the activity class name is appended below so
        // each screen keeps its own time.
        header.q = "LAST_UPDATE_TIME";
        header.v = true;
        View.inflate(context, 2131428307, header);
        ImageView arrowView = (ImageView) header.findViewById(2131232305);
        header.e = arrowView;
        TextView lastUpdateView = (TextView) header.findViewById(2131232309);
        header.s = lastUpdateView;
        ImageView progressView = (ImageView) header.findViewById(2131232307);
        header.f = progressView;
        header.d = (TextView) header.findViewById(2131232308);
        TypedArray attrs = context.obtainStyledAttributes(null, R$styleable.d);
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The parameters object is built and dropped at once, so reading index 20 has no effect on
        // the layout.
        new LinearLayout.LayoutParams(-2, -2).topMargin = attrs.getDimensionPixelSize(20, v0.b.c(0.0F));
        arrowParams.rightMargin = progressParams.rightMargin = attrs.getDimensionPixelSize(4, v0.b.c(20.0F));
        arrowParams.width = attrs.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = attrs.getLayoutDimension(3, arrowParams.height);
        progressParams.width = attrs.getLayoutDimension(6, progressParams.width);
        progressParams.height = attrs.getLayoutDimension(6, progressParams.height);
        // Index 7 is read after 3 and 6, so when set it overrides both arrow and progress sizes.
        arrowParams.width = attrs.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = attrs.getLayoutDimension(7, arrowParams.height);
        progressParams.width = attrs.getLayoutDimension(7, progressParams.width);
        progressParams.height = attrs.getLayoutDimension(7, progressParams.height);
        header.m = attrs.getInt(9, header.m);
        boolean showUpdateTime = header.v = attrs.getBoolean(8, true);
        p0.c[] spinnerStyles = p0.c.h;
        // The stored int indexes p0.c.h directly; a value outside that array throws
        // ArrayIndexOutOfBoundsException.
        header.b_3 = spinnerStyles[attrs.getInt(1, header.b_3.a)];
        if (attrs.hasValue(2)) {
            header.e.setImageDrawable(attrs.getDrawable(2));
        } else if (header.e.getDrawable() == null) {
            (header.h = new a_2()).a(-10066330);
            header.e.setImageDrawable(header.h);
        }
        if (attrs.hasValue(5)) {
            header.f.setImageDrawable(attrs.getDrawable(5));
        } else if (header.f.getDrawable() == null) {
            (header.i = new e_2()).a(-10066330);
            header.f.setImageDrawable(header.i);
        }
        if (attrs.hasValue(19)) {
            header.d.setTextSize(0, attrs.getDimensionPixelSize(19, v0.b.c(16.0F)));
        }
        if (attrs.hasValue(18)) {
            lastUpdateView.setTextSize(0, attrs.getDimensionPixelSize(18, v0.b.c(12.0F)));
        }
        if (attrs.hasValue(10)) {
            int color = attrs.getColor(10, 0);
            // Records the background color before the callback so a callback attached later can
            // still read it.
            header.k = true;
            header.l = color;
            RefreshCallback callback = header.g;
            if (callback != null) {
                callback.applyBackgroundColor(header, color);
            }
        }
        if (attrs.hasValue(0)) {
            header.k(attrs.getColor(0, 0));
        }
        // Each text uses the styled attribute when present, otherwise the string resource, so
        // every label is non-null before setText.
        if (attrs.hasValue(14)) {
            header.w = attrs.getString(14);
        } else {
            header.w = context.getString(2131690103);
        }
        if (attrs.hasValue(13)) {
            header.y = attrs.getString(13);
        } else {
            header.y = context.getString(2131690102);
        }
        if (attrs.hasValue(16)) {
            header.z = attrs.getString(16);
        } else {
            header.z = context.getString(2131690105);
        }
        if (attrs.hasValue(12)) {
            header.A = attrs.getString(12);
        } else {
            header.A = context.getString(2131690101);
        }
        if (attrs.hasValue(11)) {
            header.B = attrs.getString(11);
        } else {
            header.B = context.getString(2131690100);
        }
        if (attrs.hasValue(17)) {
            header.D = attrs.getString(17);
        } else {
            header.D = context.getString(2131690106);
        }
        if (attrs.hasValue(15)) {
            header.x = attrs.getString(15);
        } else {
            header.x = context.getString(2131690104);
        }
        if (attrs.hasValue(21)) {
            header.C = attrs.getString(21);
        } else {
            header.C = context.getString(2131690107);
        }
        // The date format is built from header.C, so C must be assigned above before this line.
        header.u = new SimpleDateFormat(header.C, Locale.getDefault());
        // The TypedArray is recycled only after its last read; reading after this point is
        // invalid.
        attrs.recycle();
        progressView.animate().setInterpolator(null);
        lastUpdateView.setVisibility(showUpdateTime ? 0 : 8);
        header.d.setText(header.isInEditMode() ? header.x : header.w);
        // Edit mode shows the progress view and hides the arrow; at runtime the progress view is
        // hidden.
        if (header.isInEditMode()) {
            arrowView.setVisibility(8);
        } else {
            progressView.setVisibility(8);
        }
        // show the current time when fragments exist, otherwise the stored last update time
        lastUpdate: {
            try {
                // When fragments are attached the current time is shown and the stored time is
                // skipped; any failure falls through to the stored time.
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            header.l(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String timeKey = header.q = header.q + context.getClass().getName();
            SharedPreferences preferences = header.t = context.getSharedPreferences("ClassicsHeader", 0);
            // With no stored value the current time is used, so a first launch shows now instead
            // of the epoch.
            header.l(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        headerLayout.r(header);
        // build and attach the footer view
        SmartRefreshLayout footerLayout = ((ActivityMoreBinding) mDataBinding).b;
        Context footerContext;
        q0.b footer = new q0.b(footerContext = this.mContext);
        footer.x = false;
        View.inflate(footerContext, 2131428306, footer);
        ImageView footerArrowView = (ImageView) footer.findViewById(2131232305);
        footer.e = footerArrowView;
        ImageView footerProgressView = (ImageView) footer.findViewById(2131232307);
        footer.f = footerProgressView;
        footer.d = (TextView) footer.findViewById(2131232308);
        TypedArray footerAttrs = footerContext.obtainStyledAttributes(null, R$styleable.c);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerAttrs.getDimensionPixelSize(4, v0.b.c(20.0F));
        footerArrowParams.width = footerAttrs.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerAttrs.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerAttrs.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerAttrs.getLayoutDimension(6, footerProgressParams.height);
        footerArrowParams.width = footerAttrs.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerAttrs.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerAttrs.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerAttrs.getLayoutDimension(7, footerProgressParams.height);
        footer.m = footerAttrs.getInt(8, footer.m);
        // Reuses the header's spinner style table, with the same out-of-range risk on the stored
        // index.
        footer.b_3 = spinnerStyles[footerAttrs.getInt(1, footer.b_3.a)];
        if (footerAttrs.hasValue(2)) {
            footer.e.setImageDrawable(footerAttrs.getDrawable(2));
        } else if (footer.e.getDrawable() == null) {
            (footer.h = new a_2()).a(-10066330);
            footer.e.setImageDrawable(footer.h);
        }
        if (footerAttrs.hasValue(5)) {
            footer.f.setImageDrawable(footerAttrs.getDrawable(5));
        } else if (footer.f.getDrawable() == null) {
            (footer.i = new e_2()).a(-10066330);
            footer.f.setImageDrawable(footer.i);
        }
        if (footerAttrs.hasValue(17)) {
            footer.d.setTextSize(0, footerAttrs.getDimensionPixelSize(17, v0.b.c(16.0F)));
        }
        if (footerAttrs.hasValue(9)) {
            int color = footerAttrs.getColor(9, 0);
            footer.k = true;
            footer.l = color;
            RefreshCallback callback = footer.g;
            if (callback != null) {
                callback.applyBackgroundColor(footer, color);
            }
        }
        if (footerAttrs.hasValue(0)) {
            footer.j(footerAttrs.getColor(0, 0));
        }
        if (footerAttrs.hasValue(14)) {
            footer.q = footerAttrs.getString(14);
        } else {
            footer.q = footerContext.getString(2131690097);
        }
        if (footerAttrs.hasValue(16)) {
            footer.r = footerAttrs.getString(16);
        } else {
            footer.r = footerContext.getString(2131690099);
        }
        if (footerAttrs.hasValue(12)) {
            footer.s = footerAttrs.getString(12);
        } else {
            footer.s = footerContext.getString(2131690095);
        }
        if (footerAttrs.hasValue(15)) {
            footer.t = footerAttrs.getString(15);
        } else {
            footer.t = footerContext.getString(2131690098);
        }
        if (footerAttrs.hasValue(11)) {
            footer.u = footerAttrs.getString(11);
        } else {
            footer.u = footerContext.getString(2131690094);
        }
        if (footerAttrs.hasValue(10)) {
            footer.v = footerAttrs.getString(10);
        } else {
            footer.v = footerContext.getString(2131690093);
        }
        if (footerAttrs.hasValue(13)) {
            footer.w = footerAttrs.getString(13);
        } else {
            footer.w = footerContext.getString(2131690096);
        }
        footerAttrs.recycle();
        footerProgressView.animate().setInterpolator(null);
        footer.d.setText(footer.isInEditMode() ? footer.s : footer.q);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(8);
        } else {
            footerProgressView.setVisibility(8);
        }
        footerLayout.q(footer);
        // register the refresh and load-more callback
        SmartRefreshLayout listenerLayout = ((ActivityMoreBinding) mDataBinding).b;
        // One callback serves both refresh and load more.
        listenerLayout.W = listenerLayout.V = new RefreshCallback(this, 10);
        // B is true when already true or when U is false; otherwise it gets false.
        listenerLayout.B = listenerLayout.B || !listenerLayout.U ? true : fallback;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Opens the item's read URL in a web view titled with the item name; both come from the
        // same adapter position.
        BaseWebviewActivity.open(mContext, mMoreAdapter.getItem(i).getRead_url(), mMoreAdapter.getItem(i).getName());
    }
}
