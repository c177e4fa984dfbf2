package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * A styled range of a text: it starts at startIndex and covers length characters.
 */
@Keep
interface Span {
    val startIndex: Int
    val length: Int
}
