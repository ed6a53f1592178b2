/*
 * Shows a list of resource cards loaded from a remote tag list, with a placeholder image instead
 * of the list when there is no network at view setup. initView builds the list and its adapter,
 * then initData requests the first batch and hands the result to an AdEventDispatcher. Item clicks
 * are dispatched by adapter type in onItemClickCallback: it opens an item's read URL in a web
 * page, opens MoreActivity for a card's full list, or fetches another page for a recommend card.
 * mPageMap holds the page number for each card position, and the static helpers expose the
 * adapter, the map and the refresh action to other classes.
 */
package flc.ast.fragment;

import app.dispatch.AdEventDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.TagResourceCallback;

import flc.ast.R;
import flc.ast.activity.MoreActivity;
import flc.ast.adapter.ExplainChildDetailsAdapter;
import flc.ast.adapter.ExplainOrallyAdapter;
import flc.ast.adapter.OtherAdapter;
import flc.ast.adapter.OtherChildAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.RecommendChildAdapter;
import flc.ast.adapter.WeekChildAdapter;
import flc.ast.databinding.FragmentExplainOrallyBinding;

import java.util.HashMap;
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

public class ExplainOrallyFragment extends BaseNoModelFragment<FragmentExplainOrallyBinding> {

    /**
     * Created in initView and null until then, so the static getter returns null if it is called
     * earlier.
     */
    private ExplainOrallyAdapter mExplainOrallyAdapter;
    /**
     * tag分页
     */
    private Map<Integer, Integer> mPageMap = new HashMap<>();

    // 供回调类访问
    public static ExplainOrallyAdapter getExplainOrallyAdapter(ExplainOrallyFragment fragment) {
        return fragment.mExplainOrallyAdapter;
    }

    /**
     * The map is keyed by a recommend card's adapter position and holds the page to request for
     * that card; a position with no entry starts at page 2, as handleClickRefresh shows.
     */
    public static Map<Integer, Integer> getPageMap(ExplainOrallyFragment fragment) {
        return fragment.mPageMap;
    }

    /**
     * Lets code outside this class start the same refresh as tapping a card's refresh control.
     */
    public static void clickRefresh(ExplainOrallyFragment fragment, RecommendAdapter adapter, int position) {
        fragment.handleClickRefresh(adapter, position);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_explain_orally;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);
        // This is the only place in this class that reads connectivity, and it chooses between the
        // placeholder image and the list.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.imageView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.imageView.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mExplainOrallyAdapter = new ExplainOrallyAdapter();
        mDataBinding.recyclerView.setAdapter(mExplainOrallyAdapter);
        // The fragment registers itself for both item clicks and child clicks on the card list.
        mExplainOrallyAdapter.setOnItemClickListener(this);
        mExplainOrallyAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

        // Requests the first tag list with createParamMap(1, 6); the results go to an
        // AdEventDispatcher built with this fragment.
        StkApi.getChildTagResourceList(this,
                "https://content.example/resource/getChildTagListWithResource/uH5I2lQw7Xk",
                StkApi.createParamMap(1, 6), new AdEventDispatcher(this, 25));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's runtime type picks the action; each web-opening branch reads the tapped
        // item's read URL and name and opens them in a web page.
        if (adapter instanceof ExplainChildDetailsAdapter) {
            ExplainChildDetailsAdapter explainChildDetailsAdapter = (ExplainChildDetailsAdapter) adapter;
            BaseWebviewActivity.open(mContext,
                    explainChildDetailsAdapter.getItem(position).getRead_url(),
                    explainChildDetailsAdapter.getItem(position).getName());
        } else if (adapter instanceof RecommendAdapter) {
            RecommendAdapter recommendAdapter = (RecommendAdapter) adapter;
            // For recommend cards, only a tap on the refresh control acts; other views in the card
            // do nothing here.
            if (view.getId() == R.id.layout_card_fresh) {
                handleClickRefresh(recommendAdapter, position);
            }
        } else if (adapter instanceof RecommendChildAdapter) {
            RecommendChildAdapter recommendChildAdapter = (RecommendChildAdapter) adapter;
            BaseWebviewActivity.open(mContext,
                    recommendChildAdapter.getItem(position).getRead_url(),
                    recommendChildAdapter.getItem(position).getName());
        } else if (adapter instanceof WeekChildAdapter) {
            WeekChildAdapter weekChildAdapter = (WeekChildAdapter) adapter;
            BaseWebviewActivity.open(mContext,
                    weekChildAdapter.getItem(position).getRead_url(),
                    weekChildAdapter.getItem(position).getName());
        } else if (adapter instanceof OtherAdapter) {
            OtherAdapter otherAdapter = (OtherAdapter) adapter;
            if (view.getId() == R.id.tv_card_more) {
                // MoreActivity takes its hash id and title through static fields, so both must be
                // set before the activity starts; afterwards they keep the values of the last card
                // clicked.
                MoreActivity.moreHashId = otherAdapter.getItem(position).getHashid();
                MoreActivity.moreTitle = otherAdapter.getItem(position).getAlias();
                startActivity(MoreActivity.class);
            }
        } else if (adapter instanceof OtherChildAdapter) {
            OtherChildAdapter otherChildAdapter = (OtherChildAdapter) adapter;
            BaseWebviewActivity.open(mContext,
                    otherChildAdapter.getItem(position).getRead_url(),
                    otherChildAdapter.getItem(position).getName());
        }
    }

    /**
     * Fetches another page of resources for the recommend card at position, with the card's hash
     * id appended to the request URL. Example: the first refresh of the card at position 0 finds
     * no map entry and asks for page 2 with createParamMap(2, 5).
     */
    private void handleClickRefresh(RecommendAdapter recommendAdapter, int position) {

        Integer integer = this.mPageMap.get(position);
        int page = integer != null ? integer : 2;

        StkChildResourceBean childResourceBean = recommendAdapter.getItem(position);
        String hashId = childResourceBean.getHashid();

        // The callback receives everything it needs to handle the response for this card: the
        // fragment, position, adapter, requested page and bean. This method does not update
        // mPageMap itself.
        TagResourceCallback callback = new TagResourceCallback();
        callback.fragment = this;
        callback.position = position;
        callback.adapter = recommendAdapter;
        callback.page = page;
        callback.bean = childResourceBean;
        StkApi.getTagResourceList(this, "https://content.example/resource/getTagResourceList/" + hashId,
                StkApi.createParamMap(page, 5),
                callback);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
