/*
 * Supplies the layout for a page that does no setup or data loading of its own, and reports page
 * type 3 to the base fragment.
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentCreateScriptBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class CreateScriptFragment extends BaseNoModelFragment<FragmentCreateScriptBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_create_script;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }
}
