/*
 * Switches the play control between idle and loading. Playing hides the icon and the countdown and
 * shows the spinner; not playing shows the icon and hides the spinner. The constructor starts in
 * the not-playing state.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.view.View;

import bbc.mobile.news.v3.R;

public class PlayButtonHelper {
	private final View spinnerView;
	private final View iconView;
	private final View countDownView;

	PlayButtonHelper(final View view) {
		spinnerView = view.findViewById(R.id.teaser_media_info_spinner);
		iconView = view.findViewById(R.id.teaser_media_info_icon);
		countDownView = view.findViewById(R.id.countdown_view);
		setPlaying(false);
	}

	public void setPlaying(final boolean playing) {
		iconView.setVisibility(playing ? View.GONE : View.VISIBLE);
		// The countdown is only hidden here, never shown, so its visibility when not playing is
		// left to the fragment.
		if (playing) countDownView.setVisibility(View.GONE);
		spinnerView.setVisibility(playing ? View.VISIBLE : View.GONE);
	}
}
