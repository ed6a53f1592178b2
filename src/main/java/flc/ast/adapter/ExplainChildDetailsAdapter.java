/*
 * Lists the resources of one horizontal section row through an empty-state provider and a
 * ResourceItemProvider, with the base built from the argument 1.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ExplainChildDetailsAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public ExplainChildDetailsAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(164));
        addItemProvider(new ResourceItemProvider(1));
    }
}
