/*
 * A LinearLayout that copies a dialog window's minimum-width behaviour by forcing its own measured
 * width. The constructors read the theme's windowMinWidthMajor and windowMinWidthMinor values
 * once. onMeasure then picks the minor value in portrait and the major value in landscape, based
 * on display metrics that onConfigurationChanged refreshes. A dimension or fraction value becomes
 * an exact width less the horizontal margins; any other value type leaves the parent's width spec
 * unchanged.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FakeDialogWindowLayout extends LinearLayout {

    /**
     * The order of this array sets the indices: 0 is major and 1 is minor, matching the getValue
     * calls in readAttributes.
     */
    private static int[] windowMinWidthAttrs = {
            android.R.attr.windowMinWidthMajor,
            android.R.attr.windowMinWidthMinor
    };

    private final TypedValue majorWidthValue = new TypedValue();
    private final TypedValue minorWidthValue = new TypedValue();
    private DisplayMetrics metrics;

    public FakeDialogWindowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FakeDialogWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FakeDialogWindowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @SuppressLint("ResourceType")
    private void readAttributes(Context context, AttributeSet attrs) {
        metrics = context.getResources().getDisplayMetrics();

        // Reads the attributes from the context's theme, not from the XML attrs, so the widths
        // follow the theme in use.
        TypedArray windowMinWidth = context.obtainStyledAttributes(windowMinWidthAttrs);
        windowMinWidth.getValue(0, majorWidthValue);
        windowMinWidth.getValue(1, minorWidthValue);
        windowMinWidth.recycle();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refreshed here so that the portrait check in onMeasure sees the new width and height
        // after a rotation.
        metrics = getResources().getDisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Portrait means the width is strictly less than the height; a square display counts as
        // landscape and uses the major value.
        boolean inPortrait = metrics.widthPixels < metrics.heightPixels;
        TypedValue widthValue = inPortrait ? minorWidthValue : majorWidthValue;

        if (widthValue.type != TypedValue.TYPE_NULL) {
            // The parent must supply MarginLayoutParams, or this cast throws ClassCastException.
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
            if (widthValue.type == TypedValue.TYPE_DIMENSION) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        (int) widthValue.getDimension(metrics)
                                - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
            } else if (widthValue.type == TypedValue.TYPE_FRACTION) {
                int base = metrics.widthPixels;
                // Both base and pbase are the screen width. For example, a 65% fraction on a
                // 1080-pixel-wide screen gives 702, and with 16-pixel side margins the exact width
                // becomes 670.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        (int) widthValue.getFraction(base, base)
                                - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
            }
        }
        // Measures again so the children lay out within the forced exact width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
