/*
 * Draws a looping circular spinner by stroking a circle into an offscreen bitmap through a dash
 * effect whose phase changes each frame. The dash pattern is one circumference of dash followed by
 * one circumference of gap. Moving the phase across 0..2×circumference makes the arc shrink away
 * and then grow back. Every instance shares one static animator, so the range set by the most
 * recent bounds change applies to all of them. draw calls invalidateSelf, so a new frame is
 * requested after every draw.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import bbc.mobile.news.v3.common.util.BBCLog;

public class PictureGalleryImageLoadingSpinner extends Drawable {

    private static final String TAG = PictureGalleryImageLoadingSpinner.class.getSimpleName();

    private static ValueAnimator animator;

    private Bitmap bitmap;

    private Paint bitmapPaint;

    private Paint pathPaint;

    private Path path;

    private float length;

    private int size;

    private float level;

    private Canvas bufferCanvas;

    public PictureGalleryImageLoadingSpinner(int color, int width, int size) {
        // The animator is created only for the first instance. It runs linearly for 1 second,
        // repeats forever and restarts from its start value.
        if (animator == null) {
            animator = new ValueAnimator() { };
            animator.setDuration(1000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }

        this.size = size;
        // plus 1 for the anti-alias edges
        bitmap = Bitmap.createBitmap(size + 1, size + 1, Bitmap.Config.ARGB_8888);

        pathPaint = new Paint();
        pathPaint.setColor(color);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(width);
        pathPaint.setAntiAlias(true);

        bitmapPaint = new Paint();

        bufferCanvas = new Canvas(bitmap);

        path = new Path();
    }

    @Override
    public void setAlpha(int alpha) {
        // not supported
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // not supported
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (level == -1) {
            // The phase comes from the shared animator. For a circumference L of 100, phase 25
            // draws the first 75 units of the circle. Phase 150 skips 50 units of gap and then
            // draws the last 50.
            pathPaint.setPathEffect(new DashPathEffect(new float[] { length, length },
                    (float) animator.getAnimatedValue()));
        } else {
            // The phase is driven by level, capped at 2. Level 0 gives phase L (empty circle),
            // level 0.5 gives 1.5L (last half drawn), and level 1 gives 2L (full circle).
            pathPaint.setPathEffect(new DashPathEffect(new float[] { length, length },
                    length + Math.min(length * 2, level * length)));
        }

        // The bitmap is cleared to opaque black each frame, so the previous arc does not remain.
        bufferCanvas.drawColor(Color.BLACK);
        bufferCanvas.save();
        // Rotates a quarter turn anticlockwise about the bitmap centre. This moves where the dash
        // pattern begins on the circle.
        bufferCanvas.rotate(
                -90,
                bitmap.getWidth() / 2,
                bitmap.getHeight() / 2
        );
        bufferCanvas.drawPath(path, pathPaint);
        bufferCanvas.restore();

        // Centres the bitmap on the canvas's full width and height, not on the drawable's bounds.
        canvas.drawBitmap(
                bitmap,
                canvas.getWidth() / 2 - bufferCanvas.getWidth() / 2,
                canvas.getHeight() / 2 - bufferCanvas.getHeight() / 2,
                bitmapPaint
        );

        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        BBCLog.debug(TAG, "onBoundsChange");

        path.reset();
        // The circle has radius size/2 and is centred in the bitmap. With size 100 the radius is
        // 50 and the measured length is about 314.2, so the animator runs over 0..628.3.
        path.addCircle(
                bitmap.getWidth() / 2,
                bitmap.getHeight() / 2,
                size / 2,
                Path.Direction.CW
        );

        length = new PathMeasure(path, true).getLength();

        animator.setFloatValues(0, length * 2);

        // The shared animator is started at most once. Later bounds changes only update its value
        // range.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        return true;
    }

}
