// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView: a horizontal RecyclerView that snaps one item
// to the centre; when a scroll settles it posts TimeUpdateTask 8, whose b() tells the item-changed listeners the
// current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TimeUpdateTask;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> mListeners = new ArrayList<>();
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            post(new TimeUpdateTask(this, 8));
        }
    }

    /** Tells the listeners the item now in the centre. */
    public void b() {
        View view = mSnapHelper.findSnapView(getLayoutManager());
        if (view == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(view);
        for (OnItemChangedListener listener : mListeners) {
            listener.onCurrentItemChanged(holder, holder.getAdapterPosition());
        }
    }
}
