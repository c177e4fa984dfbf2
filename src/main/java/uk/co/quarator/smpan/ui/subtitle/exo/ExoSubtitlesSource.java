package uk.co.quarator.smpan.ui.subtitle.exo;

import com.google.android.exoplayer.text.Cue;

import java.util.List;

/** Hands the subtitle cues of the playing media to its listeners. */
public interface ExoSubtitlesSource {

    interface ExoSubtitlesListener {
        void subtitles(List<Cue> cues);
    }

    void addSubtitlesListener(ExoSubtitlesListener listener);

    void removeSubtitlesListener(ExoSubtitlesListener listener);
}
