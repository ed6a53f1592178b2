/*
 * Binds local files to rows that show the name, a readable size and a display path. The raw-typed
 * base passes items as Object, and both convert overloads cast them to File and defer to the
 * static bindFile.
 */
package flc.ast.adapter;

import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter {
    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    public static void bindFile(BaseDataBindingHolder<ItemLocalNovelBinding> holder, File bean) {
        ItemLocalNovelBinding dataBinding = holder.getDataBinding();
        dataBinding.nameView.setText(bean.getName());
        // File.length() returns 0 for a missing file, so such a row shows a zero size rather than
        // failing.
        String size = ConvertUtils.byte2FitMemorySize(bean.length());
        dataBinding.sizeView.setText(size);
        // String.replace swaps every occurrence of the external storage root path for the fixed
        // label. For example, root/Books/a.txt shows as label/Books/a.txt, while paths outside
        // that root are shown unchanged.
        String path = bean.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "存储空间");
        dataBinding.pathView.setText(path);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object o) {
        bindFile(holder, (File) o);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        bindFile((BaseDataBindingHolder<ItemLocalNovelBinding>) holder, (File) o);
    }
}
