/*
 * Reports playback telemetry as GET-style URLs handed to a Sender. Each track method builds a
 * slash-separated path under baseUrl, with a letter segment for the kind of event ("p" intent to
 * play, "ps" play success, "i" heartbeat, "e" error), and puts "-" in any slot with no value. Only
 * trackIntentToPlay starts a new session. Heartbeat, error and play-success reports reuse the
 * identifier from the latest call to trackIntentToPlay.
 */
package uk.co.quarator.smpan.avmonitoring.rdot;

import androidx.annotation.NonNull;

import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import uk.co.quarator.smpan.avmonitoring.CommonAvReporting;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryNameUnknown;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersionUnknown;
import uk.co.quarator.smpan.avmonitoring.HeartBeat;
import uk.co.quarator.smpan.avmonitoring.SessionIdentifierProvider;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public class RDotCommonAVReporting implements CommonAvReporting {

    private final Sender sender;
    /**
     * Every URL is formatted as baseUrl followed by "/", so a base that ends in a slash yields a
     * double slash.
     */
    private String baseUrl = "https://telemetry.example";
    /**
     * Stays "-" when the client name is empty, so no path segment is left blank. clientName must
     * be non-null, because isEmpty is called on it.
     */
    private String playerName = "-";
    private String playerVersion = "-";
    private final SessionIdentifierProvider sessionIdentifierProvider;

    public RDotCommonAVReporting(Sender sender, SessionIdentifierProvider sessionIdentifierProvider, String clientName, String clientVersion) {
        this.sender = sender;
        this.sessionIdentifierProvider = sessionIdentifierProvider;
        if (!clientName.isEmpty()){
            playerName = clientName;
        }
        if (!clientVersion.isEmpty()){
            playerVersion = clientVersion;
        }
    }

    // Collapses every run of non-word characters into "~" so the message fits in a URL path segment
    private String escapeErrorMessage(String errorString) {
        // For example, "Decoder failed: 404" becomes "Decoder~failed~404", because ": " is one run
        // of non-word characters.
        return errorString.replaceAll("\\W+","~");
    }

    @NonNull
    private String getAVTypeAsString(MediaMetadata.MediaAvType mediaAvType) {
        // Any value other than AUDIO, null included, is reported as video.
        return mediaAvType == MediaMetadata.MediaAvType.AUDIO ? "audio" : "video";
    }

    @NonNull
    private String getMediaBitrateAsString(HeartBeat heartBeat) {
        MediaBitrate totalBitrateKbps = heartBeat.getTotalBitrate();
        // A missing or zero bitrate is sent as "-" instead of a zero.
        if (totalBitrateKbps == null || totalBitrateKbps.bitrate() == 0){
            return "-";
        }
        return totalBitrateKbps.toString();
    }

    @NonNull
    private String getMediaTypeAsString(MediaMetadata.MediaType mediaType) {
        // Any value other than ONDEMAND, null included, is reported as live.
        return mediaType == MediaMetadata.MediaType.ONDEMAND ? "ondemand" : "live";
    }

    private String getTimeString(long positionInMilliseconds) {
        // Locale.UK fixes "." as the decimal separator whatever the device locale. With HALF_UP
        // and exactly one fraction digit, 1250 ms gives "1.3" and 2000 ms gives "2.0".
        DecimalFormat dformat = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.UK));
        dformat.setRoundingMode(RoundingMode.HALF_UP);
        dformat.setMinimumFractionDigits(1);
        return dformat.format(positionInMilliseconds/1000d);
    }

    private String unknownDecoderNameRdotConversion(DecoderLibraryName decoderLibraryName){
        // Only the Unknown subclass maps to "-". Every other name is sent as its value.
        if (decoderLibraryName instanceof DecoderLibraryNameUnknown){
            return "-";
        }
        return decoderLibraryName.value;
    }

    private String unknownDecoderVersionRdotConversion(DecoderLibraryVersion decoderLibraryVersion){
        if (decoderLibraryVersion instanceof DecoderLibraryVersionUnknown){
            return "-";
        }
        return decoderLibraryVersion.value;
    }

    /**
     * Not validated here. A base that makes an invalid URL only surfaces as a caught
     * MalformedURLException in the track methods, and nothing is sent.
     */
    public void overrideBaseUrl(String overrideBaseUrl) {
        baseUrl = overrideBaseUrl;
    }


    @Override
    public void trackError(HeartBeat heartBeat, SMPError smpError) {
        MediaContentIdentifier vpid = heartBeat.getVpid();
        String avType = getAVTypeAsString(heartBeat.getAvType());
        String mediaType = getMediaTypeAsString(heartBeat.getMediaType());
        ResolvedTransferFormat resolvedTransferFormat = heartBeat.getResolvedTransferFormat();
        // A null format is replaced by one built from "-", so the slot still holds a placeholder.
        if (resolvedTransferFormat == null) {
            resolvedTransferFormat = new ResolvedTransferFormat("-");
        }
        String sessionIdentifier = sessionIdentifierProvider.getIdentifier();
        ResolvedContentSupplier resolvedContentSupplier = heartBeat.getResolvedContentSupplier();
        // An empty string form is treated like null, because an empty value would leave a blank
        // segment.
        if (resolvedContentSupplier == null || resolvedContentSupplier.toString().isEmpty()) {
            resolvedContentSupplier = new ResolvedContentSupplier("-");
        }
        String decodedBitrate = getMediaBitrateAsString(heartBeat);
        String errorMessage = smpError.message();
        // smpError.message() must be non-null. An empty message is sent as "-", and any other
        // message is escaped so it stays within one path segment.
        errorMessage = (errorMessage.isEmpty()) ? "-" :  escapeErrorMessage(errorMessage);
        DecoderLibraryName decoderLibraryName = heartBeat.getDecoderLibraryName();
        DecoderLibraryVersion decoderLibraryVersion = heartBeat.getDecoderLibraryVersion();
        try {
            // Uses the same slot layout as the heartbeat URL. Both position slots are fixed at
            // "0.0", and the error id and escaped message are appended as two extra trailing
            // segments.
            sender.send(new URL(String.format("%s/e/av/0/-/%s/%s/%s/%s/%s/-/-/%s/%s/%s/%s/-/%s/-/%s/-/-/-/%s/%s/%s/%s/",
                    baseUrl,
                    unknownDecoderNameRdotConversion(decoderLibraryName),
                    unknownDecoderVersionRdotConversion(decoderLibraryVersion),
                    playerName,
                    playerVersion,
                    sessionIdentifier,
                    resolvedContentSupplier,
                    resolvedTransferFormat,
                    avType,
                    mediaType,
                    vpid,
                    decodedBitrate,
                    "0.0",
                    "0.0",
                    smpError.id(),
                    errorMessage
            )));
        } catch (MalformedURLException e) {
            // A malformed URL drops this report: the stack trace is printed and no exception
            // reaches the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void trackHeartbeat(HeartBeat heartBeat) {
        MediaContentIdentifier vpid = heartBeat.getVpid();
        String avType = getAVTypeAsString(heartBeat.getAvType());
        String mediaType = getMediaTypeAsString(heartBeat.getMediaType());
        ResolvedContentSupplier supplier = heartBeat.getResolvedContentSupplier();
        String contentSupplier = (supplier==null || supplier.toString().length() == 0) ? "-" : heartBeat.getResolvedContentSupplier().toString();
        ResolvedTransferFormat resolvedTransferFormat = heartBeat.getResolvedTransferFormat();
        MediaProgress progress = heartBeat.getMediaProgress();
        // Positions are sent in seconds with one decimal, for example 61049 ms becomes "61.0".
        String projectedPosition = getTimeString(progress.getPositionInMilliseconds());
        String projectedFinishedTime = getTimeString(progress.getEndTimeInMilliseconds());
        String sessionIdentifier = sessionIdentifierProvider.getIdentifier();
        String decodedBitrate = getMediaBitrateAsString(heartBeat);
        DecoderLibraryName decoderLibraryName = heartBeat.getDecoderLibraryName();
        DecoderLibraryVersion decoderLibraryVersion = heartBeat.getDecoderLibraryVersion();
        try {
            // Matches the error URL up to the bitrate. The two "0.0" slots there carry the
            // projected position and end time here, and there are no error segments.
            String url = String.format("%s/i/av/0/-/%s/%s/%s/%s/%s/-/-/%s/%s/%s/%s/-/%s/-/%s/-/-/-/%s/%s/",
                    baseUrl,
                    unknownDecoderNameRdotConversion(decoderLibraryName),
                    unknownDecoderVersionRdotConversion(decoderLibraryVersion),
                    playerName,
                    playerVersion,
                    sessionIdentifier,
                    contentSupplier,
                    resolvedTransferFormat,
                    avType,
                    mediaType,
                    vpid,
                    decodedBitrate,
                    projectedPosition,
                    projectedFinishedTime
            );
            sender.send(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackIntentToPlay(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType) {
        // The session is advanced before its identifier is read, so this URL and the later reports
        // share the new identifier.
        sessionIdentifierProvider.newSessionStarted();
        String sessionIdentifier = sessionIdentifierProvider.getIdentifier();
        String avTypeString = getAVTypeAsString(avType);
        String mediaTypeString = getMediaTypeAsString(mediaType);
        try {
            // Decoder, supplier, transfer format and bitrate are not known before playback, so
            // their slots are sent as "-".
            String url = String.format("%s/p/av/0/-/-/-/%s/%s/%s/-/-/-/-/%s/%s/-/%s/",
                    baseUrl,
                    playerName,
                    playerVersion,
                    sessionIdentifier,
                    avTypeString,
                    mediaTypeString,
                    vpid);
            sender.send(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackPlaySuccess(HeartBeat heartBeat) {

        MediaContentIdentifier vpid = heartBeat.getVpid();
        String avTypeString = getAVTypeAsString(heartBeat.getAvType());
        String mediaTypeString = getMediaTypeAsString(heartBeat.getMediaType());
        String contentSupplier = heartBeat.getResolvedContentSupplier().toString();
        // An empty supplier is sent as "-" to keep the segment non-blank.
        contentSupplier = (contentSupplier.length() == 0) ? "-" : contentSupplier;
        ResolvedTransferFormat resolvedTransferFormat = heartBeat.getResolvedTransferFormat();
        String sessionIdentifier = sessionIdentifierProvider.getIdentifier();
        DecoderLibraryName decoderLibraryName = heartBeat.getDecoderLibraryName();
        DecoderLibraryVersion decoderLibraryVersion = heartBeat.getDecoderLibraryVersion();
        try {
            // Shares the heartbeat layout up to vpid and stops there, with no bitrate or position
            // segments.
            String url = String.format("%s/ps/av/0/-/%s/%s/%s/%s/%s/-/-/%s/%s/%s/%s/-/%s/",
                    baseUrl,
                    unknownDecoderNameRdotConversion(decoderLibraryName),
                    unknownDecoderVersionRdotConversion(decoderLibraryVersion),
                    playerName,
                    playerVersion,
                    sessionIdentifier,
                    contentSupplier,
                    resolvedTransferFormat,
                    avTypeString,
                    mediaTypeString,
                    vpid
            );
            sender.send(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

}
