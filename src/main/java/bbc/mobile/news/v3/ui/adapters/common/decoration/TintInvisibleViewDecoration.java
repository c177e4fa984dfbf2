package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the place of each invisible child with one colour, so a row that is laid out but not shown
 * yet reads as a placeholder rather than a gap.
 */
public class TintInvisibleViewDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public TintInvisibleViewDecoration(@ColorInt int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.INVISIBLE) {
                float left = child.getLeft() + child.getTranslationX();
                float top = child.getTop() + child.getTranslationY();
                c.drawRect(left, top, left + child.getWidth(), top + child.getHeight(), paint);
            }
        }
    }
}
