package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.Surface;

/** The view side of the playout window. */
public interface PlayoutWindowScene {

    /** Told when the video surface can be drawn on, and when it goes away. */
    interface SurfaceStateListener {
        void attached(Surface surface);

        void detached(Surface surface);
    }
}
