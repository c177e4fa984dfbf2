package bbc.mobile.news.v3.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

/**
 * Extension of {@link FrameLayout} that creates margins around its children by
 * drawing them within the bounds of defined positions.
 *
 * <p>Views with a tag that matches the {@code newstream_tag_mask_inset}
 * string will be considered masked children.</p>
 */
public class MaskLayout extends FrameLayout {
    /**
     * Static, so every instance's readAttributes overwrites it with the same string resource. It
     * is null until the first MaskLayout is constructed.
     */
    private static String maskTag;

    private Path maskPath;

    private int maskTop;
    private int maskRight;
    private int maskBottom;
    private int maskLeft;
    private int elevation;

    /**
     * Initializes new instances of {@link MaskLayout} programmatically.
     * @param context the current {@link Context}
     */
    public MaskLayout(Context context) {
        super(context);
        maskPath = new Path();
        readAttributes(null);
    }

    /**
     * Initializes new instances of {@link MaskLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attributes the {@link AttributeSet} to inflate attributes from
     */
    public MaskLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        maskPath = new Path();
        readAttributes(attributes);
    }

    /**
     * Initializes new instances of {@link MaskLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attributes the {@link AttributeSet} to inflate attributes from
     * @param defStyleAttr the default style's attributes resource ID
     */
    public MaskLayout(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        maskPath = new Path();
        readAttributes(attributes);
    }

    /**
     * Initializes new instances of {@link MaskLayout} when inflated from a layout file.
     * @param context the current {@link Context}
     * @param attributes the {@link AttributeSet} to inflate attributes from
     * @param defStyleAttr the default style's attributes resource ID
     * @param defStyleRes the default style resource ID
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaskLayout(Context context, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        super(context, attributes, defStyleAttr, defStyleRes);
        maskPath = new Path();
        readAttributes(attributes);
    }

    /**
     * The clip applies to every child, masked or not. For a 1080 x 600 view with 16px insets on
     * each side, drawing is limited to (16, 16)-(1064, 584).
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        maskPath.reset();
        float maskedBottom = getHeight() - maskBottom;
        float maskedRight = getWidth() - maskRight;
        maskPath.addRect(maskLeft, maskTop, maskedRight, maskedBottom, Path.Direction.CW);
        canvas.clipPath(maskPath);
        super.dispatchDraw(canvas);
    }

    /**
     * Gets the mask's {@link #maskBottom} value.
     * @return the current {@link #maskBottom} value, in pixels.
     */
    public int getMaskBottom() {
        return maskBottom;
    }

    /**
     * Gets the mask's {@link #maskLeft} value.
     * @return the current {@link #maskLeft} value, in pixels.
     */
    public int getMaskLeft() {
        return maskLeft;
    }

    /**
     * Gets the mask's {@link #maskRight} value.
     * @return the current {@link #maskRight} value, in pixels.
     */
    public int getMaskRight() {
        return maskRight;
    }

    /**
     * Gets the mask's {@link #maskTop} value.
     * @return the current {@link #maskTop} value, in pixels.
     */
    public int getMaskTop() {
        return maskTop;
    }

    /**
     * Refreshing on attach applies insets that were set before the view was attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshMask();
    }

    /**
     * super places all children as a FrameLayout would. Masked children are then moved to fill the
     * inset rectangle exactly, ignoring their gravity and margins.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        for (int i = 0; i < getChildCount(); ++i) {
            View view = getChildAt(i);
            if (maskTag.equals(view.getTag())) {
                // child positions are relative to this layout
                view.layout(maskLeft,
                        maskTop,
                        right - left - maskRight,
                        bottom - top - maskBottom);
            }
        }
    }

    /**
     * super measures every child against the full size. Masked children are then re-measured to
     * exactly the inset area; a 1080px width spec with 16px left and right insets gives them
     * exactly 1048px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshMask();

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        int widthMeasureSpecMasked = View.MeasureSpec.makeMeasureSpec(
                width - maskLeft - maskRight,
                View.MeasureSpec.EXACTLY);

        int heightMeasureSpecMasked = View.MeasureSpec.makeMeasureSpec(
                height - maskTop - maskBottom,
                View.MeasureSpec.EXACTLY);

        for (int i = 0; i < getChildCount(); ++i) {
            View view = getChildAt(i);
            if (maskTag.equals(view.getTag())) {
                view.measure(widthMeasureSpecMasked, heightMeasureSpecMasked);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        // State that this class did not save is passed to super unchanged.
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        maskLeft = savedState.maskLeft;
        maskTop = savedState.maskTop;
        maskRight = savedState.maskRight;
        maskBottom = savedState.maskBottom;
        refreshMask();
    }

    /**
     * Elevation is not saved; it is read again from the attributes on construction.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.maskLeft = maskLeft;
        savedState.maskTop = maskTop;
        savedState.maskRight = maskRight;
        savedState.maskBottom = maskBottom;
        return savedState;
    }

    /**
     * Sets the height of the bottom margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskBottom the new {@link #maskBottom} value, in pixels
     */
    public void setMaskBottom(int maskBottom) {
        // There is no change check or range check here; every call refreshes, even for the same
        // value.
        this.maskBottom = maskBottom;
        refreshMask();
    }

    /**
     * Sets the height of the bottom margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskBottomPercent the new {@link #maskBottom} value, as fraction of total height
     */
    public void setMaskBottomPercentage(float maskBottomPercent) {
        // Uses the current height, which is 0 before the first layout, so the inset then becomes
        // 0.
        this.maskBottom = percentToPixels(maskBottomPercent, getHeight());
        refreshMask();
    }

    /**
     * Sets the width of the left margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskLeft the new {@link #maskLeft} value, in pixels
     */
    public void setMaskLeft(int maskLeft) {
        this.maskLeft = maskLeft;
        refreshMask();
    }

    /**
     * Sets the width of the left margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskLeftPercent the new {@link #maskLeft} value, as fraction of total width
     */
    public void setMaskLeftPercentage(float maskLeftPercent) {
        this.maskLeft = percentToPixels(maskLeftPercent, getWidth());
        refreshMask();
    }

    /**
     * Sets the width of the right margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskRight the new {@link #maskRight} value, in pixels
     */
    public void setMaskRight(int maskRight) {
        this.maskRight = maskRight;
        refreshMask();
    }

    /**
     * Sets the width of the right margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskRightPercent the new {@link #maskRight} value, as fraction of total width
     */
    public void setMaskRightPercentage(float maskRightPercent) {
        this.maskRight = percentToPixels(maskRightPercent, getWidth());
        refreshMask();
    }

    /**
     * Sets the height of the top margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskTop the new {@link #maskTop} value, in pixels
     */
    public void setMaskTop(int maskTop) {
        this.maskTop = maskTop;
        refreshMask();
    }

    /**
     * Sets the height of the top margin.
     * <p><b>Note:</b> view will refresh.</p>
     * @param maskTopPercent the new {@link #maskTop} value, as fraction of total height
     */
    public void setMaskTopPercentage(float maskTopPercent) {
        this.maskTop = percentToPixels(maskTopPercent, getHeight());
        refreshMask();
    }

    /**
     * Reads the attributes from an {@link AttributeSet}. Assigns default values if the AttributeSet
     * is null.
     * @param attributes the {@link AttributeSet} to inflate
     */
    private void readAttributes(AttributeSet attributes) {
        maskTag = getContext().getString(R.string.newstream_tag_mask_inset);

        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attributes,
                R.styleable.MaskLayout, 0, 0);

        try {
            // Dimensions are truncated to whole pixels, and a missing attribute gives 0.
            maskTop = (int)ta.getDimension(R.styleable.MaskLayout_maskTop,
                    Utils.dpToPixels(getContext(), 0));
            maskRight = (int)ta.getDimension(R.styleable.MaskLayout_maskRight,
                    Utils.dpToPixels(getContext(), 0));
            maskBottom = (int)ta.getDimension(R.styleable.MaskLayout_maskBottom,
                    Utils.dpToPixels(getContext(), 0));
            maskLeft = (int)ta.getDimension(R.styleable.MaskLayout_maskLeft,
                    Utils.dpToPixels(getContext(), 0));
            elevation = (int)ta.getDimension(R.styleable.MaskLayout_maskElevation,
                    Utils.dpToPixels(getContext(), 0));
        } finally {
            ta.recycle();
        }

        // Elevation and outline are set up only here. Clipping to the outline also limits the
        // shadow and content to the inset rectangle.
        if (elevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new MaskOutlineProvider());
            setClipToOutline(true);
            setElevation(elevation);
        }

        refreshMask();
    }

    /**
     * Requests a new layout if any of the children is a masked child, then
     * invalidates the outline (when elevated) and the view.
     */
    private void refreshMask() {
        // Only masked children take their size and position from the insets, so a new layout is
        // requested only when one exists. Otherwise a redraw is enough because dispatchDraw
        // rereads the insets.
        if (hasMaskedChild()) {
            requestLayout();
        }

        // The outline rectangle reads the insets, so it must be recomputed whenever they change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && elevation > 0) {
            invalidateOutline();
        }

        invalidate();
    }

    /**
     * Determines whether or not any of this layout's children has a tag that
     * matches the mask tag.
     * @return {@code true} if a masked child exists.
     */
    public boolean hasMaskedChild() {
        for (int i = 0; i < getChildCount(); ++i) {
            View view = getChildAt(i);

            // Views without a tag never match, because equals on a null tag returns false.
            if (maskTag.equals(view.getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates a new {@link FrameLayout} margin based on a percent value
     * between {@code 0.0} and {@code 1.0}, where {@code 0.0} is the full size
     * of the view and {@code 1.0} is x = 0.
     * @param percent the percentage inset as a fraction of the whole
     * @param measurementOfWholePixels the value that is "whole", in pixels
     * @return the adjusted margin in pixels
     */
    private int percentToPixels(float percent, int measurementOfWholePixels) {
        // Worked example: a percent of 0.25 on an 800px height gives a 600px inset, 1.0 gives 0,
        // and 0.0 gives the full 800.
        return (int) (measurementOfWholePixels - (measurementOfWholePixels * percent));
    }

    /**
     * Custom {@link ViewOutlineProvider} that outlines the masked region.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class MaskOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(android.view.View view, Outline outline) {
            // Matches the rectangle that dispatchDraw clips to, so the shadow follows the visible
            // area.
            outline.setRect(maskLeft,
                    maskTop,
                    view.getWidth() - maskRight,
                    view.getHeight() - maskBottom);
        }
    };

    /**
     * Custom implementation of {@link View.BaseSavedState} that includes an
     * additional layer of information to store its animatable state variables.
     * Required for implementing {@link #onSaveInstanceState()} and {@link
     * #onRestoreInstanceState}.
     */
    private static class SavedState extends BaseSavedState {

        private int maskLeft;
        private int maskTop;
        private int maskRight;
        private int maskBottom;

        /**
         * Parcelable requires this creator to rebuild the saved state after a process restore.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);

            // Reads must follow the same order as writeToParcel: left, top, right, bottom.
            maskLeft = in.readInt();
            maskTop = in.readInt();
            maskRight = in.readInt();
            maskBottom = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(maskLeft);
            out.writeInt(maskTop);
            out.writeInt(maskRight);
            out.writeInt(maskBottom);
        }
    }

    // the left and top properties are created but not kept
    static {
        new Property<MaskLayout, Integer>(Integer.class, "maskLeft") {
            @Override
            public Integer get(MaskLayout maskLayout) {
                return maskLayout.getMaskLeft();
            }

            @Override
            public void set(MaskLayout maskLayout, Integer left) {
                maskLayout.setMaskLeft(left);
            }
        };

        new Property<MaskLayout, Integer>(Integer.class, "maskTop") {
            @Override
            public Integer get(MaskLayout maskLayout) {
                return maskLayout.getMaskTop();
            }

            @Override
            public void set(MaskLayout maskLayout, Integer top) {
                maskLayout.setMaskTop(top);
            }
        };
    }

    /**
     * Animating this property goes through setMaskRight, so every frame refreshes the mask and may
     * request a layout.
     */
    public static final Property<MaskLayout, Integer> MASK_RIGHT_PROPERTY =
            new Property<MaskLayout, Integer>(Integer.class, "maskRight") {
        @Override
        public Integer get(MaskLayout maskLayout) {
            return maskLayout.getMaskRight();
        }

        @Override
        public void set(MaskLayout maskLayout, Integer right) {
            maskLayout.setMaskRight(right);
        }
    };

    // the bottom property is created but not kept
    static {
        new Property<MaskLayout, Integer>(Integer.class, "maskBottom") {
            @Override
            public Integer get(MaskLayout maskLayout) {
                return maskLayout.getMaskBottom();
            }

            @Override
            public void set(MaskLayout maskLayout, Integer bottom) {
                maskLayout.setMaskBottom(bottom);
            }
        };
    }
}
