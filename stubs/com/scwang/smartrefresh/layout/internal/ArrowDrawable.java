// Stand-in for SmartRefreshLayout 1.x's arrow drawable (ArrowDrawable): a downward arrow in the colour setColor(int)
// sets; the classic header and footer turn its view to point the other way.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Rect;

public class ArrowDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float w = r.width(), h = r.height();
        paint.setStrokeWidth(Math.max(1F, w / 10F));
        float cx = r.left + w / 2F, bottom = r.top + h * 0.9F;
        canvas.drawLine(cx, r.top + h * 0.1F, cx, bottom, paint);
        canvas.drawLine(cx, bottom, r.left + w * 0.2F, r.top + h * 0.6F, paint);
        canvas.drawLine(cx, bottom, r.left + w * 0.8F, r.top + h * 0.6F, paint);
    }
}
