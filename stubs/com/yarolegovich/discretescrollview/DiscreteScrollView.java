// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView: a RecyclerView whose b() (TimeUpdateTask 8)
// tells its item-changed listeners the current item; the app adds none, so b() has no one to tell.
package com.yarolegovich.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    public DiscreteScrollView(Context context) {
        super(context);
    }

    public void b() {
    }
}
