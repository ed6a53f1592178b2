/*
 * Lists SelectMediaEntity items from the picture-select library through an empty-state provider
 * and a ResourceItemProvider built with 5.
 */
package flc.ast.adapter;

import provider.ResourceItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PhoneAlbumAdapter() {
        addItemProvider(new StkEmptyProvider<>(137));
        addItemProvider(new ResourceItemProvider(5));
    }
}
