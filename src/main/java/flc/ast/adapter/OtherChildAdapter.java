/*
 * Lists a section's resources in OtherAdapter's nested vertical list through an empty-state
 * provider and a ResourceItemProvider built with 4.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class OtherChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public OtherChildAdapter() {
        addItemProvider(new StkEmptyProvider<>(104));
        addItemProvider(new ResourceItemProvider(4));
    }
}
