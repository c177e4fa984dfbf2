package uk.co.quarator.echo.live;

import android.util.Pair;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.Playhead;
import uk.co.quarator.echo.enumerations.EssError;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.LiveInterface;
import uk.co.quarator.echo.interfaces.PlayerDelegate;

/**
 * Derives a live-stream position from player timestamps and a local Playhead. It looks up the
 * current broadcast in the schedule and sends media updates and the 3 s / 5 s heartbeats.
 */
public class LiveBroker implements Broker {

    public PlayerDelegate delegate;
    public ScheduledExecutorService scheduler;
    public long rawTimestamp;
    public boolean started = false;
    public LiveInterface liveInterface;
    public Schedule schedule;
    public Media media;
    public Broadcast currentBroadcast = null;
    public boolean broadcastUnknown = true;
    public long lastReportedPosition = 0;
    public Playhead playhead;
    public long accumulatedPosition = 0;
    public boolean heartbeat3Pending = true;
    public boolean heartbeat5Pending = true;
    public boolean scheduleEnabled = true;
    public boolean essResultSent = false;
    public boolean timestampSeen = false;
    public boolean playPending = false;
    public long lastSystemTime = 0;


    public LiveBroker(final PlayerDelegate delegate,
                      final Playhead playhead,
                      final Media media,
                      final LiveInterface liveInterface,
                      final boolean scheduleEnabled,
                      final Schedule schedule) {

        this.delegate = delegate;
        this.playhead = new Playhead();
        this.scheduleEnabled = scheduleEnabled;
        this.liveInterface = liveInterface;
        this.media = media;
        this.schedule = schedule;
        this.playhead = playhead;
    }


    private void resetPlayhead() {
        playhead.reset();
        playhead.start();
    }

    //This method is called every second by the scheduled position task.
    public void update() {

        final long rawTimestampFromPlayer = delegate.getTimestamp();
        long timestamp = getTimestamp();
        boolean playheadReset = false;

        // On the very first tick lastSystemTime is 0, so the difference is huge. That tick never
        // uses the drift window, because rawTimestamp is still 0 then.
        long systemTime = new Date().getTime();
        long systemTimeDifference = systemTime - lastSystemTime;
        lastSystemTime = systemTime;
        boolean actuallyLivePlayback = false;
        boolean newRawTimestamp = false;

        if (rawTimestampFromPlayer > 0) {
            timestampSeen = true;

            Pair<EssError, String> essError = schedule.getError();

            //When we have an ESS error, or we haven't an ESS error and we also have ESS data, then we issue an echo_ess_success = true/false
            if (!essResultSent && (essError != null || schedule.hasData())) {

                if (essError == null) {
                    liveInterface.setEssSuccess(true);
                } else {
                    liveInterface.setEssSuccess(false);
                    liveInterface.setEssError(essError.first, essError.second);
                }
                essResultSent = true;

            }

            //The clock has ticked - checking to see if the Playhead is in the right position.
            //If the detected timestamp has moved beyond the slack threshold (1.5 seconds plus the time since the last update), then we need to adjust the Playheads accumulated position.
            //We also need to reset the Playhead position and timestamps in order for the fraction position values to works message sends
            if (rawTimestamp != rawTimestampFromPlayer) {
                liveInterface.liveTimestampUpdate(rawTimestampFromPlayer);
                newRawTimestamp = true;
            }

            long detectedPlayerStreamVsDroidStreamDrift = rawTimestampFromPlayer - timestamp;

            //Check the detected timestamp and the calculated one match within 1.5s plus the time since the last update
            if (this.rawTimestamp!=0 && detectedPlayerStreamVsDroidStreamDrift >= -(1500 + systemTimeDifference) && detectedPlayerStreamVsDroidStreamDrift <= (1500 + systemTimeDifference)) {
                actuallyLivePlayback = true;
            } else {
                //They don't so we need to reset the timestamps to keep the playhead in line with the 'real' time
                if (rawTimestamp==0) {
                    rawTimestamp = rawTimestampFromPlayer;
                }

                this.rawTimestamp = rawTimestampFromPlayer;

                // The position played so far is banked before the playhead is zeroed, so the
                // heartbeat totals keep counting across resyncs.
                accumulatedPosition += playhead.getPosition();

                resetPlayhead();
                timestamp = getTimestamp();
                actuallyLivePlayback = true;
                playheadReset = true;
            }
        }

        //stop and start the playhead in order to compare the player and the playhead position values accurately.
        if(playheadReset == false) {
            // && binds before ||. The playhead stops when the player repeats the adopted
            // timestamp, or when it has reported timestamps before but reports none now. Otherwise
            // the playhead runs.
            if (rawTimestamp!=0 && newRawTimestamp==false || (timestampSeen && !actuallyLivePlayback))
            {
                playhead.stop();
            } else {
                playhead.start();
            }
        }


        //Re-check is we have new broadcast data
        //If a new broadcast has been detected continue
        if (updateCurrentBroadcast(timestamp)) {
            // A new broadcast restarts position accounting and re-arms both heartbeats, so each
            // broadcast gets its own pair.
            accumulatedPosition = 0;
            rawTimestamp = rawTimestampFromPlayer;
            resetPlayhead();
            heartbeat3Pending = true;
            heartbeat5Pending = true;
        } else if (newRawTimestamp) {
            liveInterface.releaseSuppressedPlay();
        }

        sendHeartbeats();
        lastReportedPosition = getPosition();
    }

