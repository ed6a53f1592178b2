// Stand-in for the mediation SDK's KS adapter (ksadapter.*): renders a KS draw ad's view into
// its container.
package ksadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public class ViewRenderer {
    public final WeakReference<Context> contextRef;
    public final ViewGroup container;
    public KsDrawAd factory;
    public View view;

    public ViewRenderer(Context context, ViewGroup container, KsDrawAd factory) {
        this.contextRef = new WeakReference<>(context);
        this.container = container;
        this.factory = factory;
    }

    /** Shows the rendered view in the container at the given size. */
    public void notifyRenderSuccess(int width, int height) {
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(width, height));
    }
}
