/*
 * Fans each set of subtitle cues from ExoPlayer out to every registered listener, in the order
 * they were registered.
 */
package uk.co.quarator.smpan.playback.exo;

import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.TextRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesSource;

/**
 * Receives the cues of the subtitle track renderer and hands each set to the subtitle listeners.
 */
public final class ExoTextRenderer implements TextRenderer, ExoSubtitlesSource {

    /**
     * Copy-on-write lets listeners be added or removed while onCues is looping, even from inside a
     * subtitles callback. A listener added twice gets each set of cues twice.
     */
    private final List<ExoSubtitlesListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onCues(List<Cue> cues) {
        for (ExoSubtitlesListener listener : listeners) {
            listener.subtitles(cues);
        }
    }

    @Override
    public void addSubtitlesListener(ExoSubtitlesListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeSubtitlesListener(ExoSubtitlesListener listener) {
        // Removes only one registration of a listener that was added more than once.
        listeners.remove(listener);
    }
}
