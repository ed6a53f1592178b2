// Stand-in for the picture selector's media grid (com.stark.picselect.fragment): one list of PictureSelectActivity's
// media in four columns; a tap goes to an AdEventDispatcher of the subclass's type, which opens the preview.
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AdEventDispatcher;

import com.bumptech.glide.Glide;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public abstract class MediaGridFragment extends Fragment {
    /** List type in PictureSelectActivity: 0 all, 1 videos. */
    protected abstract int getMediaType();

    /** Type of the AdEventDispatcher taps go to. */
    protected abstract int getClickType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<SelectMediaEntity> list = ((PictureSelectActivity) requireActivity()).getMediaList(getMediaType());
        AdEventDispatcher dispatcher = new AdEventDispatcher(this, getClickType());
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, size));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(list.get(position).getPath()).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> dispatcher.onItemClick(holder.getAdapterPosition(),
                        list.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return recyclerView;
    }
}
