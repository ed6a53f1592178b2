// Stand-in for SmartRefreshLayout 1.x's classic header (ClassicsHeader, short name r0.c): title d, arrow e, progress
// f and last-update time s, showing the refresh state texts (w pulling, z release, x refreshing, A finished) and the
// time of the last refresh, formatted by u and kept under key q in t when t is set.
package r0;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.ClassicsBase;

import java.text.DateFormat;
import java.util.Date;

import p0.b;

public class c extends ClassicsBase {
    public String q;
    public boolean v;
    public TextView s;
    public SharedPreferences t;
    public DateFormat u;
    public String w, x, y, z, A, B, C, D;

    public c(Context context) {
        super(context);
    }

    /** Accent colour of the texts and drawables. */
    public void k(int color) {
        accent(color);
        s.setTextColor(color);
    }

    /** Shows date as the last update time and stores it when preferences are set. */
    public void l(Date date) {
        s.setText(u.format(date));
        if (t != null) {
            t.edit().putLong(q, date.getTime()).apply();
        }
    }

    @Override
    public void onState(b state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                d.setText(w);
                e.setVisibility(VISIBLE);
                e.animate().rotation(0F);
                spin(false);
                break;
            case ReleaseToRefresh:
                d.setText(z);
                e.animate().rotation(180F);
                break;
            case Refreshing:
                d.setText(x);
                e.setVisibility(GONE);
                spin(true);
                break;
            case RefreshFinish:
                d.setText(A);
                spin(false);
                l(new Date());
                break;
            default:
                break;
        }
    }
}
