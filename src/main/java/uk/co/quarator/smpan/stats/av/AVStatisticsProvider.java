/*
 * Receives one play session's audio/video statistics. newSessionStarted describes the player, the
 * content, the media types and the app's labels, and each track method reports one playback event
 * with the progress at that moment.
 */
package uk.co.quarator.smpan.stats.av;

import java.util.Map;

import uk.co.quarator.smpan.media.model.MediaContentEpisodePid;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/** Receives the audio/video statistics of a play session (started, paused, scrubbed, ended ...). */
public interface AVStatisticsProvider {
    void newSessionStarted(String playerName, String playerVersion, MediaContentIdentifier contentProgrammeId,
                           MediaContentEpisodePid contentEpisodePid, MediaMetadata.MediaAvType avType,
                           MediaMetadata.MediaType mediaType, AppGeneratedAVStatsLabels appLabels);

    void trackBuffering(MediaProgress progress);

    void trackEnd(MediaProgress progress, Map<String, String> payload);

    void trackError(MediaProgress progressSnapshot);

    void trackPaused(MediaProgress progressSnapshot);

    void trackPlayInitiated(MediaProgress progressSnapshot);

    void trackResumed(MediaProgress progressSnapshot);

    /**
     * A seek is given by its from and to positions rather than a progress snapshot; like trackEnd,
     * it also takes an extra payload map.
     */
    void trackScrub(MediaPosition fromPosition, MediaPosition toPosition, Map<String, String> payload);

    void updateProgress(MediaProgress mediaProgress);
}
