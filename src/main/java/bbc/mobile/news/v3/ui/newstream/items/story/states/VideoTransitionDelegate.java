/*
 * Coordinates how a VideoFragment's player view appears over the story container and hands over to
 * it. showVideo starts playback, makes the player view visible at alpha 0 and sets the active
 * flag; animateVideoOut runs a fade animator from StoryAnimationFactory on the player view, and
 * when it ends disables the container and applies a delayed fragment transition. reset undoes this
 * by cancelling the animation, restoring the container, hiding and stopping the player and
 * clearing the flag. The flag stops showVideo or reset from acting twice in a row, and stops
 * animateVideoOut when nothing is showing.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StackFragmentManager;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamVideoPlayer;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.VideoFragment;

public class VideoTransitionDelegate {

    private final VideoFragment fragment;
    /**
     * Holds the running fade animation, if any, so reset can cancel it; the listeners set it back
     * to null when it ends or is cancelled.
     */
    private Animator animator;
    private boolean active;

    public VideoTransitionDelegate(VideoFragment fragment) {
        this.fragment = fragment;
    }

    private NewstreamVideoPlayer getVideoPlayer() {
        return fragment.getVideoPlayer();
    }

    private NewstreamStoryFragment getStoryFragment() {
        return fragment.getStoryFragment();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private View getContainerView() {
        return fragment.getVideoContainer();
    }

    public void reset() {
        // Does nothing unless showVideo has run since the last reset and both the player and its
        // container exist, so a repeated call is harmless.
        if (getVideoPlayer() == null || getContainerView() == null || !active) return;

        active = false;

        // The animation is cancelled before any view changes, and its cancel listener runs while
        // the flag already reads inactive.
        cancelAnimation();

        getContainerView().setVisibility(View.VISIBLE);
        getVideoPlayer().getView().setVisibility(View.GONE);
        getVideoPlayer().stop();
        updatePlayButton(false);
    }

    public void animateVideoOut() {
        if (!active) return;

        // Called once playback has really started; the listeners below complete the hand-over from
        // container to player.
        animator = StoryAnimationFactory.createFadeAnimator(getVideoPlayer().getView(), false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getContainerView().setEnabled(false);
                StackFragmentManager.getDelayedFragmentTransition(fragment).applyTo(getStoryFragment().getStackFragmentManager());
                updatePlayButton(false);
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                getStoryFragment().getParentItemFragment().createVisibilityAnimators(true, true);
                animator.removeAllListeners();
                animator = null;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                getStoryFragment().getParentItemFragment().createVisibilityAnimators(true, true);
                getStoryFragment().onBackStackChanged();
            }
        });
        animator.start();
    }

    public void showVideo() {
        // Skips when already active, so a second call does not restart playback.
        if (getVideoPlayer() == null || getContainerView() == null || active) return;

        active = true;
        getVideoPlayer().play();
        getVideoPlayer().getView().setVisibility(View.VISIBLE);
        // The player view is visible but fully transparent until the fade animator in
        // animateVideoOut runs.
        getVideoPlayer().getView().setAlpha(0f);
        getContainerView().setEnabled(true);
        updatePlayButton(true);
    }

    /**
     * The play button helper may be absent, in which case the play state is not shown anywhere.
     */
    private void updatePlayButton(boolean playing) {
        if (fragment.getPlayButtonHelper() != null) {
            fragment.getPlayButtonHelper().setPlaying(playing);
        }
    }
}
