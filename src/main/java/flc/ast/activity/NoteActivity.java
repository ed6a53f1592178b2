/*
 * Creates or edits one stored entry made of a title and content, kept through TaiciDbHelper. When
 * a TaiciBean arrives in the "bean" extra, the form is filled from it and the heading changes.
 * Saving with an empty title or empty content shows a toast and stays on the screen. An edit is
 * saved as a delete followed by an insert of a new bean, so the edited entry gets a fresh creation
 * time.
 */
package flc.ast.activity;

import callbacks.IndexedClickListener;

import app.listener.ContentTextWatcher;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNoteBinding;

import java.util.ArrayList;
import java.util.List;

public class NoteActivity extends BaseAc<ActivityNoteBinding> {

    /**
     * Null when creating a new entry; otherwise the entry being edited.
     */
    private TaiciBean bean;

    public static void onBackClick(NoteActivity activity, View view) {
        activity.onBackClicked(view);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_note;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        // getSerializableExtra returns null when the extra is absent, and that selects create
        // mode.
        bean = (TaiciBean) getIntent().getSerializableExtra("bean");
        mDataBinding.ivBack.setOnClickListener(new IndexedClickListener(this, 5));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.etContent.addTextChangedListener(new ContentTextWatcher(this));
        if (bean != null) {
            mDataBinding.tvTitle.setText("修改台词");
            mDataBinding.etTitle.setText(bean.getTitle());
            mDataBinding.etContent.setText(bean.getContent());
            // The count is the content's String length in UTF-16 chars. For example, content "abc"
            // shows 3 followed by the suffix.
            mDataBinding.tvWordCount.setText(bean.getContent().length() + "字");
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_save:
                String title = mDataBinding.etTitle.getText().toString();
                // Only an empty string is rejected, so a title of spaces passes.
                if (title.isEmpty()) {
                    ToastUtils.showLong("请输入标题");
                    return;
                }
                String content = mDataBinding.etContent.getText().toString();
                if (content.isEmpty()) {
                    ToastUtils.showLong("请输入内容");
                    return;
                }
                // delete takes a list, so the single old bean is wrapped in one before removal.
                if (bean != null) {
                    List<TaiciBean> taiciBeans = new ArrayList<>();
                    taiciBeans.add(bean);
                    TaiciDbHelper.delete(taiciBeans);
                }
                // A new bean is built instead of updating the old one, so createTime is reset to
                // now.
                TaiciBean taiciBean = new TaiciBean();
                taiciBean.setCreateTime(System.currentTimeMillis());
                taiciBean.setTitle(title);
                taiciBean.setContent(content);
                TaiciDbHelper.insert(taiciBean);
                // The activity finishes after the insert without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void initData() {
    }
}
