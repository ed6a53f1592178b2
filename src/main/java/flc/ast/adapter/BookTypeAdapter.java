/*
 * Binds each BookType to a row that shows its name, and picks the row and text colours from the
 * bean's selected flag.
 */
package flc.ast.adapter;

import bean.BookType;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemBookTypeBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BookTypeAdapter extends BaseDBRVAdapter<BookType, ItemBookTypeBinding> {
    public BookTypeAdapter() {
        super(R.layout.item_book_type, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemBookTypeBinding> holder, BookType bookType) {
        super.convert(holder, bookType);
        ItemBookTypeBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(bookType.name);
        // Both branches set both colours, so a recycled row never keeps the look of the item it
        // showed before. The selected background uses the text colour's hue with a small alpha
        // prefix, which gives a faint tint.
        if (bookType.selected) {
            dataBinding.rootLayout.setBackgroundColor(Color.parseColor("#1F9D3D3E"));
            dataBinding.textView.setTextColor(Color.parseColor("#9D3D3E"));
        } else {
            dataBinding.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            dataBinding.textView.setTextColor(Color.parseColor("#999999"));
        }
    }
}
