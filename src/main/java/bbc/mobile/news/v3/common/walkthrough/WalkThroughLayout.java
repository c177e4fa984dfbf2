/*
 * Draws a dimmed scrim over the whole view with a transparent oval hole, draws a "midground"
 * drawable above the scrim, and places the child with id wt_dialog just below that drawable. The
 * hole is given in screen coordinates and shifted into view-local coordinates once layout has
 * happened. draw cuts the hole out with a SRC_OUT layer, dispatchDraw paints the midground before
 * the children, and onLayout sets the gravity and top margin of the dialog. Every touch is
 * consumed and routed to an optional listener according to the region it falls in.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import bbc.mobile.news.v3.common.R;

public class WalkThroughLayout extends LinearLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int scrimColor;
    private final RectF exclusionRect = new RectF();
    private boolean isTablet;
    /**
     * Set on the first onLayout; until then setExclusionRect postpones the shift from screen to
     * local coordinates.
     */
    private boolean hasLaidOut = false;
    private Drawable midground;
    private int midgroundMargin;
    private OnSubTouchListener subTouchListener;

    public WalkThroughLayout(Context context) {
        super(context);
        init();
    }

    public WalkThroughLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WalkThroughLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        configureLayer();

        Resources r = getResources();
        midgroundMargin = r.getDimensionPixelOffset(R.dimen.wt_dialog_midground_margin);
        isTablet = r.getBoolean(R.bool.is_tablet);
        // A fixed packed ARGB default. setScrimColor replaces it without invalidating, so a new
        // color appears at the next redraw.
        scrimColor = -1509949440;
    }

    private void updateExclusionOffset() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Converts screen coordinates to local ones. For example, a rect at screen top 400 in a
        // view whose screen top is 75 ends up with a local top of 325.
        exclusionRect.offset(-loc[0], -loc[1]);
    }

    private void configureLayer() {
        setWillNotDraw(false);
        super.setWillNotCacheDrawing(false);
        final int layerType = isHardwareAccelerated() ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE;
        // Gives the view its own layer, so that clearing pixels with SRC_OUT removes them only
        // from this view's content.
        setLayerType(layerType, layerPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (midground != null) {
            // Drawn after the background and the scrim but before the children, so it sits above
            // the dim and below the dialog.
            midground.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!exclusionRect.isEmpty()) {
            // The oval is the destination pixels that the SRC_OUT layer erases. holePaint keeps
            // its default opaque color, so the oval is fully covered.
            canvas.drawOval(exclusionRect, holePaint);
        }
        // Will be underneath the exclusion rect
        int layerToStomp = canvas.saveLayer(null, maskPaint, Canvas.ALL_SAVE_FLAG);
        // Draw the background dim
        canvas.drawColor(scrimColor);
        // Restoring composites the scrim layer with SRC_OUT: the scrim remains wherever no oval
        // was drawn, and the oval area becomes clear.
        canvas.restoreToCount(layerToStomp);
        // Draw children to stomp out the exclusion rect
        super.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (midground != null && midground.isStateful()) {
            midground.setState(getDrawableState());
        }
    }

    public RectF getExclusionRect() {
        return exclusionRect;
    }

    public Drawable getMidground() {
        return midground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (midground != null) {
            midground.jumpToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!hasLaidOut) {
            // Will be called before onDraw, allowing onDraw to assume everything is ready to go
            hasLaidOut = true;
            if (!exclusionRect.isEmpty()) {
                updateExclusionOffset();
            }
        }

        // Place the dialog underneath the exclusion rect
        if (midground != null) {
            View dialog = findViewById(R.id.wt_dialog);
            if (dialog != null) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dialog.getLayoutParams();
                if (exclusionRect != null) {
                    // On tablets the dialog goes to the side of the screen opposite the
                    // midground's centre: left when the centre is in the left half, right
                    // otherwise. Phones center it horizontally.
                    setGravity(isTablet
                            ? (midground.getBounds().centerX() < (right - left) / 2 ? Gravity.LEFT : Gravity.RIGHT)
                            : Gravity.CENTER_HORIZONTAL);

                    // Places the dialog's top at the midground's bottom edge plus the fixed gap.
                    lp.topMargin = midground.getBounds().bottom + midgroundMargin;

                    // Make sure the dialog isn't off-screen: if it is, reposition it to fit
                    if (lp.topMargin + dialog.getMeasuredHeight() + lp.bottomMargin > bottom) {
                        // Moves the dialog up by the amount it overflows. For example, with a top
                        // margin of 900, a height of 300, a bottom margin of 0 and a bottom of
                        // 1000, the overflow is 200 and the top margin becomes 700.
                        lp.topMargin -= lp.topMargin + dialog.getMeasuredHeight()
                                + lp.bottomMargin - bottom;
                    }
                }
            }
        }
        // Gravity and margin are set before this call, so this same layout pass uses them.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (subTouchListener != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // When the two regions overlap, the midground wins. Coordinates are local, and so is
            // the offset exclusion rect.
            if (midground != null && midground.getBounds().contains(x, y)) {
                subTouchListener.onMidgroundTouch(event);
            } else if (exclusionRect != null && exclusionRect.contains(x, y)) {
                subTouchListener.onExclusionTouch(event);
            }
        }
        // Returns true for every event, so touches never reach the views underneath, even with no
        // listener set.
        return true;
    }

    public void setExclusionRect(Rect exclusionRect) {
        // The Rect is expected in screen coordinates; it is copied here and shifted now if layout
        // has already happened.
        this.exclusionRect.set(exclusionRect);
        if (hasLaidOut) {
            updateExclusionOffset();
        }
        invalidate();
    }

    public void setMidground(Drawable midground) {
        if (this.midground != midground) {
            if (this.midground != null) {
                this.midground.setCallback(null);
                // Detaches the old drawable so that its animations stop invalidating this view.
                unscheduleDrawable(this.midground);
            }
            this.midground = midground;
            if (midground != null) {
                setWillNotDraw(false);
                midground.setCallback(this);
                if (midground.isStateful()) {
                    midground.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(false);
            }
            // Needs a layout pass because onLayout positions the dialog from the midground's
            // bounds.
            requestLayout();
            invalidate();
        }
    }

    public void setOnSubTouchListener(OnSubTouchListener onSubTouchListener) {
        this.subTouchListener = onSubTouchListener;
    }

    public void setScrimColor(int scrimColor) {
        this.scrimColor = scrimColor;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepts the midground so that its own invalidations and animations redraw this view.
        return super.verifyDrawable(who) || (who == midground);
    }

    public interface OnSubTouchListener {
        void onMidgroundTouch(MotionEvent event);
        void onExclusionTouch(MotionEvent event);
    }
}
