package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.Surface;
import android.view.ViewGroup;

import uk.co.quarator.smpan.CanManagePlayer;
import uk.co.quarator.smpan.playback.abstraction.Decoder;

/**
 * Gives the player's decoder the video surface of the window (or media layer) shown last as soon
 * as both are there, and, when subtitles are on, that window's subtitles holder.
 */
public final class PlayerSurfaces implements CanManagePlayer, PlayoutWindowScene.SurfaceStateListener {

    private final boolean subtitlesOn;
    private Decoder decoder;
    private Surface surface;
    private ViewGroup subtitlesHolder;

    public PlayerSurfaces(boolean subtitlesOn) {
        this.subtitlesOn = subtitlesOn;
    }

    @Override
    public void attachPlayer(Decoder decoder) {
        this.decoder = decoder;
        if (surface != null) {
            decoder.attachSurface(surface);
        }
        if (subtitlesOn && subtitlesHolder != null) {
            decoder.attachSubtitlesToHolder(subtitlesHolder);
        }
    }

    @Override
    public void detachPlayer() {
        if (decoder != null) {
            if (surface != null) {
                decoder.detachSurface();
            }
            decoder.detachSubtitlesFromHolder();
        }
        decoder = null;
    }

    @Override
    public void attached(Surface surface) {
        this.surface = surface;
        if (decoder != null) {
            decoder.attachSurface(surface);
        }
    }

    @Override
    public void detached(Surface surface) {
        if (this.surface == surface) {
            if (decoder != null) {
                decoder.detachSurface();
            }
            this.surface = null;
        }
    }

    /** The view group the subtitles of the window shown last go in. */
    public void subtitlesHolder(ViewGroup holder) {
        subtitlesHolder = holder;
        if (subtitlesOn && decoder != null) {
            decoder.attachSubtitlesToHolder(holder);
        }
    }
}
