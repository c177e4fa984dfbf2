/*
 * Reports audio and video playback events to an Echo analytics instance. It registers itself as
 * Echo's player delegate on construction. newSessionStarted sets the labels, consumption mode,
 * player details and media, and it must run before any track call, because those calls read the
 * labels. updateProgress stores the latest progress snapshot, which getPosition and getTimestamp
 * read. Every position passed on is routed through onDemandPosition, so live sessions report zero.
 */
package uk.co.quarator.smpcontrib.echostats;

import androidx.annotation.NonNull;

import java.util.Map;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.MediaConsumptionMode;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider;
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels;

public final class EchoAVStatisticsProvider implements AVStatisticsProvider, PlayerDelegate {
    private Echo echo;
    private Media media;
    private MediaProgress progress;
    private MediaConsumptionMode consumptionMode;
    private AppGeneratedAVStatsLabels labels;

    public EchoAVStatisticsProvider(Echo echo, Media media) {
        this.echo = echo;
        this.media = media;
        // From here Echo can call back into getPosition and getTimestamp, which fail until
        // updateProgress has stored a snapshot.
        this.echo.setPlayerDelegate(this);
    }

    @Override
    public long getPosition() {
        return onDemandPosition(this.progress);
    }

    @Override
    public long getTimestamp() {
        return this.progress.getPositionInMilliseconds();
    }

    @Override
    public void newSessionStarted(String playerName, String playerVersion, MediaContentIdentifier contentProgrammeId, MediaContentEpisodePid contentEpisodePid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType, AppGeneratedAVStatsLabels appLabels) {
        // Labels from the previous session are removed before the new ones are added, so keys the
        // new session does not set do not carry over; on the first session there is nothing to
        // remove.
        if (this.labels != null) {
            for (String key : this.labels.hashMap().keySet()) {
                this.echo.removeLabel(key);
            }
        }

        this.labels = appLabels;
        // appLabels must not be null, since its map is read right away and on every later event.
        this.echo.addLabels(this.labels.hashMap());
        // A null media type counts as live, because only ONDEMAND maps to on-demand.
        this.consumptionMode = consumptionModeOf(mediaType);
        this.echo.setPlayerName(playerName);
        this.echo.setPlayerVersion(playerVersion);
        this.echo.setMedia(this.media);
    }

    @Override
    public void trackBuffering(MediaProgress progress) {
        this.echo.avBufferEvent(onDemandPosition(progress), this.labels.hashMap());
    }

    @Override
    public void trackEnd(MediaProgress progress, Map<String, String> payload) {
        if (progress == null) {
            // A missing progress snapshot sends no end event at all.
            return;
        }

        this.echo.avEndEvent(onDemandPosition(progress), this.labels.hashMap());
    }

    @Override
    public void trackError(MediaProgress progressSnapshot) {
        this.echo.avPauseEvent(onDemandPosition(progressSnapshot), this.labels.hashMap());
    }

    @Override
    public void trackPaused(MediaProgress progressSnapshot) {
        this.echo.avPauseEvent(onDemandPosition(progressSnapshot), this.labels.hashMap());
    }

    @Override
    public void trackPlayInitiated(MediaProgress progressSnapshot) {
        this.echo.avPlayEvent(onDemandPosition(progressSnapshot), this.labels.hashMap());
    }

    @Override
    public void trackResumed(MediaProgress progressSnapshot) {
        this.echo.avPlayEvent(onDemandPosition(progressSnapshot), this.labels.hashMap());
    }

    @Override
    public void trackScrub(MediaPosition fromPosition, MediaPosition toPosition, Map<String, String> payload) {
        this.echo.avSeekEvent(fromPosition.toMilliseconds(), this.labels.hashMap());
    }

    @Override
    public void updateProgress(MediaProgress mediaProgress) {
        this.progress = mediaProgress;
        // The media length sent to Echo is the end time of each new snapshot, in milliseconds.
        this.echo.setMediaLength(mediaProgress.getEndTime().toMilliseconds());
    }

    private long onDemandPosition(MediaProgress progress) {
        // A consumption mode is only set by newSessionStarted, so before that or for live media
        // this returns 0; for example, a live stream at 90000 ms reports 0, while on-demand media
        // reports 90000.
        if (this.consumptionMode == MediaConsumptionMode.ON_DEMAND) {
            return progress.getPositionInMilliseconds();
        }

        return 0L;
    }

    @NonNull
    private MediaConsumptionMode consumptionModeOf(MediaMetadata.MediaType mediaType) {
        return mediaType == MediaMetadata.MediaType.ONDEMAND ? MediaConsumptionMode.ON_DEMAND : MediaConsumptionMode.LIVE;
    }
}
