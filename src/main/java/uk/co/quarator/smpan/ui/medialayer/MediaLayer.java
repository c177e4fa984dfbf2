/*
 * Makes its own video surface, fills the layer with it, and registers the given listener on it.
 * That listener then hears when the surface can be drawn on and when it goes away.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.content.Context;
import android.widget.FrameLayout;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowScene;
import uk.co.quarator.smpan.ui.playoutwindow.VideoSurface;

/**
 * A view that shows the player's video alone, without any controls.
 */
public final class MediaLayer extends FrameLayout {

    public MediaLayer(Context context, PlayoutWindowScene.SurfaceStateListener surfaceStateListener) {
        super(context);
        VideoSurface videoSurface = new VideoSurface(context);
        videoSurface.addSurfaceStateListener(surfaceStateListener);
        addView(videoSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
