// Stand-in for SmartRefreshLayout 1.x's classic footer (ClassicsFooter, short name q0.b): title d, arrow e and
// progress f, showing the load-more state texts (q pulling, r release, s loading, u finished, w no more data when x).
package q0;

import android.content.Context;

import com.scwang.smartrefresh.layout.ClassicsBase;

public class b extends ClassicsBase {
    /** No more data: the footer shows w and the layout loads no more. */
    public boolean x;
    public String q, r, s, t, u, v, w;

    public b(Context context) {
        super(context);
    }

    /** Accent colour of the text and drawables. */
    public void j(int color) {
        accent(color);
    }

    @Override
    public void onState(p0.b state) {
        switch (state) {
            case None:
            case PullUpToLoad:
                d.setText(x ? w : q);
                e.setVisibility(x ? GONE : VISIBLE);
                e.animate().rotation(180F);
                spin(false);
                break;
            case ReleaseToLoad:
                d.setText(r);
                e.animate().rotation(0F);
                break;
            case Loading:
                d.setText(s);
                e.setVisibility(GONE);
                spin(true);
                break;
            case LoadFinish:
                d.setText(x ? w : u);
                spin(false);
                break;
            default:
                break;
        }
    }
}
