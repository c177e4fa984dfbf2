package uk.co.quarator.smpan.ui.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an embedded playout window puts in its view group: the video, the placeholder (holding
 * image, title, play button) and the plugin layers. A click on it starts the window's request.
 */
public final class EmbeddedPlayoutWindowScene extends FrameLayout {

    public EmbeddedPlayoutWindowScene(Context context) {
        super(context);
    }

    public EmbeddedPlayoutWindowScene(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
