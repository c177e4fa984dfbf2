/*
 * The constant below does two jobs: it is the name matched against the media selector's transfer
 * format, and the tag stamped on every URL this class makes, which later picks the decoder URL
 * type.
 */
package uk.co.quarator.smpan.media.resolution;

import android.content.Context;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.playback.exo.DashTrackRendererBuilder;
import uk.co.quarator.smpan.playback.exo.LooperProvider;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;

/**
 * DASH connections ("dash"): the manifest URL, played by the DASH renderer builder.
 */
final class DashPlayableContent implements PlayableContent {

    /**
     * Must match the media selector's string exactly. ResolvedContentUrlConverter also checks for
     * "dash" to choose a DASH decoder URL, so the two must stay equal.
     */
    private static final String TRANSPORT_FORMAT = "dash";

    @Override
    public String getTransportFormat() {
        return TRANSPORT_FORMAT;
    }

    @Override
    public ResolvedContentUrl createContentUrlForTransportFormat(BBCMediaItemConnection connection, String subtitleURL) {
        // The connection's href is used as the manifest URL unchanged; the subtitle URL is passed
        // through as given.
        return new ResolvedContentUrl(connection.getHref(), subtitleURL, TRANSPORT_FORMAT);
    }

    @Override
    public TrackRendererBuilder createTrackRendererBuilder(Context appContext, UserAgent userAgent) {
        // Each call builds a new builder, with a new LooperProvider, so DASH renderer events are
        // delivered on the main looper.
        return new DashTrackRendererBuilder(appContext, userAgent, new LooperProvider());
    }
}
