package uk.co.quarator.rubik.baseui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The list that the 9.4.0 screens' layouts hold for a page's content cells (topics, top stories,
 * my news, article pages): a vertical list whose adapter the screen sets; screens follow its scroll
 * through the list's own scroll listeners.
 */
class ContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
