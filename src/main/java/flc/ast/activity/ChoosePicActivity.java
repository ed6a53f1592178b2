/*
 * Picture picker that shows the device album in a three-column grid and returns the single checked
 * image's path in the "path" extra. The static hasPermission flag decides whether initData starts
 * loading through ChoosePicLoadCallback, which is given this activity, or shows a no-permission
 * image. The static getPhoneAlbumAdapter hands out the private adapter to code that holds the
 * activity. Taps keep exactly one item checked, and the confirm button sends the remembered path.
 */
package flc.ast.activity;

import click.RetryClickListener;

import app.listener.ChoosePicLoadCallback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChoosePicBinding;

import stark.common.basic.utils.RxUtil;

public class ChoosePicActivity extends BaseAc<ActivityChoosePicBinding> {
    /**
     * Static flag read by both initData and confirm; this class never sets it, so it must be set
     * before the screen opens.
     */
    public static boolean hasPermission;
    private String mCurrentPath;
    private int mCurrentPosition;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;

    /**
     * Static accessor that exposes the private adapter to code that only holds the activity.
     */
    public static PhoneAlbumAdapter getPhoneAlbumAdapter(ChoosePicActivity activity) {
        return activity.mPhoneAlbumAdapter;
    }

    @Override
    public void initData() {
        // Without permission, no loading starts: the empty-state image shows the no-permission
        // picture and the list is hidden.
        if (!hasPermission) {
            this.mDataBinding.ivChoosePicEmpty.setImageResource(R.drawable.ic_no_permission);
            this.mDataBinding.ivChoosePicEmpty.setVisibility(View.VISIBLE);
            this.mDataBinding.rvPicList.setVisibility(View.GONE);
            return;
        }
        RxUtil.create(new ChoosePicLoadCallback(this));
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.event1Container);
        // Starts at 0 so the first tap clears item 0's flag, which is harmless when item 0 was
        // never checked.
        this.mCurrentPosition = 0;
        this.mDataBinding.ivChoosePicBack.setOnClickListener(new RetryClickListener(this, 3));
        this.mDataBinding.tvChoosePicConfirm.setOnClickListener(this);
        this.mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(this, 3));
        PhoneAlbumAdapter phoneAlbumAdapter = new PhoneAlbumAdapter();
        this.mPhoneAlbumAdapter = phoneAlbumAdapter;
        this.mDataBinding.rvPicList.setAdapter(phoneAlbumAdapter);
        this.mPhoneAlbumAdapter.setOnItemClickListener(this);
    }

    public void onClickCallback(View view) {
        // Only the confirm button is handled here; other clicks are ignored.
        if (view.getId() != R.id.tv_choose_pic_confirm) {
            return;
        }
        // Confirm fails with a toast while permission is missing or no picture has been tapped,
        // and otherwise finishes with the path.
        if (!hasPermission) {
            ToastUtils.showShort("还未同意权限");
        } else if (TextUtils.isEmpty(this.mCurrentPath)) {
            ToastUtils.showShort("请先选择照片");
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", this.mCurrentPath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Unchecks the old position, checks the tapped one and redraws the list. The path is read from
     * the new position, so mCurrentPath always matches the checked item.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        this.mPhoneAlbumAdapter.getItem(this.mCurrentPosition).setChecked(false);
        this.mPhoneAlbumAdapter.getItem(i).setChecked(true);
        this.mCurrentPosition = i;
        this.mPhoneAlbumAdapter.notifyDataSetChanged();
        this.mCurrentPath = this.mPhoneAlbumAdapter.getItem(this.mCurrentPosition).getPath();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }
}
