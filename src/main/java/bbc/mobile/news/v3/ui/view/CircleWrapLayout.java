package bbc.mobile.news.v3.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

/**
 * Extension of {@link FrameLayout} that allows its content to be clipped to a circular region.
 *
 * The region's radius is defined by {@code progress} and it may also include a thick outline filled
 * with a specified {@code lineColor} and {@code lineThickness}.
 */
public class CircleWrapLayout extends FrameLayout {
    /**
     * Lets animators drive progress. Writes go through setProgress, so each frame redraws only
     * when the value actually changes.
     */
    public static final Property<CircleWrapLayout, Float> PROGRESS_PROPERTY =
                new Property<CircleWrapLayout, Float>(Float.class, "progress") {
        @Override
        public Float get(CircleWrapLayout view) {
            return view.getProgress();
        }

        @Override
        public void set(CircleWrapLayout object, Float value) {
            object.setProgress(value);
        }
    };

    private Paint linePaint;
    private Path clipPath;

    /**
     * This is the radius as a fraction of half the smaller side. It is never clamped, so values
     * above 1 give a circle larger than the view's short side.
     */
    private float progress;

    /**
     * Initializes new instances of {@link CircleWrapLayout} programmatically.
     * @param context the current {@link Context}
     */
    public CircleWrapLayout(Context context) {
        super(context);
        // readAttributes also enables drawing, which FrameLayout turns off by default; without it
        // onDraw and the clip would never run.
        readAttributes(null);
    }

    /**
     * Initializes new instances of {@link CircleWrapLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attrs the {@link AttributeSet} to inflate attributes from
     */
    public CircleWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Initializes new instances of {@link CircleWrapLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attrs the {@link AttributeSet} to inflate attributes from
     * @param defStyleAttr the default style's attributes resource ID
     */
    public CircleWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Initializes new instances of {@link CircleWrapLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attrs the {@link AttributeSet} to inflate attributes from
     * @param defStyleAttr the default style's attributes resource ID
     * @param defStyleRes the default style resource ID
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleWrapLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    /**
     * Gets the color of the outline drawn around the clip path.
     * @return the outline color
     */
    public int getLineColor() {
        return linePaint.getColor();
    }

    /**
     * Gets the thickness of the outline drawn around the clip path.
     * @return the thickness of the outline in pixels
     */
    public float getLineThickness() {
        return linePaint.getStrokeWidth();
    }

    /**
     * Gets the percent progress towards the clip path completely encircling the layout.
     * @return a {@code float} between {@code 0} and {@code 1} inclusive
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Children are drawn after onDraw on the same canvas, so the clip applied here confines them
     * to the circle. A progress of exactly 1 skips both the clip and the outline.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // if the progress isn't one, draw clipPath in the middle of the view and clip the
        // canvas to it. otherwise, do nothing.
        if (progress != 1)
        {
            // get the size and centre point of the view
            int w = getWidth();
            int h = getHeight();
            // These are integer halves. For a 400 x 300 view the centre is (200, 150), and the
            // radius base is 150 because the height is smaller. A progress of 0.5 then gives a
            // radius of 75.
            int cx = w / 2;
            int cy = h / 2;

            // calculate the circle's radius based on the size of the view. if the width is larger
            // than the height then use the smaller of the two values (height), otherwise use the
            // smaller of the two values (width).
            float smallerDimension = w > h ? (float)cy : (float)cx;

            // adjust the circle's size by the completeness progress
            float radius = smallerDimension * progress;

            // reset clipPath, draw a circle with the specified x, y, and radius values, and apply
            // it to the canvas. then draw the outline.
            clipPath.reset();
            // The path is rebuilt on every draw, so changes in size or progress are picked up
            // without a layout callback.
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            // The stroke is centred on the circle's edge, so after the clip only its inner half
            // shows. A 3dp line appears about 1.5dp wide.
            canvas.drawCircle(cx, cy, radius, linePaint);
        }
    }

    /**
     * Sets the color of the outline drawn around the clip region.
     * @param color the new outline color
     */
    public void setLineColor(int color) {
        if (getLineColor() != color) {
            linePaint.setColor(color);
            invalidate();
        }
    }

    /**
     * Sets the thickness of the outline drawn around the clip region.
     * @param thickness the new outline thickness, in pixels
     */
    public void setLineThickness(float thickness) {
        if (getLineThickness() != thickness) {
            linePaint.setStrokeWidth(thickness);
            invalidate();
        }
    }

    /**
     * Sets the percent progress towards the clip path completely encircling the layout.
     * @param progress the new {@link #progress}
     */
    public void setProgress(float progress) {
        // This is an exact float comparison, so setting the same value again does not redraw.
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * Reads the attributes from an {@link AttributeSet}. Assigns default values if the AttributeSet
     * is null.
     * @param attributes the {@link AttributeSet} to inflate
     */
    private void readAttributes (AttributeSet attributes) {
        // set the view to draw itself
        setWillNotDraw(false);

        // open the specified AttributeSet
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attributes,
                R.styleable.CircleWrapLayout, 0, 0);

        // Recycling in finally returns the TypedArray even if reading an attribute throws.
        try {
            // read the filled region's attributes
            float lineThickness = ta.getDimension(R.styleable.CircleWrapLayout_circleLineThickness,
                    Utils.dpToPixels(getContext(), 3));
            int lineColor = ta.getColor(R.styleable.CircleWrapLayout_circleLineColor, Color.WHITE);
            // Progress defaults to 1, so a layout without this attribute draws its content
            // unclipped.
            progress = ta.getFloat(R.styleable.CircleWrapLayout_circleProgress, 1);

            // apply the filled region's attributes
            clipPath = new Path();
            // The getters and setters depend on this paint, so every constructor must call
            // readAttributes before any of them is used.
            linePaint = new Paint();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineThickness);
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
        } finally {
            // always close the AttributeSet!
            ta.recycle();
        }
    }
}
