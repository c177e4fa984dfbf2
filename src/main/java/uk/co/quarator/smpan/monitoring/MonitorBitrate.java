/*
 * Keeps the monitoring client's "videoBitrate" gauge in line with playback. Each video encoding
 * metadata event with a non-zero bitrate sets the gauge, and entering the unprepared or ended
 * state resets it. The constructor registers all three event bus consumers, and they share no
 * state beyond the client.
 */
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateEnded;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateUnprepared;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

public class MonitorBitrate {

    private final String videoBitrate_metric_name = "videoBitrate";
    private final MonitoringClient monitoringClient;
    private EventBus.Consumer<VideoMediaEncodingMetadata> setsGagueToCurrentBitrate;
    private EventBus.Consumer<StateUnprepared> resetsGauge;
    private EventBus.Consumer<StateEnded> resetsGaugeWhenFinished;

    public MonitorBitrate(MonitoringClient monitoringClient, EventBus eventBus) {
        this.monitoringClient = monitoringClient;
        recordCurrentBitrate(eventBus);
        resetGaugeOnIdle(eventBus);
        resetGaugeOnFinished(eventBus);
    }

    private void notPlayingBitrate() {
        // Both the unprepared and ended consumers come here, so either state clears the gauge.
        monitoringClient.gaugeReset(videoBitrate_metric_name);
    }

    private void playingBitrate(int bitrate) {
        // The gauge takes a string, so a bitrate of 1500000 is sent as "1500000".
        monitoringClient.gauge(videoBitrate_metric_name, String.valueOf(bitrate));
    }

    private void recordCurrentBitrate(EventBus eventBus) {
        setsGagueToCurrentBitrate = new EventBus.Consumer<VideoMediaEncodingMetadata>() {
            @Override
            public void invoke(VideoMediaEncodingMetadata arg) {
                int bitrate = arg.mediaBitrate().bitrate();
                // A zero bitrate leaves the gauge at its previous value instead of recording zero;
                // the gauge is cleared only by the state resets.
                if (bitrate != 0) {
                    playingBitrate(bitrate);
                }
            }
        };
        eventBus.register(VideoMediaEncodingMetadata.class, setsGagueToCurrentBitrate);
    }

    private void resetGaugeOnFinished(EventBus eventBus) {
        resetsGaugeWhenFinished = new EventBus.Consumer<StateEnded>() {
            @Override
            public void invoke(StateEnded arg) {
                notPlayingBitrate();
            }
        };
        eventBus.register(StateEnded.class, resetsGaugeWhenFinished);
    }

    private void resetGaugeOnIdle(EventBus eventBus) {
        resetsGauge = new EventBus.Consumer<StateUnprepared>() {
            @Override
            public void invoke(StateUnprepared arg) {
                notPlayingBitrate();
            }
        };
        eventBus.register(StateUnprepared.class, resetsGauge);
    }
}
