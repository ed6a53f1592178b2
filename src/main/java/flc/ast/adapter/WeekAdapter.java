/*
 * Shows a weekly section: a featured first resource with cover, name, description and read-count
 * line, then the remaining resources in a four-column WeekChildAdapter grid. Taps on the featured
 * block go to a WeekItemClickListener built with this adapter and the first bean. Grid taps use
 * this adapter's item click listener.
 */
package flc.ast.adapter;

import listener.WeekItemClickListener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWeekBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class WeekAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemWeekBinding> {
    public WeekAdapter() {
        super(R.layout.item_week, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemWeekBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemWeekBinding dataBinding = holder.getDataBinding();
        dataBinding.titleView.setText(stkChildResourceBean.getAlias());
        // The first resource is featured on its own; the rest go into the grid below. A section
        // with no resources shows only its title.
        if (stkChildResourceBean.getResource().isEmpty()) {
            dataBinding.moreLayout.setVisibility(View.GONE);
            return;
        }
        StkResourceBean firstBean = stkChildResourceBean.getResource().get(0);
        Glide.with(getContext()).load(firstBean.getThumbnail_url()).into(dataBinding.thumbView);
        dataBinding.nameView.setText(firstBean.getName());
        dataBinding.descView.setText(firstBean.getDesc());
        // The read count comes from a random draw, not from the bean. It is drawn again on every
        // bind, so the figure can change when a row scrolls back into view.
        String readCount = MathUtil.randomInt(1, 10000) + "人已读";
        dataBinding.readCountView.setText(readCount);
        dataBinding.moreLayout.setOnClickListener(new WeekItemClickListener(this, firstBean));
        // subList from 1 to size skips the featured item. With one resource it is empty and the
        // grid shows nothing; with five it holds indices 1 to 4. It is a view of the bean's list,
        // not a copy.
        List<StkResourceBean> list = stkChildResourceBean.getResource().subList(1, stkChildResourceBean.getResource().size());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        WeekChildAdapter weekChildAdapter = new WeekChildAdapter();
        dataBinding.recyclerView.setAdapter(weekChildAdapter);
        weekChildAdapter.setList(list);
        weekChildAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
