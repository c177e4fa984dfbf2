package com.quarator.news.remoteconfiguration.endpoint

import uk.co.quarator.rubik.common.EndpointUnavailableException
import uk.co.quarator.smpan.MediaSelectorBaseUrl

// Maps an unavailable or marked-down endpoint to a marker base url, anything else to the default one
internal object InsecureErrorHandler : (Throwable) -> MediaSelectorBaseUrl {
    override fun invoke(it: Throwable): MediaSelectorBaseUrl {
        // Matching is on the exception message. An undefined endpoint's description, or any other
        // throwable, falls through to the default base url.
        return if(it is EndpointUnavailableException &&
            (it.message == EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT.description ||
            it.message == EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN.description)) {
            MediaSelectorBaseUrl("EndpointUnavailable")
        } else {
            MediaSelectorBaseUrl()
        }
    }
}
