/*
 * Shows a section as a title over a three-column grid of its resources, built fresh on each bind
 * in a RecommendChildAdapter. The grid gets this adapter's item click listener, so resource taps
 * reach the listener that ExplainOrallyAdapter forwarded here.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRecommendBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class RecommendAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemRecommendBinding> {
    public RecommendAdapter() {
        super(R.layout.item_recommend, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRecommendBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemRecommendBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(stkChildResourceBean.getAlias());
        // The span count of 3 sets how many resources share a grid row. For example, 7 resources
        // fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        RecommendChildAdapter recommendChildAdapter = new RecommendChildAdapter();
        dataBinding.recyclerView.setAdapter(recommendChildAdapter);
        recommendChildAdapter.setList(stkChildResourceBean.getResource());
        recommendChildAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
