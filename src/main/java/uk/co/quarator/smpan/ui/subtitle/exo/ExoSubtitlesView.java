package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer.text.Cue;

import java.util.List;

/**
 * The view the decoder puts in the subtitles holder and hands each set of cues to.
 */
public abstract class ExoSubtitlesView extends FrameLayout {

    public ExoSubtitlesView(Context context) {
        super(context);
    }

    public ExoSubtitlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoSubtitlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void renderSubtitles(List<Cue> cues);
}
