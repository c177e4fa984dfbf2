package uk.co.quarator.smpan.media.model

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.MediaSelectorResponse
import uk.co.quarator.mediaselector.MediaSelectorResponseCallback
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.Vpid
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.errors.MediaResolverError
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.media.resolution.MediatedContentConnections
import uk.co.quarator.smpan.media.resolution.PlayableContentManager
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory

/**
 * A version (vpid) that the media selector resolves into connections. The given client is used;
 * without one, a client for the public media selector with the user agent and media set. The first
 * item with a connection in a transfer format the player plays is taken; none (or a selection the
 * media selector has not) is "no playable content", other media selector errors a resolver error.
 * Connections carry no decoder of their own, so the player's decoder plays them.
 */
class MediaContentVpid @JvmOverloads constructor(
    vpid: String,
    private val userAgent: UserAgent?,
    private val mediaSetName: String = DEFAULT_MEDIA_SET,
    private val mediaSelectorClient: MediaSelectorClient? = null
) : MediaContentIdentifier(vpid) {

    constructor(vpid: String, mediaSelectorClient: MediaSelectorClient) : this(vpid, null, DEFAULT_MEDIA_SET, mediaSelectorClient)

    override fun resolve(mediaResolutionCallback: MediaResolutionCallback) {
        val identifier = this
        val request = MediaSelectorRequestConfigurationBuilder(Vpid.fromString(toString())).build()
        client().request(request, object : MediaSelectorResponseCallback {
            override fun onSuccess(response: MediaSelectorResponse) {
                val item = response.items.firstOrNull { item ->
                    item.connections.any { PlayableContentManager.isPlayableTransportFormat(it.transferFormat) }
                }
                if (item == null) {
                    mediaResolutionCallback.mediaResolutionFailure(PlayableContentNotAvailableError())
                    return
                }
                mediaResolutionCallback.mediaResolutionSuccess(
                    MediatedContentConnections(identifier, item.connections, item, NO_DECODER))
            }

            override fun onError(error: MediaSelectorError) {
                mediaResolutionCallback.mediaResolutionFailure(
                    if (error is MediaSelectorSelectionUnavailableError) PlayableContentNotAvailableError() else MediaResolverError())
            }
        })
    }

    private fun client(): MediaSelectorClient = mediaSelectorClient
        ?: MediaSelectorClient.MediaSelectorClientBuilder()
            .withConfiguration(object : SMPMediaSelectorConfiguration(MediaSelectorBaseUrl(), SecureMediaSelectorBaseUrl(),
                userAgent?.toString() ?: "") {
                override fun getMediaSet(): MediaSet = MediaSet.fromString(mediaSetName)
            })
            .build()

    private companion object {
        const val DEFAULT_MEDIA_SET = "mobile-phone-main"
        val NO_DECODER = DecoderFactory { result -> result.success(null) }
    }
}
