/*
 * Turns the live window reported for a simulcast stream into decoder media progress.
 * timeShiftBufferDepth stores the window depth (end minus start) and how far the window end lags
 * the clock. getMediaProgress then places the end at clock time minus that lag and the start one
 * depth earlier, and decides scrubbability on the first call that has a depth. reset clears the
 * depth and the scrubbability decision but keeps the stored lag.
 */
package uk.co.quarator.smpan.playback;

import androidx.annotation.NonNull;

import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaEndTime;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaPlayhead;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaStartTime;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

public class MyTimeShiftBufferDepthListener  implements TimeShiftBufferDepthListener{


    public static final TimeStamp FIVE_MINUTES = TimeStamp.fromMilliseconds(300000l);
    private boolean isFirstProgressUpdate = true;
    private TimeStamp timeshiftBufferDepth;
    /**
     * Starts at zero, so until a range is reported the end of the progress window equals the clock
     * time.
     */
    private TimeStamp simulcastPlayheadOffset = TimeStamp.fromMilliseconds(0l);
    private boolean isScrubbableSimulcast;
    private Clock clock;
    private final Configuration configuration;

    public MyTimeShiftBufferDepthListener(Clock clock, Configuration configuration) {
        this.clock = clock;
        this.configuration = configuration;
    }

    private void determineWhetherContentIsScrubbableForFirstUpdate() {
        if (isFirstProgressUpdate && timeshiftBufferDepth != null) {
            // Scrubbing needs live rewind switched on and a window longer than five minutes. It is
            // decided on the first progress update with a reported depth only, so later changes to
            // the window depth keep the first answer until reset.
            if (configuration.isLiveRewindEnabled()&&FIVE_MINUTES.isLessThan(timeshiftBufferDepth)) {
                isScrubbableSimulcast = true;
            }
            isFirstProgressUpdate = false;
        }
    }

    @NonNull
    public DecoderMediaProgress getMediaProgress(DecoderMediaPlayhead decoderMediaPlayhead) {
        TimeStamp timestampNow = clock.time();

        // For example, clock 1,000,000 ms and offset 30,000 ms give an end of 970,000 ms.
        DecoderMediaEndTime endTime = DecoderMediaEndTime.fromMilliseconds(timestampNow.subtracting(simulcastPlayheadOffset).toMilliseconds());
        // When no depth has been reported the start stays at 0.
        DecoderMediaStartTime startTime = DecoderMediaStartTime.fromMilliseconds(0l);

        if (timeshiftBufferDepth != null) {
            // With depth 3,600,000 ms, clock 5,000,000 ms and offset 30,000 ms, the start is
            // 1,370,000 ms, one depth before the end.
            startTime = DecoderMediaStartTime.fromMilliseconds(timestampNow
                    .subtracting(timeshiftBufferDepth)
                    .subtracting(simulcastPlayheadOffset).toMilliseconds());
        }

        // Runs after the window is built, so the first call that has a depth fixes the flag
        // returned here and on later calls.
        determineWhetherContentIsScrubbableForFirstUpdate();
        return new DecoderMediaProgress(startTime, decoderMediaPlayhead, endTime, isScrubbableSimulcast);
    }

    public void reset() {
        isFirstProgressUpdate = true;
        timeshiftBufferDepth = null;
        isScrubbableSimulcast = false;
    }

    @Override
    public void timeShiftBufferDepth(TimeStamp start, TimeStamp end) {
        // A range starting at 0 is ignored and leaves the previous depth and offset in place.
        if(start.toMilliseconds()==0){
            return;
        }
        TimeStamp duration = end.subtracting(start);
        // Stored as a positive lag when the window end is behind the clock; getMediaProgress
        // subtracts it from the clock time.
        simulcastPlayheadOffset = clock.time().subtracting(end);
        timeshiftBufferDepth = duration;
    }
}
