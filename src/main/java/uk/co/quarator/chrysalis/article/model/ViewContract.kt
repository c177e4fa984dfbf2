/*
 * Sealed set of view states: loading, fetched content with the time it was fetched, an error held
 * as a string resource id, or a resolved link.
 */
package uk.co.quarator.chrysalis.article.model

import androidx.annotation.StringRes
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {

    object Loading : ViewContract()
    data class Fetched(var contentData: List<Content>, val timeLastFetched: Long) : ViewContract()
    data class Error(@StringRes val messageId: Int) : ViewContract()
    data class ResolvedLink(val uri: String) : ViewContract()

}
