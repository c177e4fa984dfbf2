/*
 * Hosts a subtitle area that inflates its layout into itself and hands timed text cues to the
 * SubtitleLayout found inside it. Every constructor runs the same setup after the superclass
 * constructor, so the layout reference is set before any cues arrive, and subtitles are drawn at a
 * fixed 20sp.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;

import java.util.List;

import uk.co.quarator.avp_droid.R;

public final class ExoSubtitlesViewImpl extends ExoSubtitlesView{

    // --------------------------------------------------------------------------------------------
    // Private Instance Variables
    // --------------------------------------------------------------------------------------------

    private SubtitleLayout subtitleLayout;

    // --------------------------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------------------------

    public ExoSubtitlesViewImpl(Context context) {
        super(context);
        // Setup must come after super so that getContext is available for inflation.
        initView();
    }

    public ExoSubtitlesViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExoSubtitlesViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // --------------------------------------------------------------------------------------------
    // ExoSubtitlesView Implementation
    // --------------------------------------------------------------------------------------------

    @Override
    public final void renderSubtitles(List<Cue> cues) {
        // Needs initView to have run, which every constructor guarantees; an empty list shows no
        // subtitles.
        subtitleLayout.setCues(cues);
    }

    // --------------------------------------------------------------------------------------------
    // Private Helper Methods
    // --------------------------------------------------------------------------------------------

    private void initView() {
        final View rootView = inflateUI();
        // The cast requires the element with this id in the inflated layout to be a
        // SubtitleLayout, or a ClassCastException is thrown here.
        subtitleLayout = (SubtitleLayout) rootView.findViewById(R.id.smp_subtitles);
        // Fixing the size in scale-independent pixels means it follows the user's font scale.
        subtitleLayout.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
    }

    private View inflateUI() {
        // Passing this as the root attaches the inflated views to this view and returns this view,
        // so the lookup in initView searches its own children.
        return LayoutInflater.from(getContext()).inflate(R.layout.smp_subtitle_layout, this);
    }

}
