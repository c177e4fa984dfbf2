/*
 * Lists, as a closed set of cases, the states a content index view can show, so a `when` over
 * ViewContract can cover every case.
 */
package uk.co.quarator.chrysalis.index.common.model

import androidx.annotation.StringRes
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
    object Loading : ViewContract()
    object Refreshing : ViewContract()
    /**
     * contentData is a var, so a Fetched's list can be swapped after creation;
     * swipeableContentRubiks may be null.
     */
    data class Fetched(var contentData: List<Content>, val timeLastFetched: Long, val swipeableContentRubiks: List<SwipeableContentRubik>?) : ViewContract()
    data class Error(@StringRes val messageId: Int) : ViewContract()
    data class ResolvedLink(val link: Link) : ViewContract()
}
