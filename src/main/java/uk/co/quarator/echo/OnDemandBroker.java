/*
 * Estimates the playback position of on-demand media by adding a Playhead timer to an offset taken
 * from the player, and sends heartbeat and pause events as playback advances. start() starts the
 * playhead and schedules update() once a second on a single-thread executor. Each update()
 * compares the player's reported position with the estimate, takes a new offset after a seek,
 * records the furthest position reached, and sends echo_hb_3, echo_hb_5 and a pause at media
 * length through the OnDemandInterface. The position methods are synchronized because the
 * scheduler thread and callers both read and change the offset and the playhead.
 */
package uk.co.quarator.echo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.OnDemandInterface;
import uk.co.quarator.echo.interfaces.PlayerDelegate;

public class OnDemandBroker implements Broker {

    public Playhead playhead;
    public PlayerDelegate playerDelegate;
    public long intervalMaxPosition = 0;
    public long positionOffset = 0;
    /**
     * Holds the playhead time accumulated before each restart, so the total play time that drives
     * the heartbeats carries over across seeks.
     */
    public long elapsedPlayheadTime = 0;
    public Media media;
    public OnDemandInterface onDemandInterface;
    public boolean started = false;
    /**
     * Each heartbeat fires at most once per broker, because this class never sets these flags back
     * to true.
     */
    public boolean heartbeat3Pending = true;
    public boolean heartbeat5Pending = true;

    public ScheduledExecutorService scheduler;

    public OnDemandBroker(PlayerDelegate playerDelegate, Playhead playhead, Media media, OnDemandInterface onDemandInterface) {
        this.playerDelegate = playerDelegate;
        this.playhead = playhead;
        this.media = media;
        this.onDemandInterface = onDemandInterface;
    }

    public final void restartPlayhead() {
        playhead.reset();
        playhead.start();
    }

    @Override
    public long getCurrentIntervalMaxPosition() {
        return intervalMaxPosition;
    }

    @Override
    public synchronized long getPosition() {
        long playheadPosition = playhead.getPosition();
        // The estimate is the offset plus the playhead time since the last restart. For example,
        // an offset of 60000 and a playhead of 2500 give 62500.
        return positionOffset + playheadPosition;
    }

    @Override
    public long getRawTimestamp() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public synchronized void setPosition(long newPositionMs) {

        // Once an interval has a maximum, a target of zero is ignored, and negative targets are
        // always ignored.
        if (intervalMaxPosition > 0 && newPositionMs == 0) return;
        if (newPositionMs < 0) return;

        long targetPos = newPositionMs;
        long currentPos = getPosition();

        if (arePositionsWithinTolerance(currentPos, targetPos)) return; // Same time or similar

        positionOffset = newPositionMs;

        // The playhead time is added before the restart zeroes it; without this step, that play
        // time would be missing from the heartbeat count.
        elapsedPlayheadTime += playhead.getPosition();
        restartPlayhead();

        intervalMaxPosition = newPositionMs;
    }

    @Override
    public void start() {
        // Repeated calls do nothing while the broker is running. The first update runs one second
        // after start.
        if (started) return;

        scheduler = Executors.newSingleThreadScheduledExecutor();

        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                OnDemandBroker.this.update();
            }
        }, 1, 1, TimeUnit.SECONDS);

        playhead.start();
        started = true;
    }

    @Override
    public void stop() {
        if (!started || scheduler == null || scheduler.isShutdown()) return;

        scheduler.shutdownNow();
        playhead.stop();
        started = false;
    }

    public synchronized void update() {
        long elapsedPlayhead = elapsedPlayheadTime + playhead.getPosition();
        long playheadPosition = playerDelegate.getPosition();

        long currentPosition = getPosition();

        boolean actualContentPositionHasChanged = positionOffset != playheadPosition;
        boolean runningAfterStart = playheadPosition > 0;

        boolean significantChangeInPosition = !arePositionsWithinTolerance(playheadPosition, currentPosition);

        // A resync happens only when the player position differs from the offset, is above zero,
        // and either no offset has been taken yet or the gap from the estimate exceeds 1500 ms.
        // For example, an offset of 10000, an estimate of 11000 and a player position of 11200
        // cause no resync.
        if (actualContentPositionHasChanged && runningAfterStart && (positionOffset == 0 || significantChangeInPosition)) {
            // Position in the content has changed, restart position tracking
            positionOffset = playheadPosition;
            currentPosition = playheadPosition;
            elapsedPlayheadTime += playhead.getPosition();
            restartPlayhead();
        }
        // Otherwise the position appears to have progressed naturally

        if (currentPosition > intervalMaxPosition) {
            intervalMaxPosition = currentPosition;
        }

        if (elapsedPlayhead >= 3000 && heartbeat3Pending) {
            onDemandInterface.avUserActionEvent("echo_hb", "echo_hb_3", currentPosition, null);
            heartbeat3Pending = false;
        }

        if (elapsedPlayhead >= 5000 && heartbeat5Pending) {
            onDemandInterface.avUserActionEvent("echo_hb", "echo_hb_5", currentPosition, null);
            heartbeat5Pending = false;
        }
        // This pause event is sent on every tick while the position stays at or past a known media
        // length.
        if (media.getLength() > 0 && currentPosition >= media.getLength()) {
            Map<String, String> data = new HashMap<>();
            data.put("echo_pause_at_media_length", "1");
            onDemandInterface.avPauseEvent(media.getLength(), data);
        }
    }

    public boolean arePositionsWithinTolerance(long position1, long position2) {
        long difference = position1 - position2;
        return difference >= -1500 && difference <= 1500;
    }
}
