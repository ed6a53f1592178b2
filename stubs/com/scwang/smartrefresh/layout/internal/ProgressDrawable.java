// Stand-in for SmartRefreshLayout 1.x's progress drawable (ProgressDrawable): twelve spokes fading round a circle in
// the colour setColor(int) sets; the classic header and footer spin its view while they wait.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Rect;

public class ProgressDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float w = r.width(), h = r.height();
        paint.setStrokeWidth(Math.max(1F, w / 12F));
        int alpha = paint.getAlpha();
        canvas.save();
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(alpha * (i + 4) / 16);
            canvas.drawLine(r.left + w / 2F, r.top + h * 0.1F, r.left + w / 2F, r.top + h * 0.3F, paint);
            canvas.rotate(30F, r.exactCenterX(), r.exactCenterY());
        }
        canvas.restore();
        paint.setAlpha(alpha);
    }
}
