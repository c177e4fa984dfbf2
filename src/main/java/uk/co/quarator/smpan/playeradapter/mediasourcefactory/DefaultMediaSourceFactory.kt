/*
 * Decides how subtitles are delivered and wires them into media source factories. A URI is
 * classified as segmented DASH or plain TTML. A DASH factory can be given the caption-injecting
 * manifest parser. Any factory can be wrapped so that each source it creates plays alongside a
 * side-loaded subtitle file.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import uk.co.quarator.smpan.playeradapter.SubtitleTransferFormat

/**
 * Checks run in order on substrings found anywhere in the string, so a URI containing both .m4s
 * and .xml is Dash, and a null URI or one with neither gives null.
 */
fun subtitleFormatFromUri(subtitleUri: String?): SubtitleTransferFormat? {
    if(subtitleUri == null) {
        return null
    }

    if(subtitleUri.contains(".m4s")) {
        return SubtitleTransferFormat.Dash
    }

    if(subtitleUri.contains(".xml") or subtitleUri.contains(".ttml")) {
        return SubtitleTransferFormat.Plain
    }

    return null
}

/**
 * Mutates the same factory and returns it, so the call can be chained.
 */
fun DashMediaSource.Factory.withCaptionsParser(segmentTemplate: String): DashMediaSource.Factory {
    setManifestParser(AddsCaptionsAdaptationSet(segmentTemplate))
    return this
}

fun MediaSource.Factory.withSideloadedPlainSubtitles(subtitleUri: String, dataSourceFactory: DefaultDataSource.Factory): MediaSource.Factory {
    return object: MediaSource.Factory {
        override fun createMediaSource(mediaItem: MediaItem): MediaSource {
            // Because load errors are not treated as end of stream, a failed subtitle load
            // surfaces as an error instead of quietly ending the text track.
            val subtitleMediaSourceFactory = SingleSampleMediaSource
                .Factory(dataSourceFactory)
                .setTreatLoadErrorsAsEndOfStream(false)

            val subtitlesUri = Uri.parse(subtitleUri)

            val dashMediaSource = this@withSideloadedPlainSubtitles.createMediaSource(mediaItem)

            // The subtitle is declared as TTML with an undetermined language and is selected by
            // default.
            val subtitles = MediaItem.Subtitle(subtitlesUri,  "application/ttml+xml", "und", C.SELECTION_FLAG_DEFAULT)

            val subtitlesMediaSource = subtitleMediaSourceFactory.createMediaSource(subtitles, C.TIME_UNSET)

            // The wrapped factory's source and the subtitle source play together as one merged
            // source.
            return MergingMediaSource(dashMediaSource, subtitlesMediaSource)
        }

        /**
         * Configuration calls are forwarded to the wrapped factory, which builds the main source.
         */
        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory = this@withSideloadedPlainSubtitles.setDrmSessionManagerProvider(drmSessionManagerProvider)

        override fun getSupportedTypes(): IntArray = this@withSideloadedPlainSubtitles.supportedTypes

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory = this@withSideloadedPlainSubtitles.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
    }
}
