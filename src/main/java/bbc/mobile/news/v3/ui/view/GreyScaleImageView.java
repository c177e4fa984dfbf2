/*
 * Desaturates each non-null drawable passed to setImageDrawable by attaching a
 * ColorMatrixColorFilter built from greyScale, except in layout-editor preview.
 */
package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GreyScaleImageView extends AppCompatImageView {
    /**
     * Saturation passed to ColorMatrix.setSaturation: 0, the field's default, gives full grey and
     * 1 leaves colours unchanged.
     */
    float greyScale;
    protected Drawable applyGreyScale(Drawable image) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(greyScale);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        image.setColorFilter(colorFilter);
        return image;
    }

    public float getGreyScale() {
        return greyScale;
    }

    /**
     * Only drawables set after this call use the new value; the current image keeps its filter.
     */
    public void setGreyScale(float greyScale) {
        this.greyScale = greyScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(isInEditMode() || drawable == null ? drawable : applyGreyScale(drawable));
    }

    protected GreyScaleImageView() {
        super(null);
    }

    public GreyScaleImageView(Context context) {
        super(context);
    }

    public GreyScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
