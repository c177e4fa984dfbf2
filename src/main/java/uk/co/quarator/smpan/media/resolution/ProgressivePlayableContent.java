/*
 * Pairs the media selector's "plain" transfer format with a content URL maker and the progressive
 * renderer builder.
 */
package uk.co.quarator.smpan.media.resolution;

import android.content.Context;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.playback.exo.ProgressiveTrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;

/**
 * Progressive connections ("plain", a single media file such as an MP4), played by the progressive
 * renderer builder.
 */
final class ProgressivePlayableContent implements PlayableContent {

    /**
     * The converter sends every format other than "dash" to a progressive decoder URL, so "plain"
     * URLs reach the progressive builder.
     */
    private static final String TRANSPORT_FORMAT = "plain";

    @Override
    public String getTransportFormat() {
        return TRANSPORT_FORMAT;
    }

    @Override
    public ResolvedContentUrl createContentUrlForTransportFormat(BBCMediaItemConnection connection, String subtitleURL) {
        // The href is used directly as the file URL. The subtitle URL is kept, but the progressive
        // builder never reads it.
        return new ResolvedContentUrl(connection.getHref(), subtitleURL, TRANSPORT_FORMAT);
    }

    @Override
    public TrackRendererBuilder createTrackRendererBuilder(Context appContext, UserAgent userAgent) {
        // Unlike the DASH builder, it needs no looper provider; each call makes a new builder.
        return new ProgressiveTrackRendererBuilder(appContext, userAgent);
    }
}
