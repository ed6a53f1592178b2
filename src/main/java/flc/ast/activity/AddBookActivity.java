/*
 * Screen that adds a new book, or edits or deletes the book held in the static addBookBean.
 * initView creates the lists, the four-column type grid and the click listeners. initData then
 * fills the eight fixed types and, when editing, copies the book's cover, file, title and type
 * into the form. The cover and file are picked through permission-gated requests, and their
 * results arrive in onActivityResult as request codes 100 and 200. Saving checks each field, then
 * returns either a one-item "addList" or an updated "changeBean"; deleting returns a null
 * "changeBean".
 */
package flc.ast.activity;

import bean.BookBean;
import bean.BookType;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BookTypeAdapter;
import flc.ast.databinding.ActivityAddBookBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import app.listener.AddBookNovelPermissionCallback;
import app.listener.AddBookPicPermissionCallback;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {
    /**
     * When non-null, the screen edits this book and saving updates this same object in place; null
     * means a new book is being added.
     */
    public static BookBean addBookBean;
    /**
     * Receives exactly one new BookBean on save and is sent whole as the "addList" extra, because
     * the activity finishes right after adding.
     */
    private List<BookBean> mBookBeanList;
    private BookTypeAdapter mBookTypeAdapter;
    private List<BookType> mBookTypeBeanList;
    private String mSelectBookPath;
    private String mSelectCoverUrl;
    private String mSelectTypeName;
    /**
     * Index of the type marked selected, kept so the next tap can clear it. It stays 0 when
     * adding, or when the edited book's type is not among the eight, even though item 0 is then
     * not marked.
     */
    private int mTmpPosition;

    /**
     * Needs mBookTypeBeanList and mBookTypeAdapter from initView, so initView must run first.
     * Matching is by exact name, and only the matching entry is flagged and remembered.
     */
    private void getBookTypeData() {
        this.mBookTypeBeanList.add(new BookType("都市"));
        this.mBookTypeBeanList.add(new BookType("悬疑"));
        this.mBookTypeBeanList.add(new BookType("玄幻"));
        this.mBookTypeBeanList.add(new BookType("言情"));
        this.mBookTypeBeanList.add(new BookType("文学"));
        this.mBookTypeBeanList.add(new BookType("历史"));
        this.mBookTypeBeanList.add(new BookType("励志"));
        this.mBookTypeBeanList.add(new BookType("商财"));
        if (addBookBean == null) {
            this.mTmpPosition = 0;
        } else {
            for (int i = 0; i < this.mBookTypeBeanList.size(); i++) {
                if (addBookBean.typeName.equals(this.mBookTypeBeanList.get(i).name)) {
                    this.mBookTypeBeanList.get(i).selected = true;
                    this.mTmpPosition = i;
                }
            }
        }
        // The adapter gets the same list object, so setting the selected flags on adapter items
        // also changes mBookTypeBeanList.
        this.mBookTypeAdapter.setList(this.mBookTypeBeanList);
    }

    @Override
    public void initData() {
        getBookTypeData();
        // Copying the edited book's values into the mSelect fields lets a save pass validation
        // without picking the cover, file or type again.
        BookBean bookBean = addBookBean;
        if (bookBean != null) {
            this.mSelectCoverUrl = bookBean.coverUrl;
            this.mSelectBookPath = bookBean.bookPath;
            this.mSelectTypeName = bookBean.typeName;
            // The delete icon appears only in edit mode, and the cover mark switches to the
            // "change" picture.
            this.mDataBinding.ivAddBookDelete.setVisibility(View.VISIBLE);
            Glide.with(this.mContext).load(this.mSelectCoverUrl).into(this.mDataBinding.ivBookCover);
            this.mDataBinding.ivCoverMark.setImageResource(R.drawable.ic_cover_change);
            this.mDataBinding.etBookTitle.setText(addBookBean.title);
            this.mDataBinding.tvBookFile.setText(FileUtils.getFileName(this.mSelectBookPath));
            return;
        }
        // In add mode every selection starts empty, so a save shows the first missing-field toast
        // until each field is chosen.
        this.mDataBinding.ivAddBookDelete.setVisibility(View.GONE);
        this.mDataBinding.ivBookCover.setImageResource(R.drawable.ic_cover_default);
        this.mDataBinding.ivCoverMark.setImageResource(R.drawable.ic_cover_add);
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.event5Container);
        // The lists are created here, before initData fills them, so the type list never starts
        // null.
        this.mBookTypeBeanList = new ArrayList();
        this.mBookBeanList = new ArrayList();
        this.mDataBinding.ivAddBookBack.setOnClickListener(this);
        this.mDataBinding.ivAddBookSave.setOnClickListener(this);
        this.mDataBinding.ivBookCover.setOnClickListener(this);
        this.mDataBinding.ivCoverMark.setOnClickListener(this);
        this.mDataBinding.llChooseBook.setOnClickListener(this);
        this.mDataBinding.ivAddBookDelete.setOnClickListener(this);
        // The type grid shows four types per row, so the eight types fill two rows.
        this.mDataBinding.rvBookType.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        BookTypeAdapter bookTypeAdapter = new BookTypeAdapter();
        this.mBookTypeAdapter = bookTypeAdapter;
        this.mDataBinding.rvBookType.setAdapter(bookTypeAdapter);
        this.mBookTypeAdapter.setOnItemClickListener(this);
    }

    /**
     * Request 100 reads the cover from extra "path", request 200 the file from "bookPath". The
     * intent is used without a null check.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick leaves the earlier cover or file selection as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                this.mSelectCoverUrl = intent.getStringExtra("path");
                Glide.with(this.mContext).load(this.mSelectCoverUrl).into(this.mDataBinding.ivBookCover);
                this.mDataBinding.ivCoverMark.setImageResource(R.drawable.ic_cover_change);
            } else if (requestCode == 200) {
                this.mSelectBookPath = intent.getStringExtra("bookPath");
                this.mDataBinding.tvBookFile.setText(FileUtils.getFileName(this.mSelectBookPath));
            }
        }
    }

    public void onClick(View view) {
        // Back closes the screen with no result set; any other view goes on to the base class
        // handling.
        if (view.getId() == R.id.iv_add_book_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_add_book_save:
                // The checks run in order (cover, title, type, file) and stop at the first empty
                // field with its own toast, so at most one message shows per tap.
                if (TextUtils.isEmpty(this.mSelectCoverUrl)) {
                    ToastUtils.showShort("请先添加封面");
                    return;
                } else if (TextUtils.isEmpty(this.mDataBinding.etBookTitle.getText().toString())) {
                    ToastUtils.showShort("请填写书籍标题");
                    return;
                } else if (TextUtils.isEmpty(this.mSelectTypeName)) {
                    ToastUtils.showShort("请选择书籍类型");
                    return;
                } else if (TextUtils.isEmpty(this.mSelectBookPath)) {
                    ToastUtils.showShort("请选择书籍");
                    return;
                } else {
                    Intent intent = new Intent();
                    // A new book gets the current time, formatted as year-month-day hour:minute,
                    // and goes back inside a list so the receiver can take several books.
                    if (addBookBean == null) {
                        String title = this.mDataBinding.etBookTitle.getText().toString();
                        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                        BookBean bookBean = new BookBean();
                        bookBean.coverUrl = this.mSelectCoverUrl;
                        bookBean.title = title;
                        bookBean.typeName = this.mSelectTypeName;
                        bookBean.bookPath = this.mSelectBookPath;
                        bookBean.time = time;
                        this.mBookBeanList.add(bookBean);
                        intent.putExtra("addList", (Serializable) this.mBookBeanList);
                    } else {
                        // The shared static object is changed in place and also put in the result
                        // as "changeBean", so the caller gets the edited values either way.
                        addBookBean.coverUrl = this.mSelectCoverUrl;
                        addBookBean.bookPath = this.mSelectBookPath;
                        addBookBean.title = this.mDataBinding.etBookTitle.getText().toString();
                        addBookBean.typeName = this.mSelectTypeName;
                        addBookBean.time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                        intent.putExtra("changeBean", addBookBean);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
            case R.id.iv_add_book_delete:
                // Clearing the static first means the result carries a null "changeBean", which is
                // how a delete differs from an edit in the returned intent.
                addBookBean = null;
                Intent intent2 = new Intent();
                intent2.putExtra("changeBean", addBookBean);
                setResult(RESULT_OK, intent2);
                finish();
                return;
            case R.id.iv_cover_mark:
            case R.id.iv_book_cover:
                // The cover and its mark share one action: an image-access permission request
                // whose callback is given this activity.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("添加封面，需申请文件存储权限，是否申请相关权限？").callback(new AddBookPicPermissionCallback(this)).request();
                return;
            case R.id.ll_choose_book:
                // Choosing a book file asks for access to all files rather than image access,
                // because the book is any file on the device.
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc("获取手机内的书籍文件，需申请获取所有文件访问的权限，是否申请权限？").callback(new AddBookNovelPermissionCallback(this)).request();
                return;
            default:
                return;
        }
    }

    /**
     * Single selection: the previous item's flag is cleared, the tapped one is set, and the whole
     * list is redrawn. For example, tapping position 3 after position 0 clears 0, sets 3 and
     * records that type's name as mSelectTypeName.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        this.mBookTypeAdapter.getItem(this.mTmpPosition).selected = false;
        this.mBookTypeAdapter.getItem(i).selected = true;
        this.mTmpPosition = i;
        this.mBookTypeAdapter.notifyDataSetChanged();
        this.mSelectTypeName = this.mBookTypeAdapter.getItem(i).name;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }
}
