/*
 * Lists resources for RecommendAdapter's grid through a single ResourceItemProvider and registers
 * no empty-state provider.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class RecommendChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public RecommendChildAdapter() {
        super(3);
        addItemProvider(new ResourceItemProvider(7));
    }
}
