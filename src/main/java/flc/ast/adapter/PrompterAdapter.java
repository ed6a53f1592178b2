/*
 * Lists TaiciBean entries through an empty-state provider and a ResourceItemProvider built with 6.
 * It has no item binding of its own.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import com.stark.teleprompter.lib.db.TaiciBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PrompterAdapter extends StkProviderMultiAdapter<TaiciBean> {
    public PrompterAdapter() {
        addItemProvider(new StkEmptyProvider<>(200));
        addItemProvider(new ResourceItemProvider(6));
    }
}
