/*
 * Lists book files found through MediaStoreHelper and returns the one the user taps to the caller
 * as an activity result. initView creates the adapter and initData starts the lookup with a
 * BookFileListener given this activity. Found files come back through the static setBookList,
 * which needs initView to have run first because it writes into mAdapter. A tap puts the chosen
 * file's path in the "bookPath" extra, sets RESULT_OK and finishes.
 */
package flc.ast.activity;

import loaders.BookFileListener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.R;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {
    /**
     * Holds File items. It is null until initView, and updateBookList replaces its whole list each
     * time.
     */
    private LocalNovelAdapter mAdapter;

    /**
     * Static entry point that lets code outside the class reach the private updateBookList.
     */
    public static void setBookList(LocalNovelFileActivity activity, List<java.io.File> files) {
        activity.updateBookList(files);
    }

    private void updateBookList(List<File> files) {
        // setNewInstance swaps in the given list rather than appending to it, so each delivery
        // shows only the latest set of files.
        mAdapter.setNewInstance(files);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(this, new BookFileListener(this, 1));
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(manager);

        mAdapter = new LocalNovelAdapter();
        // The activity is its own click listener, so taps arrive in onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The cast holds only while File lists are the only ones handed to the adapter.
        File fi=(File) mAdapter.getItem(i);
        Intent intent = new Intent();
        // The caller reads the result's "bookPath" extra to get the chosen file.
        intent.putExtra("bookPath", fi.getPath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
