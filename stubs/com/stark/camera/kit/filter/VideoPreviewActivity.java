// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the preview of a
// video just recorded, and saving it. A plain stand-in: the app never opens it, and the kit's layouts
// are not part of the app.
package com.stark.camera.kit.filter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import app.camera.VideoSaveCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {
    /** Set by the camera screen before it opens this one. */
    public static VideoResult sVideoResult;

    public File mVideoFile;

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mVideoFile = sVideoResult.getFile();
    }

    /** The screen's one button saves the video. */
    @Override
    public void onClickCallback(View v) {
        showDialog("正在保存中...");
        RxUtil.create(new VideoSaveCallback(this));
    }
}
