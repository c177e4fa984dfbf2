// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// A parsed DASH manifest: live (dynamic) or not, its UTC timing and its periods.
package com.google.android.exoplayer.dash.mpd;

import java.util.Collections;
import java.util.List;

public class MediaPresentationDescription {
    public final boolean dynamic;
    public final UtcTimingElement utcTiming;
    private final List<Period> periods;

    public MediaPresentationDescription(boolean dynamic, UtcTimingElement utcTiming, List<Period> periods) {
        this.dynamic = dynamic;
        this.utcTiming = utcTiming;
        this.periods = Collections.unmodifiableList(periods);
    }

    public final int getPeriodCount() {
        return periods.size();
    }

    public final Period getPeriod(int index) {
        return periods.get(index);
    }
}
