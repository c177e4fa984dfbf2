package uk.co.quarator.rubik.plugin.cell.card.carousel

import android.graphics.Rect
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class CarouselItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Index of the last item, not the count.
        val itemCount = state.itemCount - 1

        // A lone item (position 0 and last) gets no spacing. Otherwise the first item gets spacing
        // on its inner side and every later item on its leading side, mirrored for right-to-left
        // locales.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            when (position) {
                0 -> {
                    // Right to left edge item
                    if (position != itemCount) {
                        // Add left spacing for item position from right to left
                        // to avoid conflict with right of right to left and vice versa
                        outRect.left = spacing
                    }
                }
                else -> outRect.right = spacing
            }
            // Stops the left-to-right rules below from overwriting the right-to-left offsets.
            return
        }

        when (position) {
            0 -> {
                // Left to right edge item
                if (position != itemCount) {
                    outRect.right = spacing
                }
            }
            else -> outRect.left = spacing
        }
    }
}
