package uk.co.quarator.nswapps.rubikcontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.span.Text

/**
 * A list of rich-text items, numbered or bulleted by [ordering].
 */
@Parcelize
data class TextList(val listItems: List<Text>, val ordering: Ordering) : Content, Parcelable {
    enum class Ordering { Ordered, Unordered }
}
