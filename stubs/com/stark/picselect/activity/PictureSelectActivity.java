// Stand-in for the picture selector's screen (com.stark.picselect.activity.PictureSelectActivity): loads the device's
// pictures and videos from MediaStore off the main thread behind the loading dialog, lists all media
// (SelectAllFragment) or the videos (SelectVideoFragment) under two tabs, and goPreview(type, index) shows item index
// of list type (0 all, 1 videos) full screen.
package com.stark.picselect.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.TimeUpdateTask;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends BaseSelectActivity {
    private final List<SelectMediaEntity> mAllList = new ArrayList<>();
    private final List<SelectMediaEntity> mVideoList = new ArrayList<>();
    private int mContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        tabs.addView(tab("全部", new SelectAllFragment()), new LinearLayout.LayoutParams(0, -2, 1));
        tabs.addView(tab("视频", new SelectVideoFragment()), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        container.setId(mContainerId = View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);

        showLoadingDialog();
        new Thread(() -> {
            List<SelectMediaEntity> images = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            List<SelectMediaEntity> videos = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            runOnUiThread(() -> {
                mAllList.addAll(images);
                mAllList.addAll(videos);
                mVideoList.addAll(videos);
                show(new SelectAllFragment());
            });
            runOnUiThread(new TimeUpdateTask(this, 1));
        }).start();
    }

    /** The media of list type: 0 all, 1 videos. */
    public List<SelectMediaEntity> getMediaList(int type) {
        return type == 1 ? mVideoList : mAllList;
    }

    public void goPreview(int type, int index) {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        Glide.with(this).load(getMediaList(type).get(index).getPath()).into(imageView);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private TextView tab(String text, Fragment fragment) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setOnClickListener(v -> show(fragment));
        return view;
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(mContainerId, fragment).commitAllowingStateLoss();
    }

    private List<SelectMediaEntity> query(Uri uri) {
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                list.add(entity);
            }
        }
        return list;
    }
}
