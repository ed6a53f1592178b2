// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the preview of a
// picture just taken, with the watermark drawn on it, and saving it. A plain stand-in: the app never
// opens it, and the kit's layouts are not part of the app.
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

import app.camera.ActivityBitmapCallback;
import app.camera.PicSaveCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    /** Set by the camera screen before it opens this one. */
    public static PictureResult sPicResult;
    /** The watermark to draw, or null for none; its place is given as fractions of the picture's size. */
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    /** The picture as shown, the one that is saved. */
    public Bitmap mRetBitmap;

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        sPicResult.toBitmap(new ActivityBitmapCallback(this));
    }

    /** The screen's one button saves the picture. */
    @Override
    public void onClickCallback(View v) {
        showDialog("正在保存中...");
        RxUtil.create(new PicSaveCallback(this));
    }
}
