/*
 * Hosts one story page of a paged stream, showing a teaser child first and pushing a video child
 * on top through StackFragmentManager, which calls back into onBackStackChanged after each commit.
 * A play event whose action code matches this page's position starts a Lottie countdown; when it
 * ends, the play icon returns and an autoplaying video fragment is pushed. Visibility hints that
 * arrive before onStart are held in pendingUserVisibleHint and replayed there. Page swipes reach
 * transformPage, which forwards them to the current child and fades and slides the detail
 * container. Video history from the parent's video state helper picks the play or replay icon and
 * the duration label.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.HandleBackPress;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.EventActionPlay;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryDataViewBinder;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TopFurnitureInvalidate;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.VideoFragment;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.echo.interfaces.Echo;

public class NewstreamStoryFragment extends ListenableFragment implements HandleBackPress, FragmentManager.OnBackStackChangedListener, TopFurnitureState, TopFurnitureInvalidate, NewstreamAnalyticsProvider, ViewPager.PageTransformer, ContentQuery, PlayingState {

	/**
	 * Shared by all pages. With factor 0.6 the curve is 1 - (1 - x)^1.2, which eases out more
	 * gently than the default factor.
	 */
	private final static DecelerateInterpolator decelerateInterpolator =
		new DecelerateInterpolator(0.6f);
	/**
	 * Computed once when the class loads, from the application context. It is 50dp in pixels and
	 * is the largest downward slide of the detail container.
	 */
	private final static float slideDistance =
		Utils.dpToPx(ContextManager.getContext(), 50f);

	/**
	 * Created in onCreate, so it exists before onCreateView, onStart and onSaveInstanceState call
	 * into it. It owns the child stack in R.id.newstream_item_content.
	 */
	private StackFragmentManager stackFragmentManager;

	@Inject ItemFetcher<ItemContent> itemFetcher;
	@Inject Echo echo;

    /**
     * These package-private view fields are set by the generated view binding when
     * ButterKnife.bind runs in onCreateView.
     */
    View mTintOverlay;
    FrameLayout mMediaInfoContainer;
    LinearLayout mMediaInfoInnerContainer;
    ImageView mMediaInfoIcon;
    LottieAnimationView mCountDownView;
    TextView mSummary;
    View mDetailContainer;

	/**
	 * Becomes true in onStart. Until then setUserVisibleHint only stores the hint.
	 */
	private boolean isStarted;
	/**
	 * Null means no hint is waiting to be replayed.
	 */
	private @Nullable Boolean pendingUserVisibleHint = null;
	private @Nullable PlayButtonHelper playButtonHelper;
    private FrameLayout contentContainer;

    private NewstreamStoryDataViewBinder storyDataViewBinder;
	private NewstreamItem newstreamItem;
	private ItemState itemState;
	private NewstreamMeta newstreamMeta;

    /**
     * Returns whatever child currently fills the content container, or null before the first push.
     * The cast requires every pushed child to be a NewstreamStoryItemFragment.
     */
    private NewstreamStoryItemFragment getStoryItemFragment() {
        return (NewstreamStoryItemFragment) getChildFragmentManager().findFragmentById(R.id.newstream_item_content);
    }

    private void showPlayIcon() {
        mCountDownView.setVisibility(View.GONE);
        mMediaInfoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The old listeners are removed first, so only one end callback can push a video. The callback
     * restores the icon and pushes an autoplaying video fragment.
     */
    private void startCountDown() {
        mCountDownView.setVisibility(View.VISIBLE);
        mMediaInfoIcon.setVisibility(View.GONE);
        mCountDownView.removeAllAnimatorListeners();
        mCountDownView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showPlayIcon();
                showVideoFragment(true);
            }
        });
        mCountDownView.playAnimation();
    }

    @Keep
    @SuppressLint("unused")
    @EventBus.EventMethod
    public void eventPlay(EventActionPlay eventActionPlay) {
        // Pages that are off screen or not visible to the user ignore the event, so only the page
        // being looked at reacts.
        if (!isVisible() || !getUserVisibleHint()) {
            return;
        }
        // The event's action code must equal this page's position. Any other page drops it.
        if (eventActionPlay.getActionCode() != itemState.getPosition()) {
            return;
        }
        startCountDown();
    }

    @Override
    public @TopFurnitureVisibility int getVisibility() {
	    // Without a child there is nothing to hide, so the top furniture reports VISIBLE.
	    TopFurnitureState storyItemFragment = getStoryItemFragment();
        return storyItemFragment != null ? storyItemFragment.getVisibility() : View.VISIBLE;
    }

	@Override
	public void onBackStackChanged() {
		// StackFragmentManager calls this after each commit. The fade state and the icon are
		// refreshed for whichever child is now on top.
		updateAnimations();
		getParentItemFragment().getNewstreamFragment().getVideoStateHelper().requestState(newstreamItem,
				this::updatePlayIconForHistory);
	}

	@Override
	public boolean consumeBackPress() {
		// This is false when only one entry remains, so the back press passes up to the caller.
		return stackFragmentManager.popBackStack();
	}

	@Override
	public NewstreamItem getItem() {
		return newstreamItem;
	}

	public void removePendingCallbacks() {
        // Progress is reset to 0 before cancelling, so the next playAnimation starts from the
        // beginning. Nothing happens if no countdown is running.
        if (mCountDownView.isAnimating()) {
            mCountDownView.setProgress(0f);
            mCountDownView.cancelAnimation();
        }
    }

	@Deprecated
	public Echo getEcho() {
		return echo;
	}

	/**
	 * The cast requires the parent to be a NewstreamItemFragment. Back stack changes, animations
	 * and teardown all reach the video state helper and the progress container through it.
	 */
	public NewstreamItemFragment getParentItemFragment() {
		return (NewstreamItemFragment) getParentFragment();
	}

	public PlayButtonHelper getPlayButtonHelper() {
		return playButtonHelper;
	}

	@Override
	public void onAttach(final Context context) {
		// Fields are injected before super.onAttach, so they are set for everything that runs from
		// then on.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved bundle restores the stack of tags and any pending transactions written by
		// onSaveInstanceState.
		stackFragmentManager =
				new StackFragmentManager(getChildFragmentManager(), this, savedInstanceState);
		final Bundle arguments = getArguments();
		// These keys must match the ones newInstance writes. The arguments are expected to be
		// non-null because instances come from newInstance.
		newstreamItem = arguments.getParcelable("newstream_item");
		itemState = arguments.getParcelable("page_state");
		newstreamMeta = arguments.getParcelable("newstream_meta");
		new StoryItemNewstreamAnalyticsDelegate(newstreamMeta, itemState, newstreamItem);
	}

	@SuppressLint("CheckResult")
	@NonNull
	@Override
	public View onCreateView(final LayoutInflater inflater,
			@Nullable final ViewGroup container,
			@Nullable final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.newstream_story_fragment, container, false);
		// The fragment is registered here and unregistered in onDestroyView, so eventPlay only
		// runs while a view exists.
		EventBus.getInstance().register(this);
		ButterKnife.bind(this, view);
		// The helper's constructor hides the spinner and shows the icon.
		playButtonHelper = new PlayButtonHelper(mMediaInfoInnerContainer);


        // Tapping the countdown cancels it: the play icon is shown first, then the animation is
        // stopped and reset.
        RxView.clicks(mCountDownView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> { showPlayIcon(); })
                .subscribe(o -> { removePendingCallbacks(); });

        // The parent's progress container is faded by createAnimators together with the detail
        // container.
        contentContainer = getParentItemFragment().getProgressContainer();

		storyDataViewBinder = new NewstreamStoryDataViewBinder(view);
		storyDataViewBinder.bind(newstreamItem, itemState);

		// run transactions left pending while the state was saved
		getStackFragmentManager().onVisibilityChanged(false);

		return view;
	}

	@Override
	public void onDestroyView() {
		EventBus.getInstance().unregister(this);
		// With a null tag popTo never finds a match, so it pops down to a single entry, detaching
		// every pushed child before the view goes away.
		getStackFragmentManager().popTo(null);
        // Dropping the listeners stops a countdown that is still running from pushing a video
        // after the view is destroyed.
        mCountDownView.removeAllAnimatorListeners();
        getParentItemFragment().getNewstreamFragment().getVideoStateHelper().removePending(newstreamItem);
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// The stack is written into the same bundle that onCreate later passes back to the
		// StackFragmentManager constructor.
		getStackFragmentManager().saveState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// run transactions left pending while the state was saved
		getStackFragmentManager().onVisibilityChanged(false);
		isStarted = true;
		// A hint that arrived before start is replayed through setUserVisibleHint, which now takes
		// the started branch.
		if (pendingUserVisibleHint != null) {
			setUserVisibleHint(pendingUserVisibleHint);
			pendingUserVisibleHint = null;
		}
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The teaser is pushed only when the container is empty. After a restore the child manager
		// has already recreated the previous child, and pushing again would stack a duplicate.
		if (getChildFragmentManager().findFragmentById(R.id.newstream_item_content) == null) {
			showFragment(TeaserFragment.newInstance(newstreamMeta, newstreamItem, itemState),
					"teaser_fragment");
		}
		// The callback sets the icon and the duration label from this item's viewing history.
		getParentItemFragment().getNewstreamFragment().getVideoStateHelper().requestState(newstreamItem,
				this::updatePlayIconForHistory);
	}

	public StackFragmentManager getStackFragmentManager() {
		return stackFragmentManager;
	}

	/**
	 * The media info container fades only when its alpha disagrees with playback. If a video is
	 * playing at alpha 1 it fades out; if nothing is playing and alpha is below 1 it fades in. The
	 * parent's visibility animators always run in the same set.
	 */
	public void updateAnimations() {
		final List<Animator> animators = new ArrayList<>();
        if (isVideoPlaying() && mMediaInfoInnerContainer.getAlpha() == 1f ||
                !isVideoPlaying() && mMediaInfoInnerContainer.getAlpha() != 1f) {
            mMediaInfoInnerContainer.clearAnimation();
            animators.add(StoryAnimationFactory.createFadeAnimator(mMediaInfoInnerContainer, !isVideoPlaying()));
        }
        animators.addAll(getParentItemFragment().createVisibilityAnimators(false, true));
		final AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animators);
		Collections.sort(animators, (o1, o2) -> (int) (o1.getStartDelay() - o2.getStartDelay()));
		animatorSet.start();
	}

	public boolean isVideoPlaying() {
		final Fragment fragment = getStoryItemFragment();
		// A video child that is being removed or is detached does not count as playing, so popping
		// a video updates the UI at once.
		return fragment instanceof VideoFragment && !fragment.isRemoving() &&
				!fragment.isDetached() && ((VideoFragment) fragment).isPlaying();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Before onStart the hint is only stored. After start it is applied here and passed on to
		// the current child.
		if (isStarted) {
			super.setUserVisibleHint(isVisibleToUser);
			final ListenableFragment storyItemFragment = getStoryItemFragment();
			if (storyItemFragment != null) {
				storyItemFragment.setUserVisibleHint(isVisibleToUser);
			}
			updateAnimations();
		} else {
			pendingUserVisibleHint = isVisibleToUser;
		}

		// Leaving the screen always restores the play icon. The null check covers calls made
		// before the views are bound.
		if (!isVisibleToUser && mCountDownView != null) {
			showPlayIcon();
		}
	}

	/**
	 * Writes the three parcelables under the keys that onCreate reads back.
	 */
	public static NewstreamStoryFragment newInstance(final NewstreamItem newstreamItem,
			final ItemState itemState, final NewstreamMeta newstreamMeta) {
		final Bundle args = new Bundle();
		args.putParcelable("newstream_item", newstreamItem);
		args.putParcelable("page_state", itemState);
		args.putParcelable("newstream_meta", newstreamMeta);
		final NewstreamStoryFragment newstreamStoryFragment = new NewstreamStoryFragment();
		newstreamStoryFragment.setArguments(args);
		return newstreamStoryFragment;
	}

	public void showVideoFragment(boolean autoplay) {
		showFragment(
				VideoFragment.newInstance(newstreamMeta, newstreamItem, itemState, autoplay),
				"video_fragment");
	}

	/**
	 * NOT_VIEWED shows the play icon and the item's duration, VIEWED shows the play icon with a
	 * resume label, and COMPLETED shows the replay icon with a watch-again label. Any other state
	 * leaves the views unchanged.
	 */
	private void updatePlayIconForHistory(VideoHistory history) {
		switch (history.getState()) {
			case VideoHistory.NOT_VIEWED:
				mMediaInfoIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                storyDataViewBinder.bindDuration(newstreamItem);

				break;
			case VideoHistory.VIEWED:
				mMediaInfoIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
				storyDataViewBinder.setDurationText(getString(R.string.newstream_resume));
				break;
			case VideoHistory.COMPLETED:
				mMediaInfoIcon.setImageResource(R.drawable.ic_replay_white_24dp);
				storyDataViewBinder.setDurationText(getString(R.string.newstream_watch_again));
				break;
		}
	}

	// called by the view pager as the page moves
	@Override public void transformPage(final View view, final float position) {
		final NewstreamStoryItemFragment storyItemFragment = getStoryItemFragment();
		if (storyItemFragment != null) {
			storyItemFragment.transformPage(view, position);
		}

        // Both branches pass the absolute offset, so a page at -0.5 and one at +0.5 get the same
        // fade and slide.
        if (position < 0f) {
            updateTeaserTransition(-position);
        } else if (position >= 0f) {
            updateTeaserTransition(position);
        }
	}

	private void updateTeaserTransition(float position) {
		// For example, position 0.5 gives 1 - 0.5^1.2 ≈ 0.565, times 1.7 ≈ 0.96, so alpha ≈ 0.04.
		// The value clamps at 1 from about 0.52 onward.
		float translation = Math.min(1f, decelerateInterpolator.getInterpolation(position) * 1.7f);
		mDetailContainer.setAlpha(1f - translation);
		mDetailContainer.setTranslationY(translation * slideDistance);
	}


	public void showFragment(final Fragment fragment, final String tag) {
		// The push commits at once and then calls onBackStackChanged on this fragment.
		stackFragmentManager.pushFragment(fragment, tag);
	}

    /**
     * The progress container always fades. The detail container fades only when no video is
     * playing or it is still visible. Visibility 1 disables it and sets it GONE at both the start
     * and the end of the fade; any other value re-enables it and makes it VISIBLE.
     */
    @Override public List<Animator> createAnimators(final boolean includeControls,
                                                    boolean immediate,
                                                    final @TopFurnitureVisibility int visibility) {
        final List<Animator> animators = new ArrayList<>();

        animators.add(StoryAnimationFactory.createTopFurnitureFadeAnimator(contentContainer, visibility));

        if (!isVideoPlaying() || mDetailContainer.getVisibility() == View.VISIBLE) {
            final ObjectAnimator animator = StoryAnimationFactory.createTopFurnitureFadeAnimator(mDetailContainer, visibility);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mDetailContainer.setEnabled(visibility != 1);
                    mDetailContainer.setVisibility(visibility == 1 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mDetailContainer.setEnabled(visibility != 1);
                    mDetailContainer.setVisibility(visibility == 1 ? View.GONE : View.VISIBLE);
                }
            });
            animators.add(animator);
        }

        return animators;
    }


	@Override
	public boolean matchesItem(final NewstreamItem item) {
		// Matches by reference, not by equals.
		return newstreamItem == item;
	}

	@Override
	public boolean matchesAd(final NewstreamAd newstreamAd) {
		// A story page never holds an ad.
		return false;
	}
}
