package uk.co.quarator.cubit.adapter.card.carousel

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * ItemDecoration that puts [paddingValue] on each inner side of every item, leaving the outer
 * edges of the first and last items bare. Sides are mirrored for right-to-left locales.
 */
class CarouselItemDecoration(private val paddingValue: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Zero items gives -1, which no adapter position equals, so no item is treated as the
        // last.
        val lastPositionOfList = state.itemCount - 1

        // In right-to-left layouts the first item sits on the right, so the bare edges swap: right
        // of the first, left of the last.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                android.view.View.LAYOUT_DIRECTION_RTL) {
            if (adapterPosition != lastPositionOfList) {
                outRect.left = paddingValue
            }
            if (adapterPosition != 0) {
                outRect.right = paddingValue
            }
        } else {
            if (adapterPosition != 0) {
                outRect.left = paddingValue
            }
            if (adapterPosition != lastPositionOfList) {
                outRect.right = paddingValue
            }
        }
    }
}
