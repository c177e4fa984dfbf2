package uk.co.quarator.cubit.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After each draw, pushes the last item's view down so its bottom meets the RecyclerView's bottom
 * when it ends higher, and resets that translation otherwise.
 */
public class PinLastItemToBottomItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View lastView = parent.getLayoutManager().findViewByPosition(state.getItemCount() - 1);

        if (lastView != null && lastView.getBottom() < parent.getHeight()) {
            // With a parent height of 1000 and a last view bottom of 700, the view moves down by
            // 300.
            lastView.setTranslationY(parent.getHeight() - lastView.getBottom());
        } else if (lastView != null) {
            lastView.setTranslationY(0);
        }
    }

}
