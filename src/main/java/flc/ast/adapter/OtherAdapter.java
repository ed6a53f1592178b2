/*
 * Shows a section as a titled vertical list of its resources; ExplainOrallyAdapter uses it for any
 * alias without its own layout. Each bind builds a new OtherChildAdapter, fills it with the
 * section's resources and hands it this adapter's item click listener.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemOtherBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class OtherAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemOtherBinding> {
    public OtherAdapter() {
        super(R.layout.item_other, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemOtherBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemOtherBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(stkChildResourceBean.getAlias());
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OtherChildAdapter otherChildAdapter = new OtherChildAdapter();
        dataBinding.recyclerView.setAdapter(otherChildAdapter);
        otherChildAdapter.setList(stkChildResourceBean.getResource());
        // The listener is taken at bind time, so a later change reaches this row only after a
        // rebind.
        otherChildAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
