/*
 * Turns a video's identifiers and display options into a play request builder for the player.
 * createPlayRequests fetches a media selector configuration asynchronously, wraps the vpid with a
 * client built from it, and hands off to buildPlayRequest. That method attaches a poster image,
 * the media and AV types, a statistics provider, center-fit playback mode and an optional theme.
 */
package uk.co.quarator.rubik.videowall.smp.media

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.SMPTheme
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

class SMPPlayRequestCreator @Inject constructor(private val imageTransformer: ImageTransformer,
                                                private val configurationProvider: SMPMediaSelectorConfigurationProvider,
                                                private val statsProvider: AVStatisticsProviderFactory) {

	fun createPlayRequests(posterId: String,
			   			   imageSize: Int,
			   			   vpid: String,
			   			   episodePid: String,
			   			   isSimulcast: Boolean,
			   			   isVideo: Boolean,
			   			   theme: SMPTheme?,
						   mediaName: String?): Observable<PlayRequestBuilder> {

		// Subscription happens on the io scheduler and the map runs on the Android main thread, so
		// the builder is created there; each configuration emitted yields one builder, and errors
		// from the configuration pass straight through.
		return configurationProvider
				.createConfiguration()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(Function{config: SMPMediaSelectorConfiguration ->

					val mediaContentVpid = buildMediaSelectorClient(config).let {
						MediaContentVpid(vpid, it)
					}

					buildPlayRequest(posterId, vpid, episodePid, imageSize, mediaContentVpid, isSimulcast, isVideo, theme, mediaName)
				})
	}

	private fun buildPlayRequest(posterId: String,
								 vpid: String,
								 episodePid: String,
								 imageSize: Int,
								 identifier: MediaContentIdentifier,
								 isSimulcast: Boolean,
								 isVideo: Boolean,
								 theme: SMPTheme?,
								 mediaName: String?) : PlayRequestBuilder {

		// The poster id and the requested image size go to the transformer, which produces the
		// poster URL.
		val posterUrlString = imageTransformer.transform(posterId, imageSize, null)
		val smpImage = MediaContentHoldingImage(posterUrlString)

		// For example, isSimulcast=true and isVideo=false give SIMULCAST and AUDIO; the same two
		// values go to both the request and the statistics provider, so they always agree.
		val mediaType = if(isSimulcast) MediaMetadata.MediaType.SIMULCAST else MediaMetadata.MediaType.ONDEMAND
		val avType = if(isVideo) MediaMetadata.MediaAvType.VIDEO else MediaMetadata.MediaAvType.AUDIO

		val playRequest = PlayRequest
				.create(identifier,
						mediaType,
						avType,
						statsProvider.newInstance(vpid, episodePid,
								mediaName,
								mediaType,
								avType, null))
				.with(smpImage)
				.with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)

		// A null theme leaves the builder without one.
		theme?.run {
			playRequest.with(this)
		}

		return playRequest
	}

	private fun buildMediaSelectorClient(configuration: SMPMediaSelectorConfiguration): MediaSelectorClient {
		return MediaSelectorClient.MediaSelectorClientBuilder().withConfiguration(configuration).build()
	}
}
