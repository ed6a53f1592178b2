/*
 * Lists the non-featured resources of a weekly section through an empty-state provider and a
 * ResourceItemProvider built with 8.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class WeekChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public WeekChildAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(154));
        addItemProvider(new ResourceItemProvider(8));
    }

    /**
     * Returns 4 in place of the base default count, which matches the four-column grid that
     * WeekAdapter places this adapter in.
     */
    @Override
    public final int getDefItemCount() {
        return 4;
    }
}
