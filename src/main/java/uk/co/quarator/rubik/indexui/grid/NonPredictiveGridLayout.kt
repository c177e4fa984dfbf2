/*
 * A GridLayoutManager with predictive item animations turned off, so RecyclerView does not ask it
 * for predictive animations.
 */
package uk.co.quarator.rubik.indexui.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonPredictiveGridLayout(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

}
