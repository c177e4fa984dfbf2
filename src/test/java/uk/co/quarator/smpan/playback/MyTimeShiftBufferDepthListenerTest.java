package uk.co.quarator.smpan.playback;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import uk.co.quarator.smpan.playback.abstraction.DecoderMediaPlayhead;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** Job: live (simulcast) progress, where the window the decoder reports decides whether the stream can be scrubbed. */
public class MyTimeShiftBufferDepthListenerTest {

    // Progress asked before the decoder reports its window (live rewind on): not scrubbable yet, then decided by the window.
    @Test
    public void progressBeforeTheWindowIsReportedDecidesOnceItComes() {
        MyTimeShiftBufferDepthListener listener = new MyTimeShiftBufferDepthListener(
                () -> TimeStamp.fromMilliseconds(1_000_000L), () -> true);
        DecoderMediaPlayhead playhead = DecoderMediaPlayhead.fromMilliseconds(0L);
        assertEquals(false, listener.getMediaProgress(playhead).isScrubbableSimulcast());
        listener.timeShiftBufferDepth(TimeStamp.fromMilliseconds(390_000L), TimeStamp.fromMilliseconds(990_000L));
        assertEquals(true, listener.getMediaProgress(playhead).isScrubbableSimulcast());
    }
}
