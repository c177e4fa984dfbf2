/*
 * Wires a TelemetryManager to a proxy SMP, a real EventBus and two fakes. The reporting fake
 * records each heartbeat's class name. The beater fake records start and reset calls and keeps the
 * beat listener. The test then announces bus events and fires the stored SMP listeners in playback
 * order. It calls beat() by hand where a timer would, then compares the recorded heartbeats and
 * beater calls. The fakes write into the test's fields, so they and the assertions share the same
 * lists.
 */
package uk.co.quarator.smpan.avmonitoring;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** AV reporting's heartbeats, as the telemetry manager wires them: initial, recurring, paused, ended, error. */
public class HeartbeatStateMachineTest {

    /**
     * Listeners are keyed by the SMP method that registered them, such as addPausedListener, so
     * each() fires only one kind.
     */
    private final Map<String, List<Object>> smpListeners = new HashMap<>();
    private final List<String> sent = new ArrayList<>();
    private final List<String> beater = new ArrayList<>();
    /**
     * Set by the manager through setBeatListener; the test calls it in place of the beater's
     * timer.
     */
    private BeatListener beatListener;

    @Test
    public void heartbeatsFollowPlayPauseStopAndError() {
        EventBus bus = new EventBus();
        SMP smp = (SMP) Proxy.newProxyInstance(SMP.class.getClassLoader(), new Class<?>[]{SMP.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("add")) smpListeners.computeIfAbsent(method.getName(), k -> new ArrayList<>()).add(args[0]);
                    return null;
                });
        new TelemetryManager(smp, reporting(), bus, new CommonAvReportingBeater() {
            @Override public void setBeatListener(BeatListener listener) { beatListener = listener; }
            @Override public void startBeating() { beater.add("start"); }
            @Override public void reset() { beater.add("reset"); }
        });
        MediaContentIdentifier vpid = new MediaContentIdentifier("p0") {
            @Override public void resolve(MediaResolutionCallback callback) { }
        };
        MediaMetadata metadata = new MediaMetadata(vpid, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO);
        bus.announce(metadata);
        // Metadata is delivered both on the bus and through SMP's metadata listeners before
        // playback starts.
        this.<SMPObservable.MetadataListener>each("addMetadataListener", l -> l.mediaUpdated(metadata));
        bus.announce(new PlayIntent());
        // Playback commencing gives the InitialHeartbeat; the two beats after it give the two
        // RecurringHeartbeats.
        bus.announce(new PlaybackCommencedEvent(null));
        beatListener.beat();
        beatListener.beat();
        this.<SMPObservable.PlayerState.Paused>each("addPausedListener", l -> l.paused());
        // A beat while paused adds nothing. Four beats are made in all, yet only two recurring
        // entries are expected.
        beatListener.beat();
        this.<SMPObservable.PlayerState.Playing>each("addPlayingListener", l -> l.playing());
        beatListener.beat();
        // Stop followed by end yields a single EndedHeartbeat between them.
        this.<SMPObservable.PlayerState.Stopped>each("addStoppingListener", l -> l.stopped());
        this.<SMPObservable.PlayerState.Ended>each("addEndedListener", l -> l.ended());
        assertEquals("[InitialHeartbeat, RecurringHeartbeat, RecurringHeartbeat, EndedHeartbeat]", sent.toString());

        // A new load allows one more ended heartbeat; an error uses it up, so a stop after it sends none.
        bus.announce(new LoadInvokedEvent(vpid, MediaPosition.UNKNOWN));
        // Only trackHeartbeat writes into sent, so the count of four checks that neither this
        // error nor the later stop adds a heartbeat there.
        bus.announce(new StateError(null, bus, new SMPError("e", "failed")));
        this.<SMPObservable.PlayerState.Stopped>each("addStoppingListener", l -> l.stopped());
        assertEquals(4, sent.size());
        // Only one start is expected across the whole run, so resuming and the new load never
        // restart the beater, while five events each reset it.
        assertEquals("[start, reset, reset, reset, reset, reset]", beater.toString());
    }

    @SuppressWarnings("unchecked")
    private <T> void each(String addMethod, java.util.function.Consumer<T> call) {
        // The cast is unchecked. A wrong type argument fails with ClassCastException when the
        // consumer runs. An add method that was never called gives a null list and a
        // NullPointerException.
        for (Object listener : smpListeners.get(addMethod)) call.accept((T) listener);
    }

    private CommonAvReporting reporting() {
        return new CommonAvReporting() {
            @Override public void trackError(HeartBeat heartBeat, SMPError smpError) { }
            // Records only the heartbeat's simple class name, which is what the assertions
            // compare.
            @Override public void trackHeartbeat(HeartBeat heartBeat) { sent.add(heartBeat.getClass().getSimpleName()); }
            @Override public void trackIntentToPlay(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType,
                                                    MediaMetadata.MediaType mediaType) { }
            @Override public void trackPlaySuccess(HeartBeat heartBeat) { }
        };
    }
}