    //This method sends the heartbeat 3 and heartbeat 5 messages
    public final void sendHeartbeats() {

        // pos is in ms of played time since the last broadcast change. Each heartbeat is sent at
        // most once until re-armed.
        if (!broadcastUnknown && (heartbeat3Pending || heartbeat5Pending)) {
            long pos = accumulatedPosition + playhead.getPosition();
            long fractionalPlayheadPosition = getPosition();
            if (pos >= 3000 && heartbeat3Pending) {
                liveInterface.avUserActionEvent("echo_hb", "echo_hb_3", fractionalPlayheadPosition, null);
                heartbeat3Pending = false;
            }
            if (pos >= 5000 && heartbeat5Pending) {
                liveInterface.avUserActionEvent("echo_hb", "echo_hb_5", fractionalPlayheadPosition, null);
                heartbeat5Pending = false;
            }
        }
    }

    public final void sendMediaUpdate(final Media updatedMedia) {
        // The playhead is reset first, so the reported position is just the offset of rawTimestamp
        // into the broadcast.
        resetPlayhead();
        liveInterface.liveMediaUpdate(updatedMedia, getPosition(), lastReportedPosition);
        lastReportedPosition = getPosition();
    }

    //Looks up the broadcast at the given timestamp and sends a media update when it has changed.
    public final boolean updateCurrentBroadcast(final long currentTimestamp) {

        if (scheduleEnabled && schedule.hasData()) {

            // A non-positive timestamp means the player has not supplied one yet.
            if (currentTimestamp <= 0) {
                return false;
            }

            Broadcast broadcast = schedule.query(currentTimestamp);

            Media updatedMedia = media.getClone();
            updatedMedia.setServiceId(schedule.getServiceId());

            // Leaving a known broadcast clears the programme ids and reports the unknown state
            // once. Later ticks with no broadcast send nothing.
            if (broadcast == null && !broadcastUnknown) {
                broadcastUnknown = true;

                updatedMedia.setVersionId(null);
                updatedMedia.setEpisodeId(null);
                updatedMedia.setClipId(null);
                updatedMedia.setVpId(null);
                sendMediaUpdate(updatedMedia);
                return true;
            } else if (broadcast != null && (broadcastUnknown || !broadcast.getVersionId().equals(currentBroadcast.getVersionId()))) {

                currentBroadcast = broadcast;
                broadcastUnknown = false;

                long duration = broadcast.getEndTime() - broadcast.getStartTime();
                String episodeTitle = broadcast.getEpisodeTitle();

                updatedMedia.setEnrichedWithEssData(true);
                updatedMedia.setVersionId(broadcast.getVersionId());
                updatedMedia.setLength(duration);

                // An empty title or episode id leaves the value already on the media.
                if(episodeTitle!=null && !episodeTitle.isEmpty()){
                    updatedMedia.setName(episodeTitle);
                }
                updatedMedia.setProducerByMasterbrand(broadcast.getMasterbrand());
                String episodeId = broadcast.getEpisodeId();
                if (episodeId != null && !episodeId.equals("")) {
                    updatedMedia.setEpisodeId(broadcast.getEpisodeId());
                }

                sendMediaUpdate(updatedMedia);

                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(long position) {
        // do nothing
    }

    @Override
    public long getPosition() {
        // Before any broadcast is matched, the position is plain playhead time.
        if (currentBroadcast == null || broadcastUnknown) {
            return playhead.getPosition();
        }
        long playheadPosition = playhead.getPosition();
        long broadcastStart = currentBroadcast.getStartTime();
        // Example: rawTimestamp 1,000,030,000, broadcast start 1,000,000,000 and playhead 2,000
        // give a position of 32,000 ms into the broadcast.
        return playheadPosition + (rawTimestamp - broadcastStart);
    }

    @Override
    public long getRawTimestamp() {
        return rawTimestamp;
    }

    //This method works out the position of the Playhead relative to the stream
    @Override
    public long getTimestamp() {
        return rawTimestamp + playhead.getPosition();
    }

    @Override
    public void start() {
        // Calling start while already started has no effect. The first update runs after 1 s and
        // then every second on the scheduler thread.
        if (!started) {
            started = true;
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new PositionTask(), 1, 1, TimeUnit.SECONDS);
            if (timestampSeen) {
                playPending = false;
            } else {
                playPending = true;
                playhead.start();
            }
        }
    }

    @Override
    public void stop() {
        playhead.stop();
        started = false;
        if (null != scheduler && !scheduler.isShutdown()) {
            // The executor is shut down rather than paused, so the next start creates a new one.
            scheduler.shutdownNow();
        }
    }

    @Override
    public long getCurrentIntervalMaxPosition() {
        return 0;
    }

    public class PositionTask implements Runnable {
        @Override
        public void run() {
            update();
        }
    }

}
