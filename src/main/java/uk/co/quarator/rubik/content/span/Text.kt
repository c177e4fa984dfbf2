package uk.co.quarator.rubik.content.span

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content

/**
 * A paragraph of rich text: the plain [text], its styled [ranges], and the symbol that marks it
 * as a list item, if it is one.
 */
@Parcelize
data class Text(val text: String, val ranges: List<SpanRange>, val listIndicator: String? = null) : Content, Parcelable
