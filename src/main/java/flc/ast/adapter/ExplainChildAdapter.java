/*
 * Shows each child resource section as a titled row whose resources scroll horizontally in a
 * nested ExplainChildDetailsAdapter. The nested adapter gets this adapter's item click listener,
 * so a tap on any resource reaches whoever registered with the outer adapter.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemExplainChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class ExplainChildAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemExplainChildBinding> {
    public ExplainChildAdapter() {
        super(R.layout.item_explain_child, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemExplainChildBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemExplainChildBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(stkChildResourceBean.getAlias());
        // A new layout manager and nested adapter are built on every bind, so the row carries no
        // state from the item it showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ExplainChildDetailsAdapter explainChildDetailsAdapter = new ExplainChildDetailsAdapter();
        dataBinding.recyclerView.setAdapter(explainChildDetailsAdapter);
        explainChildDetailsAdapter.setList(stkChildResourceBean.getResource());
        // The listener is read at bind time, so one set on this adapter later reaches a row only
        // after that row is bound again.
        explainChildDetailsAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
