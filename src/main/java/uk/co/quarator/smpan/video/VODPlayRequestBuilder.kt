/*
 * Builds on-demand video play requests for an id. Collaborators the caller did not set through the
 * with overloads get a default the first time forVpid needs them. Set and defaulted collaborators
 * are kept in lateinit fields and reused on later calls. The default identifier factory is chosen
 * by whether a media selector client had been set when it was created.
 */
package uk.co.quarator.smpan.video

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.ExoDecoderFactoryBuilder
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.video.decoder.MediaDecoderFactory
import uk.co.quarator.smpan.video.decoder.VODMediaDecoderFactory

open class VODPlayRequestBuilder(
    private val context: Context,
    val productName: ProductName,
    val productVersion: ProductVersion
) {
    private lateinit var mediaSelectorClient: MediaSelectorClient
    private lateinit var mediaDecoderFactory: MediaDecoderFactory
    private lateinit var mediaContentIdentifierFactory: MediaContentIdentifierFactory
    private lateinit var mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory

    /**
     * Fills each unset collaborator, makes a content identifier from vpid, and wraps it with the
     * product name and version into an on-demand video PlayRequest.
     */
    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        if (!this::mediaContentIdentifierFactory.isInitialized) {
            // The choice is made once. A client set through with after the first forVpid does not
            // replace an identifier factory that was already defaulted, so set it first.
            mediaContentIdentifierFactory = if (!this::mediaSelectorClient.isInitialized) {
                object : MediaContentIdentifierFactory {
                    override fun create(id: String): MediaContentIdentifier {
                        return MediaContentVpid(
                            id,
                            UserAgent(productName.toString(), productVersion.toString()),
                            "mobile-phone-main"
                        )
                    }
                }
            } else {
                object : MediaContentIdentifierFactory {
                    override fun create(id: String): MediaContentIdentifier {
                        // The override reads the field when create runs, so a later
                        // with(mediaSelectorClient) changes the client used by this factory.
                        return MediaContentVpid(id, mediaSelectorClient)
                    }
                }
            }
        }
        // Any MediaDecoderFactory passed to with before this call is used instead of the default.
        if (!this::mediaDecoderFactory.isInitialized) {
            mediaDecoderFactory = VODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory())
        }

        if (!this::mediaContentIdentifierCreatorFactory.isInitialized) {
            // Built only when no creator factory was set. It uses the same name and version user
            // agent as the default identifier above.
            val mp4DecoderFactory = ExoDecoderFactoryBuilder(context, UserAgent(productName.toString(), productVersion.toString())).build()
            mediaContentIdentifierCreatorFactory =
                DefaultMediaContentIdentifierCreatorFactory(mp4DecoderFactory)
        }

        return PlayRequest.create(
            mediaContentIdentifierCreatorFactory.create(mediaDecoderFactory, mediaContentIdentifierFactory.create(
                vpid
            ), productName.toString(), productVersion.toString()),
            MediaMetadata.MediaType.ONDEMAND,
            MediaMetadata.MediaAvType.VIDEO,
            avStatisticsProvider
        )
    }

    /**
     * Each with overload replaces any earlier value, affects only later forVpid calls, and returns
     * this for chaining.
     */
    fun with(mediaSelectorClient: MediaSelectorClient): VODPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    fun with(mediaDecoderFactory: MediaDecoderFactory): VODPlayRequestBuilder {
        this.mediaDecoderFactory = mediaDecoderFactory
        return this
    }

    fun with(mediaContentIdentifierFactory: MediaContentIdentifierFactory): VODPlayRequestBuilder {
        this.mediaContentIdentifierFactory = mediaContentIdentifierFactory
        return this
    }

    fun with(mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory): VODPlayRequestBuilder {
        this.mediaContentIdentifierCreatorFactory = mediaContentIdentifierCreatorFactory
        return this
    }
}

/**
 * Wraps plain strings in ProductName and ProductVersion before building.
 */
fun JavaCompat(context: Context, productName: String, productVersion: String): VODPlayRequestBuilder =
    VODPlayRequestBuilder(context, ProductName(productName), ProductVersion(productVersion))
