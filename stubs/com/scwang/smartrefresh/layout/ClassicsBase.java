// Stand-in for SmartRefreshLayout 1.x's base of the classic header and footer: the views and settings both share
// (title d, arrow e, progress f, their drawables h and i, background k/l, finish duration m, spinner style b_3).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import handlers.RefreshCallback;

import t0.a_2;
import t0.e_2;

public abstract class ClassicsBase extends RelativeLayout {
    public TextView d;
    public ImageView e;
    public ImageView f;
    /** Handles the background colour for this view when one is attached; the stand-in layout attaches none. */
    public RefreshCallback g;
    public a_2 h;
    public e_2 i;
    /** Whether a background colour (l) was given. */
    public boolean k;
    public int l;
    /** How long the finished text stays, in ms. */
    public int m = 500;
    public p0.c b_3 = p0.c.Translate;

    private final Runnable mSpinTask = new Runnable() {
        @Override
        public void run() {
            f.setRotation(f.getRotation() + 30F);
            f.postDelayed(this, 80);
        }
    };

    public ClassicsBase(Context context) {
        super(context);
        setMinimumHeight(v0.b.c(60F));
    }

    public abstract void onState(p0.b state);

    protected void accent(int color) {
        d.setTextColor(color);
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
    }

    /** Turns the progress view a twelfth every 80 ms while on. */
    protected void spin(boolean on) {
        f.removeCallbacks(mSpinTask);
        f.setVisibility(on ? VISIBLE : GONE);
        if (on) {
            f.postDelayed(mSpinTask, 80);
        }
    }
}
