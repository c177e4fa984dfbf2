/*
 * Gives RecyclerView items full-width, wrap-height default params with margins taken from
 * itemSpacing.
 */
package bbc.mobile.news.v3.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyNewsByTimePhoneLayoutManager extends LinearLayoutManager {

    private int itemSpacing;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Each vertical margin is half the spacing, so two neighbours together leave one full
        // spacing: 16 gives 8 and 8, and an odd 15 gives 7.
        params.topMargin = itemSpacing / 2;
        params.bottomMargin = itemSpacing / 2;
        params.leftMargin = itemSpacing;
        params.rightMargin = itemSpacing;
        return params;
    }

    @SuppressWarnings("unused")
    protected MyNewsByTimePhoneLayoutManager() {
        super(null);
    }
}
