/*
 * Draws a two-stroke icon centred in its bounds that morphs between an X at progress 0 and a
 * downward V at progress 1. The constructor reads colour, thickness, the crossed flag, intrinsic
 * size and gap from the theme's ChevronCrossToggle style. PROGRESS exposes getProgress and
 * setProgress so property animation can drive the morph. Each setter invalidates only when the
 * value actually changes. draw rebuilds one reused path from the current bounds, gap, stroke width
 * and progress on every call.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;

import bbc.mobile.news.v3.R;

public class ChevronCrossDrawable extends Drawable {

    /**
     * Progress is not clamped, so values outside 0..1 extrapolate the stroke length in lerp
     * instead of stopping at the X or V shape.
     */
    public static final Property<ChevronCrossDrawable, Float> PROGRESS =
            new Property<ChevronCrossDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(ChevronCrossDrawable object) {
                    return object.getProgress();
                }

                @Override
                public void set(ChevronCrossDrawable object, Float value) {
                    object.setProgress(value);
                }
            };

    static {
        new Property<ChevronCrossDrawable, Integer>(Integer.class, "alpha") {
            @Override
            public Integer get(ChevronCrossDrawable object) {
                return object.getAlpha();
            }

            @Override
            public void set(ChevronCrossDrawable object, Integer value) {
                object.setAlpha(value);
            }
        };
    }

    private final int intrinsicSize;

    private final Paint paint = new Paint();

    private final Path path = new Path();

    private float progress;

    private float gap;

    private boolean crossed;

    public ChevronCrossDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        final TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(
                        null,
                        R.styleable.ChevronCrossToggle,
                        R.attr.chevronCrossStyle,
                        R.style.Base_Widget_ChevronCrossToggle
                );

        // Missing attributes default to colour 0 (fully transparent), zero thickness, zero size,
        // zero gap and crossed=true. The typed array is recycled only after all of these reads.
        setColor(typedArray.getColor(R.styleable.ChevronCrossToggle_chevronLineColor, 0));
        setStrokeWidth(typedArray.getDimension(R.styleable.ChevronCrossToggle_chevronThickness, 0));
        setCrossed(typedArray.getBoolean(R.styleable.ChevronCrossToggle_chevronCrossed, true));
        intrinsicSize = typedArray.getDimensionPixelSize(R.styleable.ChevronCrossToggle_chevronSize, 0);
        // Rounded to whole pixels. draw uses half of this gap as each stroke's offset from the
        // centre.
        gap = Math.round(typedArray.getDimension(R.styleable.ChevronCrossToggle_chevronGapSize, 0));
        typedArray.recycle();
    }

    public void setCrossed(boolean crossed) {
        if (this.crossed != crossed) {
            this.crossed = crossed;
            invalidateSelf();
        }
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();

        // rewind empties the reused path but keeps its storage, so frames of an animation do not
        // allocate new path data.
        path.rewind();

        final float strokeWidth = paint.getStrokeWidth();
        final float half = gap / 2;
        Math.sqrt(2 * half);
        // Both strokes start at (±half, -half) from the centre and end at (∓length, +length). With
        // gap 24 and stroke 3, progress 0 gives length 12, so the strokes run corner to corner as
        // an X. Progress 1 gives length 1, so both end just below the centre as a V. Progress 0.5
        // gives length 6.5.
        final float length = lerp(strokeWidth / 3, half, 1 - progress);

        // stroke starting at the top left
        path.moveTo(
                bounds.exactCenterX() - half,
                bounds.exactCenterY() - half + 0
        );
        path.lineTo(
                bounds.exactCenterX() + length,
                bounds.exactCenterY() + length + 0
        );

        // stroke starting at the top right
        path.moveTo(
                bounds.exactCenterX() + half,
                bounds.exactCenterY() - half + 0
        );
        path.lineTo(
                bounds.exactCenterX() - length,
                bounds.exactCenterY() + length + 0
        );

        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicSize;
    }

    @Override
    public int getOpacity() {
        // Only the two strokes are painted and the rest of the bounds stays transparent, so the
        // result is translucent.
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

    public void setStrokeWidth(float strokeWidth) {
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
            invalidateSelf();
        }
    }

    public void setColor(@ColorInt int color) {
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Linear interpolate between a and b with parameter t.
     */
    private static float lerp(float a, float b, float t) {
        // t=0 returns a, t=1 returns b, and t outside 0..1 extrapolates; for example, lerp(1, 12,
        // 0.5) = 6.5.
        return a + t * (b - a);
    }
}
