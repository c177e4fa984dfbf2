/*
 * Gives the media selector client fixed settings: the URL passed in serves both the plain and the
 * secure base-URL getters, the media set is fixed, and request parameters come from a
 * default-constructed object.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters

class RubikMediaSelectorConfiguration(
    private val secureBaseUrl: String,
    private val userAgent: String
) : MediaSelectorClientConfiguration {

    companion object {
        const val DEFAULT_MEDIA_SELECTOR_SECURE_URL = "https://media-selector.example/mediaselector/6/select"
    }

    override fun getDefaultParameters(): MediaSelectorRequestParameters = MediaSelectorRequestParameters()

    /**
     * This returns the secure URL as well, so both getters give the client the same address.
     */
    override fun getMediaSelectorBaseUrl(): String = secureBaseUrl

    /**
     * Each call parses a new MediaSet from the same fixed name.
     */
    override fun getMediaSet(): MediaSet = MediaSet.fromString("mobile-phone-main")

    override fun getSecureMediaSelectorBaseUrl(): String = secureBaseUrl

    override fun getUserAgent(): String = userAgent
}
