/*
 * Draws a single round-capped line through the middle of its bounds that sweeps in from one edge
 * and out at the opposite edge as progress goes from 0 to 1. Direction 0 runs top to bottom, 1
 * right to left, 2 bottom to top and 3 left to right, and the field starts at 0. Progress is
 * doubled. In the first half the line's far end moves away from the starting edge. In the second
 * half its near end follows until both meet at the opposite edge. PROGRESS exposes getProgress and
 * setProgress for property animation, and each setter redraws only on an actual change.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DashDrawable extends Drawable {

    public static final Property<DashDrawable, Float> PROGRESS = new Property<DashDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(DashDrawable object) {
            return object.getProgress();
        }

        @Override
        public void set(DashDrawable object, Float value) {
            object.setProgress(value);
        }
    };

    private Paint paint = new Paint();

    private float progress;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DirectionAngle {
    }

    @Direction
    private int direction;

    public DashDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setColor(Color.WHITE);
        // The default style is white with a 3dp stroke, and the dp-to-pixel conversion uses the
        // context returned by ContextManager.
        final float strokeWidth = Utils.dpToPx(ContextManager.getContext(), 3);
        setStrokeWidth(strokeWidth);
    }

    // 0 for the vertical directions (0 and 2), 1 for the horizontal ones
    private int getOrientation() {
        return direction == 0 || direction == 2 ? 0 : 1;
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // Take direction 0 on bounds 100px high. Progress 0.25 gives value 0.5, so the line runs
        // from y=0 to y=50. Progress 0.75 gives value 1.5, so it runs from y=50 to y=100.
        final float value = progress * 2;
        // The line starts as the full centre line: top to bottom when vertical, left to right when
        // horizontal. The branch below then trims one end.
        float point1 = getOrientation() == 0 ? bounds.exactCenterX() : 0;
        float point2 = getOrientation() == 0 ? 0 : bounds.exactCenterY();
        float point3 = getOrientation() == 0 ? bounds.exactCenterX() : bounds.width();
        float point4 = getOrientation() == 0 ? bounds.height() : bounds.exactCenterY();

        if (direction == 2) {
            // bottom to top
            if (value < 1) {
                point2 = bounds.height() * (1 - value);
            } else {
                point4 = bounds.height() * (1 - (value - 1));
            }
        } else if (direction == 0) {
            // top to bottom
            if (value < 1) {
                point4 = bounds.height() * value;
            } else {
                point2 = bounds.height() * (value - 1);
            }
        } else if (direction == 3) {
            // left to right
            if (value < 1) {
                point3 = bounds.width() * value;
            } else {
                point1 = bounds.width() * (value - 1);
            }
        } else if (direction == 1) {
            // right to left
            if (value < 1) {
                point1 = bounds.width() * (1 - value);
            } else {
                point3 = bounds.width() * (1 - (value - 1));
            }
        }

        // At progress 0 and 1 both ends coincide for every direction, so the line is skipped
        // entirely.
        if (point1 != point3 || point2 != point4) {
            canvas.drawLine(point1, point2, point3, point4, paint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public void setColor(int color) {
        if (getColor() != color) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setStrokeWidth(float stroke) {
        if (paint.getStrokeWidth() != stroke) {
            paint.setStrokeWidth(stroke);
            invalidateSelf();
        }
    }

    /**
     * Values other than 0 to 3 match no branch in draw and render the full horizontal centre line.
     */
    public void setDirection(int direction) {
        if (this.direction != direction) {
            this.direction = direction;
            invalidateSelf();
        }
    }
}
