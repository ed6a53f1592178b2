// Stand-in for the maker's framework stark.common (no registry serves it): a BaseRecyclerViewAdapterHelper
// provider adapter whose items use its one item provider; when a StkEmptyProvider is added, a
// list with no items yet shows placeholder cells (one row of spanCount, or getDefItemCount()).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private final int mSpanCount;
    private int mItemType;
    private boolean mHasEmpty;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        mSpanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkEmptyProvider) {
            mHasEmpty = true;
        } else {
            mItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }

    @Override
    public int getItemViewType(int position) {
        return position < getData().size() ? super.getItemViewType(position) : StkEmptyProvider.TYPE;
    }

    @Override
    protected int getDefItemCount() {
        if (mHasEmpty && getData().isEmpty()) {
            return mSpanCount;
        }
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != StkEmptyProvider.TYPE) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder holder, int viewType) {
        if (viewType != StkEmptyProvider.TYPE) {
            super.bindViewClickListener(holder, viewType);
        }
    }
}
