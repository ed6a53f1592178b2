/*
 * Lists saved teleprompter scripts from a local database and starts a prompter for the chosen one.
 * initData observes the database list and hands updates to a TaiciListObserver built with this
 * fragment, while taps on a row's controls are resolved by view id. Audio and video choices go
 * through reqPermissionAndStart, which checks the overlay permission and runs an
 * OverlayPermissionCallback either at once or after a permission request. The static helpers
 * expose the adapter and startFloatService to classes outside the fragment. The more button opens
 * a bottom dialog with edit and delete actions.
 */
package flc.ast.fragment;

import permission.OverlayPermissionCallback;

import observer.TaiciListObserver;

import week.WeekItemClickListener;

import click.RetryClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.OverlayPermissionDelegate;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.teleprompter.lib.TpFloatService;
import com.stark.teleprompter.lib.TpSettingManager;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.NoteActivity;
import flc.ast.adapter.PrompterAdapter;
import flc.ast.databinding.FragmentPrompterBinding;

import request.PermissionRequest;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PrompterFragment extends BaseNoModelFragment<FragmentPrompterBinding> {

    /**
     * Created in initView, so the static getter returns null before then.
     */
    private PrompterAdapter mPrompterAdapter;

    // 供回调类访问
    public static PrompterAdapter getPrompterAdapter(PrompterFragment fragment) {
        return fragment.mPrompterAdapter;
    }

    public static void callStartFloatService(PrompterFragment fragment, TaiciBean bean, boolean video) {
        fragment.startFloatService(bean, video);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_prompter;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);

        // The top image button opens NoteActivity through onClickCallback.
        mDataBinding.imageView2.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPrompterAdapter = new PrompterAdapter();
        mDataBinding.recyclerView.setAdapter(mPrompterAdapter);
        mPrompterAdapter.setOnItemClickListener(this);
        // Only these child view ids report taps to the fragment's child-click listener.
        mPrompterAdapter.addChildClickViewIds(
                R.id.layout_more,
                R.id.ll_audio_prompter,
                R.id.ll_video_prompter,
                R.id.layout_item
        );
        mPrompterAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 监听台词数据
     */
    @Override
    public void initData() {
        // The observation is tied to this fragment as its lifecycle owner, and the observer also
        // receives the fragment itself.
        TaiciDbHelper.getTaiciBeans().observe(this, new TaiciListObserver(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                startActivity(NoteActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is always taken from mPrompterAdapter, whatever adapter is passed in. Only the
        // audio and video branches fall through to the permission step; every other case returns
        // first.
        boolean video;

        TaiciBean bean = mPrompterAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.layout_item:
                return;
            case R.id.ll_audio_prompter:
                video = false;
                break;
            case R.id.ll_video_prompter:
                video = true;
                break;
            case R.id.layout_more:
                showMoreDialog(bean);
                return;
            default: {
                // Any id not listed above opens NoteActivity with the script in the "bean" extra.
                Intent intent = new Intent(mContext, NoteActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
                return;
            }
        }
        reqPermissionAndStart(bean, video);
    }

    private void showMoreDialog(TaiciBean bean) {
        // Shows edit and delete for one script in a dialog pinned to the bottom of the screen. Its
        // width is set to the display width, and because gravity is BOTTOM, lp.y = 30 moves the
        // window 30 pixels up from the bottom edge. Both actions receive the dialog along with the
        // script.
        Dialog dialog = new Dialog(mContext, R.style.DialogBottomStyle);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_more_option, null);

        itemView.findViewById(R.id.ll_edit).setOnClickListener(new WeekItemClickListener(bean, dialog));
        itemView.findViewById(R.id.ll_delete).setOnClickListener(new RetryClickListener(dialog, 5, bean));

        dialog.setContentView(itemView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void reqPermissionAndStart(TaiciBean bean, boolean video) {
        OverlayPermissionCallback callback = new OverlayPermissionCallback();
        callback.fragment = this;
        callback.bean = bean;
        callback.video = video;

        // When the permission is already granted, the callback runs synchronously and no
        // permission screen is shown.
        if (Settings.canDrawOverlays(Utils.getApp())) {
            callback.onGranted();
            return;
        }

        // 申请悬浮窗权限
        OverlayPermissionDelegate.callback = callback;
        UtilsTransActivity.start(new PermissionRequest(3), OverlayPermissionDelegate.INSTANCE);
    }

    private void startFloatService(TaiciBean bean, boolean video) {
        // Video mode opens the camera screen with the script. Audio mode first stores the script
        // as the selected one in TpSettingManager, then starts the floating window service.
        if (video) {
            Intent intent = new Intent(mContext, CameraActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        } else {
            TpSettingManager.getInstance().setSelTaiciBean(bean);
            mContext.startService(new Intent(mContext, TpFloatService.class));
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
