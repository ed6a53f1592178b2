/*
 * Abstract binding that keeps the add-book layout's views in final fields, each assigned once from
 * the constructor argument of the same name. flc.ast.DataBinderMapperImpl fills these arguments by
 * position and by an isInstance check on each view, so reordering parameters or changing a type
 * can leave the mapper unable to fit the layout. The concrete binding behaviour comes from a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the add-book screen: two ad containers, title field, back, save, delete, cover mark,
 * cover, book file row, type list and book file name.
 */
public abstract class ActivityAddBookBinding extends ViewDataBinding {
    /**
     * Both ad containers are RelativeLayouts, which are ViewGroups, the type BaseAc.getStartEvent1
     * takes.
     */
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final StkEditText etBookTitle;
    public final ImageView ivAddBookBack;
    public final ImageView ivAddBookSave;
    public final ImageView ivAddBookDelete;
    public final ImageView ivCoverMark;
    public final RoundImageView ivBookCover;
    public final StkLinearLayout llChooseBook;
    public final RecyclerView rvBookType;
    public final TextView tvBookFile;

    /**
     * The view parameters follow the field order; keep the two in step, since the mapper supplies
     * views in this order.
     */
    public ActivityAddBookBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, StkEditText etBookTitle, ImageView ivAddBookBack, ImageView ivAddBookSave,
            ImageView ivAddBookDelete, ImageView ivCoverMark, RoundImageView ivBookCover, StkLinearLayout llChooseBook,
            RecyclerView rvBookType, TextView tvBookFile) {
        // The cast selects ViewDataBinding's Object-typed constructor; 0 means the binding
        // observes no fields.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.etBookTitle = etBookTitle;
        this.ivAddBookBack = ivAddBookBack;
        this.ivAddBookSave = ivAddBookSave;
        this.ivAddBookDelete = ivAddBookDelete;
        this.ivCoverMark = ivCoverMark;
        this.ivBookCover = ivBookCover;
        this.llChooseBook = llChooseBook;
        this.rvBookType = rvBookType;
        this.tvBookFile = tvBookFile;
    }
}
