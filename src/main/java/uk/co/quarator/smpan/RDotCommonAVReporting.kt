/*
 * Builds one reporting URL per playback event (intent to play, first play, heartbeat, stop and
 * error) and hands it to the sender as a java.net.URL. Each track method first advances the
 * session information provider and only then reads the session and event IDs from it, so the order
 * of those calls decides which IDs appear in the path. intentToPlay starts a new session, and
 * every other method starts a new event within the current one. Values from the heartbeat pass
 * through the private helpers, which turn missing or empty values into a dash so that every path
 * segment keeps its position. The base URL is shared state, and overrideBaseUrl replaces it for
 * all later calls.
 */
package uk.co.quarator.smpan

import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryNameUnknown
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersionUnknown
import uk.co.quarator.smpan.avmonitoring.SessionInformationProvider
import uk.co.quarator.smpan.avmonitoring.rdot.Sender
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat

/**
 * Each override fills a slash-separated template with String.format, so the order of the format
 * arguments must match the positions of the segments in the template.
 */
@SMPUnpublished
class RDotCommonAVReporting(
    private val sender: Sender,
    private val sessionInformationProvider: SessionInformationProvider,
    playerName: String,
    playerVersion: String
) : CommonAvReporting {

    /**
     * The player name and version appear in every URL, and an empty string for either is stored as
     * a dash.
     */
    private var playerName: String = playerName.orDash()
    private var playerVersion: String = playerVersion.orDash()

    /**
     * The templates read this field at call time, so after overrideBaseUrl every URL built uses
     * the new value.
     */
    private var baseUrl: String = BASE_URL

    private companion object {
        private const val BASE_URL = "https://r.reporting.example"
        /**
         * Stands in for any unknown or empty value, so that a segment is never left blank and the
         * later segments do not shift.
         */
        private const val VALUE_UNKNOWN = "-"
    }

    override fun trackIntentToPlay(
        vpid: MediaContentIdentifier,
        mediaSet: MediaContentMediaSet?,
        avType: MediaMetadata.MediaAvType,
        mediaType: MediaMetadata.MediaType,
        vararg extendedReportingMetrics: CommonAvReporting.ExtendedReportingMetric
    ) {
        // The session is started before the IDs are read, so the session and event IDs below
        // belong to the new session.
        sessionInformationProvider.newSessionStarted()
        val eventID = sessionInformationProvider.getEventID()
        val sessionID = sessionInformationProvider.getIdentifier()
        val avTypeString = avTypeName(avType)
        val format = mediaTypeName(mediaType)
        val media_set = mediaSetName(mediaSet)

        try {
            // Literal dashes mark fields this event does not report. The nine placeholders take,
            // in order, the base URL, player name, player version, session ID, event ID, AV type,
            // media type, media set and vpid.
            var intentToPlayUrl = "%s/p/av/0/-/-/-/%s/%s/%s/%s/-/-/-/%s/%s/%s/%s"
                    .format(
                            baseUrl,
                            playerName,
                            playerVersion,
                            sessionID,
                            eventID,
                            avTypeString,
                            format,
                            media_set,
                            vpid
                    )

            val sb = StringBuilder(intentToPlayUrl)
            // Each extended metric adds a key segment and then a value segment after the vpid. For
            // example, key a with value b appends /a/b, and with no metrics the URL ends at the
            // vpid.
            for (metric in extendedReportingMetrics){
                sb.append("/%s/%s".format(metric.key, metric.value))
            }
            intentToPlayUrl = sb.toString()
            sender.send(URL(intentToPlayUrl))
        } catch (exception: MalformedURLException) {
            exception.printStackTrace()
        }
    }

    override fun trackPlaySuccess(heartBeat: HeartBeat, vararg varArgs: CommonAvReporting.ExtendedReportingMetric) {
        // This starts a new event within the current session, so the event ID read next belongs to
        // this play-success report.
        sessionInformationProvider.newEventWithinSessionStarted()

        val eventID = sessionInformationProvider.getEventID()
        val vpid = heartBeat.vpid
        val mediaSet = mediaSetName(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)
        val plat = describeContentSupplier(heartBeat)
        val tled = describeTransferFormat(heartBeat)
        val sessionID = sessionInformationProvider.getIdentifier()

        val decoderMediaName: DecoderLibraryName? = heartBeat.decoderLibraryName
        val decoderMediaVersion: DecoderLibraryVersion? = heartBeat.decoderLibraryVersion

        try {
            // The heartbeat must carry both decoder library fields. An unknown library is
            // expressed by the Unknown variants, which the helpers turn into a dash.
            val libraryName = libraryNameString(decoderMediaName!!)
            val libraryVersion = libraryVersionString(decoderMediaVersion!!)

            // The trailing slash leaves room for an optional mediation time to be appended as the
            // final segment.
            val firstPlayUrl = "%s/ps/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/".format(baseUrl,
                    libraryName,
                    libraryVersion,
                    playerName,
                    playerVersion,
                    sessionID,
                    eventID,
                    plat,
                    tled,
                    avType,
                    mediaType,
                    mediaSet,
                    vpid
            )

            // Only the first extended metric is checked, and only a key of mediationTime counts.
            // Its value alone is appended, without the key, so a value of 1200 turns .../vpid/
            // into .../vpid/1200.
            var firstPlayUrlStr = if (varArgs.isNotEmpty() && varArgs[0].key == "mediationTime") {
                firstPlayUrl.plus(varArgs[0].value)
            } else firstPlayUrl

            sender.send(URL(firstPlayUrlStr))
        } catch (exception: MalformedURLException) {
            exception.printStackTrace()
        }
    }

    override fun trackStop(heartbeat: HeartBeat) {
        sessionInformationProvider.newEventWithinSessionStarted()

        val eventId = sessionInformationProvider.getEventID()
        val sessionId = sessionInformationProvider.getIdentifier()
        val supplier = describeContentSupplier(heartbeat)
        val transferFormat = describeTransferFormat(heartbeat)
        val avType = avTypeName(heartbeat.avType)
        val mediaType = mediaTypeName(heartbeat.mediaType)
        val mediaSet = mediaSetName(heartbeat.mediaSet)
        val vpid = heartbeat.vpid
        // A missing buffering count or duration defaults to zero here, whereas trackHeartbeat
        // reports a dash for the same case.
        val numBuffered = heartbeat.bufferingEvents ?: 0
        val totalSecondsBuffered = heartbeat.bufferDuration ?: 0f

        // Locale.UK makes %.1f print a dot as the decimal separator whatever the device locale is.
        // For example, 2.36 seconds of buffering prints as 2.4.
        val stopUrl = ("%s/s/av/0/-/-/-/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/-/-/-/" +
                "%s/%.1f/-/-").format(Locale.UK,
                baseUrl,
                playerName,
                playerVersion,
                sessionId,
                eventId,
                supplier,
                transferFormat,
                avType,
                mediaType,
                mediaSet,
                vpid,
                numBuffered,
                totalSecondsBuffered)

        sender.send(URL(stopUrl))
    }

    override fun trackHeartbeat(heartBeat: HeartBeat) {
        sessionInformationProvider.newEventWithinSessionStarted()

        val eventID = sessionInformationProvider.getEventID()
        val vpid = heartBeat.vpid
        val mediaSet = mediaSetName(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)

        val plat = describeContentSupplier(heartBeat)
        val tled = describeTransferFormat(heartBeat)
        val playhead = heartBeat.mediaProgress
        // The playhead and end time in milliseconds become seconds with one decimal place. For
        // example, 12345 ms becomes 12.3 and 90000 ms becomes 90.0.
        val played = formatSeconds(playhead.positionInMilliseconds)
        val mediaLengthAsSeconds = formatSeconds(playhead.endTimeInMilliseconds)
        val sessionID = sessionInformationProvider.getIdentifier()
        val processedBitrate = describeBitrate((heartBeat))
        val decoderMediaName: DecoderLibraryName? = heartBeat.decoderLibraryName
        val decoderMediaVersion: DecoderLibraryVersion? = heartBeat.decoderLibraryVersion
        val bufferingEvents = heartBeat.bufferingEvents?.toString() ?: VALUE_UNKNOWN
        // The duration is rounded to whole seconds, and roundToInt rounds 2.5 up to 3. A missing
        // count or duration becomes a dash.
        val totalSecondsBuffered = heartBeat.bufferDuration?.roundToInt()?.toString() ?: VALUE_UNKNOWN

        try {
            val libraryName = libraryNameString(decoderMediaName!!)
            val libraryVersion = libraryVersionString(decoderMediaVersion!!)

            // Besides the fields shared with first play, this template carries the bitrate,
            // buffering count, buffered seconds, played position and media length, in that order.
            val url = ("%s/i/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/" +
                    "%s/-/%s/%s/%s/-/%s/%s/").format(baseUrl,
                    libraryName,
                    libraryVersion,
                    playerName,
                    playerVersion,
                    sessionID,
                    eventID,
                    plat,
                    tled,
                    avType,
                    mediaType,
                    mediaSet,
                    vpid,
                    processedBitrate,
                    bufferingEvents,
                    totalSecondsBuffered,
                    played,
                    mediaLengthAsSeconds)

            sender.send(URL(url))
        } catch (exception: MalformedURLException) {
            exception.printStackTrace()
        }
    }

    override fun trackError(heartBeat: HeartBeat, smpError: SMPError) {

        sessionInformationProvider.newEventWithinSessionStarted()

        val eventID = sessionInformationProvider.getEventID()
        val vpid = heartBeat.vpid
        val mediaSet = mediaSetName(heartBeat.mediaSet)
        val avType = avTypeName(heartBeat.avType)
        val mediaType = mediaTypeName(heartBeat.mediaType)
        val smpErrorId = smpError.id()

        val plat = describeContentSupplier(heartBeat)
        // The fallback wraps a dash. The object itself is passed to %s, so the URL carries its
        // toString.
        val tled = heartBeat.resolvedTransferFormat ?: ResolvedTransferFormat(VALUE_UNKNOWN)
        // For errors, the played position and media length are fixed at 0.0 rather than read from
        // the heartbeat.
        val played = "0.0"
        val mediaLengthAsSeconds = "0.0"
        val sessionID = sessionInformationProvider.getIdentifier()
        val processedBitrate = describeBitrate((heartBeat))
        // Each run of non-word characters collapses to one tilde so the message fits in a single
        // path segment, and an empty message becomes a dash. For example, "Network error: 404"
        // becomes Network~error~404.
        val sanitizedErrorMessage = sanitize(smpError.message()).orDash()
        val decoderMediaName: DecoderLibraryName? = heartBeat.decoderLibraryName
        val decoderMediaVersion: DecoderLibraryVersion? = heartBeat.decoderLibraryVersion

        try {
            val libraryName = libraryNameString(decoderMediaName!!)
            val libraryVersion = libraryVersionString(decoderMediaVersion!!)

            val url = ("%s/e/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/" +
                    "%s/-/%s/-/-/-/%s/%s/%s/%s/").format(baseUrl,
                    libraryName,
                    libraryVersion,
                    playerName,
                    playerVersion,
                    sessionID,
                    eventID,
                    plat,
                    tled,
                    avType,
                    mediaType,
                    mediaSet,
                    vpid,
                    processedBitrate,
                    played,
                    mediaLengthAsSeconds,
                    smpErrorId,
                    sanitizedErrorMessage)

            sender.send(URL(url))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

    }

    /**
     * Override the default base url.
     *
     * @param baseUrl to use for reporting endpoint
     */
    fun overrideBaseUrl(baseUrl: String) {
        // The value is not checked here. A value that is not a valid URL only shows up when a
        // later track method builds its URL.
        this.baseUrl = baseUrl
    }

    private fun describeContentSupplier(heartBeat: HeartBeat): String {
        return heartBeat.resolvedContentSupplier.orEmptyValue
    }

    private fun describeTransferFormat(heartBeat: HeartBeat): String {
        return heartBeat.resolvedTransferFormat.orEmptyValue
    }

    private fun describeBitrate(heartBeat: HeartBeat): String {
        val bitrate = heartBeat.totalBitrate
        // A null bitrate and a bitrate of zero kilobits per second are both reported as a dash, so
        // a zero rate never appears in the URL.
        return if (bitrate != null && bitrate.toKilobitsPerSecond() != 0) {
            bitrate.toKilobitsPerSecond().toString()
        } else VALUE_UNKNOWN
    }

    private fun mediaSetName(mediaSet: MediaContentMediaSet?): String {
        val value = mediaSet?.toString() ?: VALUE_UNKNOWN
        // A media set whose string form is empty is treated the same as a null one.
        return if (value.isEmpty()) VALUE_UNKNOWN else value
    }

    private fun mediaTypeName(mediaType: MediaMetadata.MediaType): String {
        // Only ONDEMAND maps to ondemand, and every other media type is reported as live.
        return when (mediaType) {
            MediaMetadata.MediaType.ONDEMAND -> "ondemand"
            else -> "live"
        }
    }

    private fun avTypeName(avType: MediaMetadata.MediaAvType): String {
        // Only AUDIO maps to audio, and any other AV type is reported as video.
        return when (avType) {
            MediaMetadata.MediaAvType.AUDIO -> "audio"
            else -> "video"
        }
    }

    /**
     * Dividing by 1000.0 keeps the fraction. The pattern #.# with at least one fraction digit then
     * yields exactly one decimal, rounded half-up, with a dot separator taken from the UK symbols.
     */
    private fun formatSeconds(timeInMillis: Long): String {
        val timeAsDouble = timeInMillis / 1000.0
        val twoDP = DecimalFormat("#.#", DecimalFormatSymbols(Locale.UK))
        twoDP.roundingMode = RoundingMode.HALF_UP
        twoDP.minimumFractionDigits = 1

        return twoDP.format(timeAsDouble)
    }

    private fun sanitize(errorMessage: String): String {
        // \W matches any character other than a letter, digit or underscore.
        return errorMessage.replace("\\W+".toRegex(), "~")
    }

    private fun libraryNameString(decoderLibraryName: DecoderLibraryName): String {
        // The Unknown variant maps to a dash, and any other name is reported by its value as it
        // is.
        return when (decoderLibraryName) {
            is DecoderLibraryNameUnknown -> VALUE_UNKNOWN
            else -> decoderLibraryName.value
        }
    }

    private fun libraryVersionString(decoderLibraryVersion: DecoderLibraryVersion): String {
        // The Unknown variant maps to a dash, and any other version is reported by its value as it
        // is.
        return when (decoderLibraryVersion) {
            is DecoderLibraryVersionUnknown -> VALUE_UNKNOWN
            else -> decoderLibraryVersion.value
        }
    }

    private fun String.orDash(): String {
        return if (this.isEmpty()) VALUE_UNKNOWN else this
    }

    private val ResolvedContentSupplier?.orEmptyValue: String
        get() {
            val value = this?.toString()
            // Both a null supplier and an empty toString become a dash.
            return if (value.isNullOrEmpty()) VALUE_UNKNOWN else value
        }

    private val ResolvedTransferFormat?.orEmptyValue: String
        get() {
            val value = this?.toString()
            // Both a null transfer format and an empty toString become a dash.
            return if (value.isNullOrEmpty()) VALUE_UNKNOWN else value
        }
}
