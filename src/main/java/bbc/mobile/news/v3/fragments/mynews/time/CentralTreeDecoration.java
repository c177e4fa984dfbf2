package bbc.mobile.news.v3.fragments.mynews.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsByTimeAdapter;

/**
 * this decorate draw a tree structure on mynews page
 * domain logic inside
 * can we improve the view holder so can get their layout position and know which line to draw ?
 * then we would be able to remove all the domain logic out to the adapter ?
 */
class CentralTreeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes are read once when the decoration is built. A configuration change needs a new
     * decoration.
     */
    private final int horizontalMargin;
    private final int verticalMargin;
    private final int treeOffset;


    private final Paint paint = new Paint();

    public CentralTreeDecoration(Context context) {
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.double_standard_horizontal_margin);
        verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.standard_vertical_margin);
        treeOffset = context.getResources().getDimensionPixelSize(R.dimen.myn_offset);
        paint.setColor(ContextCompat.getColor(context, R.color.mynews_divider));
        paint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.divider_height));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildLayoutPosition(view);

        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        } else {
            outRect.right = outRect.left = horizontalMargin;
            outRect.bottom = verticalMargin;

        }

        //offset the second card as it is out of sync
        if (position == 1) {
            outRect.top = verticalMargin;
        } else if (position == 2) {
            outRect.top = verticalMargin + treeOffset;
        } else {
            outRect.top = 0;
        }


    }

    /**
     * check the position ( odd/even) on the card then draw the horizontal line
     * for vertical line ignore any index that is an advert
     * for last index get the bottom on the screen
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }


        // The cast means this decoration only works with MyNewsByTimeAdapter. Any other adapter
        // fails here.
        if (((MyNewsByTimeAdapter) parent.getAdapter()).isListEmpty()) {
            return;
        }

        // The tree trunk is drawn at half the list width. For example, a width of 1080 gives x =
        // 540.
        int center = parent.getMeasuredWidth() / 2;

        int topVertical = 0;
        int botVertical = 0;

        int lastPosition = 0;

        int adapterCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            int position = parent.getChildLayoutPosition(view);
            lastPosition = position;
            int centerPosition = (view.getBottom() - view.getTop()) / 2;

            if (position == 0) {
                // The trunk starts at the top of item 0, but only while it is on screen. Otherwise
                // it starts at 0.
                topVertical = view.getTop();
            }


            //ignore last item in the list
            if (position != adapterCount - 1) {
                int vHeight = view.getTop() + centerPosition;
                botVertical = vHeight;

                // -1 because the first item in the list which is not the header never draw a line ( not connected )
                if ((position - 1) % 2 == 0) {
                    c.drawLine(view.getRight(), vHeight, center, vHeight, paint);
                } else {
                    c.drawLine(center, vHeight, view.getLeft(), vHeight, paint);

                }


            }

        }

        // If the next item below the visible ones is a content card, the trunk runs on to the
        // bottom of the list. This way it does not stop at the last visible branch.
        if (lastPosition + 1 < adapterCount) {
            int viewType = parent.getAdapter().getItemViewType(lastPosition + 1);
            if (viewType == R.id.view_type_my_news_by_time_item_content ||
                    viewType == R.id.view_type_my_news_by_time_media_item_content) {
                botVertical = parent.getBottom();
            }

        }


        // When both ends match there is no trunk to draw, for example when nothing is visible.
        if (botVertical != topVertical) {
            c.drawLine(center, topVertical, center, botVertical, paint);
        }


    }
}
