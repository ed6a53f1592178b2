/*
 * Loads the phone's photos for ChoosePicActivity through RxUtil. doBackground queries MediaLoader
 * off the main thread and emits the list. accept then receives that list and switches between the
 * empty image and the picture list, filling the album adapter when there are items.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.ChoosePicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class ChoosePicLoadCallback implements RxUtil.Callback<List> {
    public final ChoosePicActivity activity;

    public ChoosePicLoadCallback(ChoosePicActivity choosePicActivity) {
        this.activity = choosePicActivity;
    }

    @Override 
    public final void accept(List list) {
        // A null or empty result shows the empty message.
        if (list == null || list.isEmpty()) {
            this.activity.mDataBinding.ivChoosePicEmpty.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.rvPicList.setVisibility(View.GONE);
            return;
        }
        // Both views are set on every call, so a reload after an empty result brings the list
        // back.
        this.activity.mDataBinding.ivChoosePicEmpty.setVisibility(View.GONE);
        this.activity.mDataBinding.rvPicList.setVisibility(View.VISIBLE);
        ChoosePicActivity.getPhoneAlbumAdapter(this.activity).setList(list);
    }

    @Override 
    public final void doBackground(ObservableEmitter<List> observableEmitter) {
        // A single onNext carries the whole result, so accept runs once per load with the full
        // list.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}
