/*
 * Draws a shrinking countdown number on a transparent surface kept above other views, using a
 * drawing thread of its own. surfaceCreated resets the count and text size and starts run;
 * surfaceDestroyed clears running and waits for that thread to end. Each loop pass draws the
 * current number at the screen center, sleeps 100 ms and shrinks the text. When the size falls to
 * half the maximum, the number drops by one, and at zero a ReadyFinishTask is posted to the UI
 * thread and the loop ends. The view starts hidden as GONE.
 */
package flc.ast.view;

import ready.ReadyFinishTask;
import ready.ReadyDelegate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class ReadyView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    public ReadyDelegate delegate;

    public final SurfaceHolder holder;
    public volatile boolean running;   //子线程标志位
    public Thread thread;

    public final Paint paint;
    public final int screenWidth;
    public final int screenHeight;

    public int count;
    /**
     * Starting value for count, read each time the surface is created, so a change only takes
     * effect if made before then.
     */
    public int initialCount = 3;

    public int textSize;
    public final int maxTextSize = 100;
    public final float density;

    public ReadyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //画笔
        paint = new Paint();
        paint.setColor(Color.WHITE);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        density = getResources().getDisplayMetrics().density;

        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);

        setVisibility(GONE);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Resetting here makes the countdown start over each time the surface is recreated.
        count = initialCount;
        textSize = maxTextSize;
        running = true;

        thread = new Thread(this);
        thread.start();//开启子线程
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
        try {
            // Blocks the UI thread until the drawing loop finishes its current pass, so the loop
            // no longer touches the surface after it is destroyed.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        SurfaceHolder mySurfaceHolder = this.holder;
        Canvas canvas = null;
        while (running) {
            try {
                //锁定画布
                canvas = mySurfaceHolder.lockCanvas();
                //绘制背景
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                //绘制数字
                paint.setTextSize(textSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(count + "", screenWidth / 2, screenHeight / 2, paint);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // lockCanvas can return null; the draw call then throws, the exception is caught
                // above, and there is nothing to post.
                if (canvas != null) {
                    //对画布内容进行提交
                    mySurfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

            try {
                Thread.sleep(100);  //睡眠时间为100毫秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // With a maximum of 100, the size falls by 5 per pass, so sizes 100, 95 ... 55 are
            // drawn and 50 moves on to the next number. Each number therefore shows for ten
            // passes, about one second.
            textSize -= maxTextSize / 20;
            if (textSize <= (maxTextSize / 2)) {
                count--;
                if (count == 0) {
                    post(new ReadyFinishTask(this, 1));
                    running = false;
                }
                textSize = maxTextSize;
            }
        }
    }

    public void setDelegate(ReadyDelegate delegate) {
        this.delegate = delegate;
    }
}
