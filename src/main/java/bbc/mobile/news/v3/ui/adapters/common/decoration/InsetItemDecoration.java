package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around grid items, with no top offset, and splits the horizontal inset by column so
 * that the outer edges and the gaps between columns each get one full inset. It requires a
 * GridLayoutManager, since the params and the layout manager are cast to grid types. Views whose
 * holder is Insetable and returns false get no offsets.
 */
public class InsetItemDecoration extends RecyclerView.ItemDecoration {

    private final float inset;

    /**
     * The inset is in pixels.
     */
    public InsetItemDecoration(@Dimension float inset) {
        this.inset = inset;
    }

    /**
     * getDimension converts the resource to pixels.
     */
    public InsetItemDecoration(Context context,@DimenRes int insetDimenId) {
        this(context.getResources().getDimension(insetDimenId));
    }


    private boolean isInsetView(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Holders that do not implement Insetable are inset by default.
        boolean inset = true;
        if (holder instanceof Insetable) {
            inset = ((Insetable) holder).isInset();
        }
        return inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isInsetView(view, parent)) {
            return;
        }
        final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        float span = layoutParams.getSpanSize();
        // spanCount is the number of columns of this item's width; for example, 4 spans with an
        // item span of 2 give 2 columns.
        float spanCount = (float) layoutManager.getSpanCount() / span;

        float colPosition = (float) layoutParams.getSpanIndex() / span;
        // With 2 columns, column 0 gets a full inset on the left and half on the right, and column
        // 1 gets half on the left and a full inset on the right, so the middle gap is one full
        // inset.
        outRect.left = (int) (((spanCount - colPosition) / spanCount) * inset);
        outRect.right = (int) ((colPosition + 1) / spanCount * inset);
        outRect.bottom = (int) inset;
    }
}
