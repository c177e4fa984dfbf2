package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;

/**
 * Makes the subtitles view the decoder attaches to a holder.
 */
public interface ExoSubtitlesViewFactory {
    ExoSubtitlesView createView(Context context);
}
