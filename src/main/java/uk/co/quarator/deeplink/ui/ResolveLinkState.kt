/*
 * Results of resolving a link: Success holds its source and an optional link, and Error separates
 * unavailable content from everything else.
 */
package uk.co.quarator.deeplink.ui

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource

sealed class ResolveLinkState {
    data class Success(val source: LinkSource, val link: Link? = null) : ResolveLinkState()
    sealed class Error : ResolveLinkState() {
        data object ContentNotAvailable : Error()
        data object Unknown : Error()
    }
}
