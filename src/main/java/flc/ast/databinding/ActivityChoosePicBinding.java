/*
 * Abstract binding that keeps the picture chooser's views in final fields, each set once from the
 * constructor argument of the same name; the app's mapper fills those arguments by position and
 * type, so their order and types must match the layout's views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Views of the picture chooser: ad container, the no-data picture, back, confirm and the picture grid.
 */
public abstract class ActivityChoosePicBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivChoosePicEmpty;
    public final ImageView ivChoosePicBack;
    /**
     * A StkTextView, not a plain TextView; the mapper's type check needs that class at this slot.
     */
    public final StkTextView tvChoosePicConfirm;
    public final RecyclerView rvPicList;

    public ActivityChoosePicBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            ImageView ivChoosePicEmpty, ImageView ivChoosePicBack, StkTextView tvChoosePicConfirm,
            RecyclerView rvPicList) {
        // Takes ViewDataBinding's Object-typed constructor, with zero observed fields.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivChoosePicEmpty = ivChoosePicEmpty;
        this.ivChoosePicBack = ivChoosePicBack;
        this.tvChoosePicConfirm = tvChoosePicConfirm;
        this.rvPicList = rvPicList;
    }
}
