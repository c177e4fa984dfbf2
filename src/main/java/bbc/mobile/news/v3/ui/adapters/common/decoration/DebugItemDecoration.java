package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws debug overlays on each visible child to show the space that item decorations add around
 * it. It outlines the decorated bounds in red and fills the gap between those bounds and the
 * view's own bounds, blue on the left, green on top, yellow on the right and magenta at the
 * bottom. Both sets of bounds are shifted by the child's translation so the overlay follows
 * animated items. The coordinate fields and the paint are scratch state, rewritten for each child.
 */
public class DebugItemDecoration extends RecyclerView.ItemDecoration {
    private int decoratedLeft;
    private int decoratedTop;
    private int decoratedRight;
    private int decoratedBottom;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private Paint paint = new Paint();
    private int leftColor = Color.BLUE;
    private int topColor = Color.GREEN;
    private int rightColor = Color.YELLOW;
    private int bottomColor = Color.MAGENTA;


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

            // Decorated bounds include the offsets from every item decoration; for example, with
            // the child's left at 20 and a left offset of 8, decoratedLeft is 12 and the blue
            // strip covers 12 to 20.
            decoratedLeft = layoutManager.getDecoratedLeft(child) + (int) child.getTranslationX();
            decoratedTop = layoutManager.getDecoratedTop(child) + (int) child.getTranslationY();
            decoratedRight = layoutManager.getDecoratedRight(child) + (int) child.getTranslationX();
            decoratedBottom = layoutManager.getDecoratedBottom(child) + (int) child.getTranslationY();


            // The cast to int drops any fractional part of the translation.
            left = child.getLeft() + (int) child.getTranslationX();
            top = child.getTop() + (int) child.getTranslationY();
            right = child.getRight() + (int) child.getTranslationX();
            bottom = child.getBottom() + (int) child.getTranslationY();

            // Color and style are set again for each child because the paint is shared and the
            // fills below change it.
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            c.drawRect(decoratedLeft, decoratedTop, decoratedRight, decoratedBottom, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(leftColor);
            c.drawRect(decoratedLeft, decoratedTop, left, decoratedBottom, paint);
            paint.setColor(topColor);
            // The top and bottom strips span the full decorated width, so they overlap the side
            // strips at the corners, and each later draw covers the earlier ones there.
            c.drawRect(decoratedLeft, decoratedTop, decoratedRight, top, paint);
            paint.setColor(rightColor);
            c.drawRect(right, decoratedTop, decoratedRight, decoratedBottom, paint);
            paint.setColor(bottomColor);
            c.drawRect(decoratedLeft, bottom, decoratedRight, decoratedBottom, paint);
        }
    }

}
