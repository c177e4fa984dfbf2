package uk.co.quarator.smpan

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * Builds on-demand audio play requests: the vpid is resolved by the media selector and its DASH
 * connection played by SMP's decoder.
 */
class AODDASHPlayRequestBuilder(
    private val context: Context,
    val productName: AODProductName,
    val productVersion: AODProductVersion
) {
    private var mediaSelectorClient: MediaSelectorClient? = null

    fun with(mediaSelectorClient: MediaSelectorClient): AODDASHPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    /**
     * Without a client set by with(), the vpid is resolved with the default media set and a
     * User-Agent made of the product name and version.
     */
    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        val client = mediaSelectorClient
        val identifier = if (client != null) {
            MediaContentVpid(vpid, client)
        } else {
            MediaContentVpid(vpid, UserAgent(productName.name, productVersion.version), "mobile-phone-main")
        }
        return PlayRequest.create(identifier, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.AUDIO,
            avStatisticsProvider)
    }
}
