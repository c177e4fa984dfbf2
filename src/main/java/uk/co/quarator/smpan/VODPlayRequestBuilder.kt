/*
 * Builds an on-demand video PlayRequestBuilder from a vpid string. Collaborators are supplied
 * through the `with` overloads, which are public for the media selector client and authentication
 * provider and internal for the factories and config adapter. forVpid fills any lateinit
 * collaborator not yet set with a default. It then creates the request and tags it with the
 * decoder name and version plus the metadata list. Overrides must be set before forVpid to take
 * effect, and defaults, once filled, stay in place for every later call.
 */
package uk.co.quarator.smpan

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.request.authentication.AuthenticationProvider
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.failover.AndroidNetworkFailoverRule
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.BuildConfig
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class VODPlayRequestBuilder(private val context: Context, val productName:ProductName, val productVersion:ProductVersion)
{
    /**
     * May still be null when passed on to each vpid if `with(MediaSelectorClient)` was never
     * called.
     */
    private var mediaSelectorClient: MediaSelectorClient? = null
    private var authenticationProvider: AuthenticationProvider? = null
    /**
     * These four lateinit fields are filled lazily in forVpid unless set earlier through the
     * matching internal `with`.
     */
    private lateinit var mediaDecoderFactory: MediaDecoderFactory
    private lateinit var mediaContentIdentifierFactory: MediaContentIdentifierFactory
    private lateinit var mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory
    private lateinit var playbackConfigAdapter: PlaybackConfigAdapter

    private val exoPlayerVersionLabel = "exoplayerVersion"

    /**
     * The user agent is built from the product name and version as strings, and the media selector
     * client is read at call time.
     */
    fun createVpid(id: String): MediaContentVpid
    {
        return MediaContentVpid(
          id,
          UserAgent(productName.toString(), productVersion.toString()),
          mediaSelectorClient = mediaSelectorClient
        )
    }

    /**
     * Reads playbackConfigAdapter, so it throws UninitializedPropertyAccessException if called
     * before forVpid or `with(PlaybackConfigAdapter)`. The result holds the five fixed entries
     * plus ConfigServiceIsOn as "true" or "false", six entries in all.
     */
    fun buildMetadata() : MutableList<PlayRequestMetadatum>{
        val requestMetadata = mutableListOf<PlayRequestMetadatum>()

        val playRequestMetaData =
            listOf(
                PlayRequestMetadatum("DashVideoOnDemandPlayRequestBuilder", "4.2.2"),
                PlayRequestMetadatum(exoPlayerVersionLabel, BuildConfig.EXO_PRODUCT_VERSION),
                PlayRequestMetadatum(BuildConfig.PRODUCT_NAME, BuildConfig.PRODUCT_VERSION),
                PlayRequestMetadatum("MediaSelectorClient", "8.0.0"),
                PlayRequestMetadatum("ConfigService", "3.1.5")
            )
        requestMetadata.addAll(playRequestMetaData)

        // Add whether the remote config flag is on or off.
        requestMetadata.add(PlayRequestMetadatum("ConfigServiceIsOn", playbackConfigAdapter.config().isOn().toString()))
        return requestMetadata
    }

    fun createAuthenticatedVpid(id: String):MediaContentVpid
    {
        // The failover rule is injected before the authentication provider is set, and that
        // provider may be null.
        val vpid = createVpid(id)
        AndroidNetworkFailoverRule.injectIntoMediaContentIdentifier(vpid, context)
        vpid.setAuthenticationProvider(authenticationProvider)
        return vpid
    }

    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder
    {
        if(!::mediaContentIdentifierFactory.isInitialized)
        {
            // The default factory calls createAuthenticatedVpid on each create, so it uses
            // whichever selector client and authentication provider are set at that moment.
            mediaContentIdentifierFactory = object : MediaContentIdentifierFactory {
                override fun create(id: String): MediaContentIdentifier {
                    return createAuthenticatedVpid(id)
                }
            }
        }

        if(!::mediaDecoderFactory.isInitialized)
        {
            // The main decoder factory uses DASH, while the creator factory's fallback below uses
            // progressive transfer.
            mediaDecoderFactory = VODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Dash))
        }
        if(!::playbackConfigAdapter.isInitialized){
            playbackConfigAdapter =
                PlaybackConfigServiceAdapter(context)
        }

        if(!::mediaContentIdentifierCreatorFactory.isInitialized)
        {
            val progressiveDecoderFactory =  VODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive))
            mediaContentIdentifierCreatorFactory = DefaultMediaContentIdentifierCreatorFactory(progressiveDecoderFactory)
        }

        // The identifier is created anew on every call. buildMetadata runs only after the config
        // adapter has been ensured above.
        return PlayRequest.create(
                mediaContentIdentifierCreatorFactory.create(
                        mediaDecoderFactory,
                        mediaContentIdentifierFactory.create(vpid),
                        productName.toString(),
                        productVersion.toString()
                ),
                MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.VIDEO,
                avStatisticsProvider)
                .with(DecoderLibraryName("DashVideoOnDemandMediaDecoder"))
                .with(DecoderLibraryVersion("3.2.2"))
                .with(buildMetadata())
    }

    /**
     * Returns this for chaining. Overloads are chosen by argument type, and a later call replaces
     * the earlier value.
     */
    fun with(mediaSelectorClient: MediaSelectorClient) : VODPlayRequestBuilder
    {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    fun with(authenticationProvider: AuthenticationProvider) : VODPlayRequestBuilder
    {
        this.authenticationProvider = authenticationProvider
        return this
    }

    internal fun with(playbackConfigAdapter: PlaybackConfigAdapter): VODPlayRequestBuilder {
        this.playbackConfigAdapter = playbackConfigAdapter
        return this
    }

    internal fun with(mediaContentIdentifierFactory: MediaContentIdentifierFactory) : VODPlayRequestBuilder
    {
        this.mediaContentIdentifierFactory = mediaContentIdentifierFactory
        return this
    }

    internal fun with(mediaContentIdentifierCreatorFactory: MediaContentIdentifierCreatorFactory) : VODPlayRequestBuilder
    {
        this.mediaContentIdentifierCreatorFactory = mediaContentIdentifierCreatorFactory
        return this
    }

    internal fun with(mediaDecoderFactory: MediaDecoderFactory) : VODPlayRequestBuilder
    {
        this.mediaDecoderFactory = mediaDecoderFactory
        return this
    }
}
