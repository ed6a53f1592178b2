package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.adapter.RecommendAdapter;
import flc.ast.fragment.ExplainOrallyFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

/**
 * Answer to the refresh card's request: the page's resources replace the card's and the next click
 * asks for the following page; an empty page starts the card again from page 1.
 */
public final class TagResourceCallback implements IReqRetCallback<List<StkResourceBean>> {
    public ExplainOrallyFragment fragment;
    public int position;
    public RecommendAdapter adapter;
    public int page;
    public StkChildResourceBean bean;

    @Override
    public final void onResult(boolean isSuccess, String msg, List<StkResourceBean> data) {
        // On failure the card keeps its resources and its page; only the message is shown.
        if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        }
        if (data == null || data.isEmpty()) {
            // Past the tag's last page: load page 1 into the card instead (a tag with no resources
            // at all stays as it is).
            if (this.page > 1) {
                ExplainOrallyFragment.getPageMap(this.fragment).put(this.position, 1);
                ExplainOrallyFragment.clickRefresh(this.fragment, this.adapter, this.position);
            }
            return;
        }
        // The next click asks for the page after this one: loading page 2 stores 3.
        ExplainOrallyFragment.getPageMap(this.fragment).put(this.position, this.page + 1);
        // The child bean's list is refilled in place, so only this row needs redrawing.
        this.bean.getResource().clear();
        this.bean.getResource().addAll(data);
        this.adapter.notifyItemChanged(this.position);
    }
}
