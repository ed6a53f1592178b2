/*
 * Lists resources through an empty-state provider and a ResourceItemProvider built with 3, using
 * the base's no-argument constructor.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class MoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public MoreAdapter() {
        addItemProvider(new StkEmptyProvider<>(104));
        addItemProvider(new ResourceItemProvider(3));
    }
}
