/*
 * Checks that each StateError announced on the event bus makes TrackError pass the provider a
 * MediaProgress at the position of the last MediaProgressEvent, or at zero when no progress has
 * been announced yet. A dynamic proxy implements AVStatisticsProvider and records the position in
 * milliseconds of each trackError call, and the bus carries both kinds of event to TrackError.
 */
package uk.co.quarator.smpan.stats.av;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime;

/** Error statistics: each player error is tracked at the last announced position (zero before any). */
public class TrackErrorTest {

    @Test
    public void errorsAreTrackedAtTheLastProgress() {
        List<Long> tracked = new ArrayList<>();
        // The handler answers every method with null, so only trackError calls leave a trace in
        // the list.
        AVStatisticsProvider provider = (AVStatisticsProvider) Proxy.newProxyInstance(
                AVStatisticsProvider.class.getClassLoader(), new Class<?>[]{AVStatisticsProvider.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("trackError")) {
                        tracked.add(((MediaProgress) args[0]).getPosition().toMilliseconds());
                    }
                    return null;
                });
        EventBus bus = new EventBus();
        // The instance is not kept, so the recorded calls show that it reaches the bus's events
        // through its constructor.
        new TrackError(provider, bus);
        // This error comes before any progress, so it is tracked at 0 ms.
        bus.announce(new StateError(null, bus, new SMPError("e", "failed")));
        bus.announce(new MediaProgressEvent(new MediaProgress(MediaStartTime.fromMilliseconds(0),
                MediaPosition.fromMilliseconds(5000), MediaEndTime.fromMilliseconds(9000), false)));
        bus.announce(new StateError(null, bus, new SMPError("e", "failed")));
        // The order of announcements decides the result: the first error comes before the 5000 ms
        // progress and the second comes after it, which gives [0, 5000].
        assertEquals("[0, 5000]", tracked.toString());
    }
}
