/*
 * Stops a ViewPager from taking touch events while the user drags the player's scrub control.
 * Touching the scrubber disallows interception, and releasing it allows interception again. The
 * other scrub callbacks do nothing.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import androidx.viewpager.widget.ViewPager;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsScene;

public class DisableViewPagerScrubberEventListener implements TransportControlsScene.ScrubEventListener {

    private ViewPager viewPager;

    public DisableViewPagerScrubberEventListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void scrubTo(long position, long remaining) {

    }

    @Override
    public void onRelease() {
        viewPager.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onTouch(long remaining) {
        viewPager.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void jumpBackward() {

    }

    @Override
    public void jumpForward() {

    }

    @Override
    public void onDragTo(long position) {

    }
}
