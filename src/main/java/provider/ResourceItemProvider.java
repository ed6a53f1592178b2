package provider;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.R;

import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResourceBean;

/**
 * The item cell of the provider adapters; kind picks the adapter, its layout and what the cell shows:
 * 1 ExplainChildDetailsAdapter, 3 MoreAdapter, 4 OtherChildAdapter, 5 PhoneAlbumAdapter, 6
 * PrompterAdapter, 7 RecommendChildAdapter, 8 WeekChildAdapter. The view ids are those of each layout's
 * *BindingImpl table; the cells' clicks are registered by the adapters' users.
 */
public class ResourceItemProvider extends BaseItemProvider {
    public final int kind;

    public ResourceItemProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Always 1: each adapter holds one provider, so every row uses this cell.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any kind not listed, 8 included, gets the week child layout.
        switch (this.kind) {
            case 1:
                return R.layout.item_explain_child_details;
            case 3:
                return R.layout.item_more;
            case 4:
                return R.layout.item_other_child;
            case 5:
                return R.layout.item_phone_album;
            case 6:
                return R.layout.item_prompter;
            case 7:
                return R.layout.item_recommend_child;
            default:
                return R.layout.item_week_child;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast must match the adapter's items; a mismatched item throws ClassCastException.
        switch (this.kind) {
            case 1:
                // The explain cell has no description or read count, so both ids are 0.
                bindResource(holder, (StkResourceBean) item, R.id.iv_explain_cover, R.id.tv_explain_name, 0, 0);
                return;
            case 3:
                bindResource(holder, (StkResourceBean) item, R.id.iv_more_cover, R.id.tv_more_name, R.id.tv_more_desc, R.id.tv_more_count);
                return;
            case 4:
                bindResource(holder, (StkResourceBean) item, R.id.iv_other_cover, R.id.tv_other_name, R.id.tv_other_desc, R.id.tv_other_count);
                return;
            case 5:
                SelectMediaEntity entity = (SelectMediaEntity) item;
                Glide.with(holder.itemView).load(entity.getPath()).into((ImageView) holder.getView(R.id.iv_album_pic));
                // Only the checked picture shows its mark.
                holder.setGone(R.id.iv_album_check, !entity.isChecked());
                return;
            case 6:
                TaiciBean taiciBean = (TaiciBean) item;
                holder.setText(R.id.tv_title, taiciBean.getTitle());
                holder.setText(R.id.tv_prompter_content, taiciBean.getContent());
                // createTime is in milliseconds and is shown to the minute.
                holder.setText(R.id.tv_prompter_time, TimeUtils.millis2String(taiciBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                return;
            case 7:
                bindResource(holder, (StkResourceBean) item, R.id.iv_recommend_cover, R.id.tv_recommend_name, R.id.tv_recommend_desc, 0);
                return;
            default:
                // Any kind not listed falls here and gets only cover and name.
                bindResource(holder, (StkResourceBean) item, R.id.iv_week_child_cover, R.id.tv_week_child_name, 0, 0);
                return;
        }
    }

    /**
     * Cover, name, then where the cell has them the description and a read count; an id of 0 means
     * the cell has no such view.
     */
    private static void bindResource(BaseViewHolder holder, StkResourceBean bean, int imageId, int nameId, int descId, int countId) {
        // Glide replaces any earlier load into this ImageView, so a recycled cell does not keep
        // the previous cover.
        Glide.with(holder.itemView).load(bean.getThumbnail_url()).into((ImageView) holder.getView(imageId));
        holder.setText(nameId, bean.getName());
        // Kinds 1, 7 and the default pass 0 and skip the description.
        if (descId != 0) {
            holder.setText(descId, bean.getDesc());
        }
        // A new number is drawn on every bind, so a row shows a different count each time it is
        // rebound.
        if (countId != 0) {
            // The service gives no read count: a random one, as WeekAdapter shows for its feature.
            holder.setText(countId, MathUtil.randomInt(1, 10000) + "人已读");
        }
    }
}
