/*
 * Renders each top-level section by nesting a one-item adapter inside the row's vertical list. The
 * alias picks one of four nested adapters: RecommendAdapter, ExplainChildAdapter, WeekAdapter, or
 * OtherAdapter for any alias not matched. Each branch forwards this adapter's item click listener,
 * so a resource tap inside any section reaches the listener set here.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemExplainOrallyBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class ExplainOrallyAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemExplainOrallyBinding> {
    public ExplainOrallyAdapter() {
        super(R.layout.item_explain_orally, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemExplainOrallyBinding> holder, StkChildResourceBean bean) {
        super.convert(holder, bean);
        ItemExplainOrallyBinding dataBinding = holder.getDataBinding();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The section alias decides which layout the section is shown with
        BaseQuickAdapter<StkChildResourceBean, ? extends BaseViewHolder> adapter;
        // A switch on a String calls hashCode and equals on the alias, so a null alias throws
        // NullPointerException. Any text other than the three literals falls to the default
        // branch.
        switch (bean.getAlias()) {
            case "必看推荐": {
                adapter = new RecommendAdapter();
                dataBinding.recyclerView.setAdapter(adapter);
                // The nested adapter is new and empty, so after addData it holds exactly this one
                // section.
                adapter.addData(bean);
                // Only this branch and the default one register a child-click view id and forward
                // the child click listener. In the other two branches, child views raise no
                // child-click events.
                adapter.addChildClickViewIds(R.id.layout_card_fresh);
                adapter.setOnItemClickListener(getOnItemClickListener());
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());
                break;
            }
            case "解说阅读": {
                adapter = new ExplainChildAdapter();
                dataBinding.recyclerView.setAdapter(adapter);
                adapter.addData(bean);
                adapter.setOnItemClickListener(getOnItemClickListener());
                break;
            }
            case "本周主打": {
                adapter = new WeekAdapter();
                dataBinding.recyclerView.setAdapter(adapter);
                adapter.addData(bean);
                adapter.setOnItemClickListener(getOnItemClickListener());
                break;
            }
            default: {
                adapter = new OtherAdapter();
                dataBinding.recyclerView.setAdapter(adapter);
                adapter.addData(bean);
                adapter.addChildClickViewIds(R.id.tv_card_more);
                adapter.setOnItemClickListener(getOnItemClickListener());
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());
                break;
            }
        }
    }
}
