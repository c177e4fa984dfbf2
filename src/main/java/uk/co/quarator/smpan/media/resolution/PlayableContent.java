package uk.co.quarator.smpan.media.resolution;

import android.content.Context;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;

/**
 * One transport format the player can play: the media selector's name for it, how a connection of
 * that format becomes a content URL, and the renderer builder that plays it.
 */
interface PlayableContent {

    String getTransportFormat();

    ResolvedContentUrl createContentUrlForTransportFormat(BBCMediaItemConnection connection, String subtitleURL);

    TrackRendererBuilder createTrackRendererBuilder(Context appContext, UserAgent userAgent);
}
