// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the height measure
// screen, whose step image follows the measuring steps. A plain stand-in: the app never opens it, and
// the kit's layouts are not part of the app.
package com.stark.camera.kit.height;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
