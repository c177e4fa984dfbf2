/*
 * Hosts one newstream page: a child content fragment, built from the factory passed in its
 * arguments, plus a toolbar and a progress bar that sit on top of it. Back presses, top-furniture
 * visibility, unhandled menu clicks and page transforms are passed on to the child when it
 * implements the matching interface. The item state in the arguments decides whether the progress
 * bar shows and whether the back action finishes the activity. The user-visible hint is held until
 * onStart, because the child may not be ready before then. While the pager scrolls, transformPage
 * masks, fades and shifts the page.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;
import bbc.mobile.news.v3.ui.graphics.ChevronCrossDrawable;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryDataViewBinder;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TopFurnitureInvalidate;
import bbc.mobile.news.v3.ui.view.MaskLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator;

public class NewstreamItemFragment extends ListenableFragment implements ViewPager.PageTransformer,
        HandleBackPress, Toolbar.OnMenuItemClickListener, TopFurnitureState, NewstreamAnalyticsProvider {

    private Toolbar toolbar;

    private NewstreamProgressBar progressBar;

    private boolean started;

    /**
     * Holds a visibility hint that arrived before onStart; null means none is waiting.
     */
    private Boolean pendingUserVisibleHint;

    private FrameLayout progressContainer;

    /**
     * Null for ad pages, which are created without a state; the progress binding and the back
     * action both skip work when it is null.
     */
    @Nullable
    private ItemState itemState;

    //START TopFurnitureState
    private List<Animator> buildAnimators(boolean isCross, boolean backPressed,
                                          @TopFurnitureVisibility int visibilityChange) {
        List<Animator> animators = new ArrayList<>();
        final Fragment f = getContainedFragment();
        if (f instanceof TopFurnitureInvalidate) {
            animators.addAll(((TopFurnitureInvalidate) f).createAnimators(isCross, backPressed, visibilityChange));
        }
        animators.add(StoryAnimationFactory.createChevronCrossAnimator(getToolbar(), backPressed));

        ObjectAnimator animation = StoryAnimationFactory.createTopFurnitureFadeAnimator(getToolbar(), visibilityChange);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The fade's final value decides the toolbar's layout state: ending at 0 sets it
                // to GONE so it takes no space, and any other value makes it VISIBLE again.
                float endPos = (float) animation.getAnimatedValue();
                if (endPos == 0f) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        animators.add(animation);

        if (isCross) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.start();
        }

        return animators;
    }

    private boolean isStarted() {
        return started;
    }

    public List<Animator> getAnimators(boolean isCross, boolean backPressed, @TopFurnitureVisibility int change) {
        return buildAnimators(isCross, backPressed, change);
    }

    @Override
    public int getVisibility() {
        // Returns 0 when the child does not report its own top-furniture visibility.
        Fragment fragment = getContainedFragment();
        if (fragment instanceof TopFurnitureState) {
            return ((TopFurnitureState) fragment).getVisibility();
        }

        return 0;
    }
    //END TopFurnitureState

    @Override
    public boolean consumeBackPress() {
        Fragment fragment = getContainedFragment();
        if (fragment instanceof HandleBackPress) {
            return ((HandleBackPress) fragment).consumeBackPress();
        }
        return false;
    }

    //START AnalyticsProvider
    public NewstreamItem getNewstreamItem() {
        // The child must implement ContentQuery; the cast throws ClassCastException otherwise.
        return ((ContentQuery) getContainedFragment()).getItem();
    }
    //END AnalyticsProvider

    public NewstreamFragment getNewstreamFragment() {
        return (NewstreamFragment) getParentFragment();
    }

    public NewstreamProgressBar getProgressBar() {
        return progressBar;
    }

    public FrameLayout getProgressContainer() {
        return progressContainer;
    }

    private Fragment getContainedFragment() {
        // The child lives in the child fragment manager, so it is found by container id rather
        // than stored in a field.
        return getChildFragmentManager().findFragmentById(R.id.newstream_item_container);
    }

    private View getContainedFragmentView() {
        return getContainedFragment().getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemState = getArguments().getParcelable("key_item_state");
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newstream_item_fragment, container, false);

        // The tag holds a weak reference so code that has only the view can reach this fragment
        // without keeping it alive.
        rootView.setTag(new WeakReference<Fragment>(this));

        toolbar = rootView.findViewById(R.id.toolbar);

        ParcelableFragmentFactory creator = getArguments().getParcelable("fragment_factory");

        // After recreation the child fragment manager restores the child itself, so a new one is
        // added only when none is present. commitNow makes the child findable straight away, which
        // the instanceof check below relies on.
        if (getContainedFragment() == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.newstream_item_container, creator.createFragment())
                    .commitNow();
        }

        ChevronCrossDrawable drawable = new ChevronCrossDrawable(toolbar.getContext());
        // The back item has order 1 and share has order 0, so share appears before back.
        toolbar.getMenu().add(0, R.id.action_toolbar_back, 1, R.string.newstream_exit).setIcon(drawable)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Only story children get a share action.
        if (getContainedFragment() instanceof NewstreamStoryFragment) {
            toolbar.getMenu().add(0, R.id.action_share, 0, R.string.share)
                    .setIcon(R.drawable.ic_share_white_24dp)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        toolbar.setOnMenuItemClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // With a single item, going back would leave an empty stream, so the activity is
            // finished instead. With no item state, for example on an ad page, nothing happens but
            // the click still counts as handled.
            case R.id.action_toolbar_back:
                if (getActivity() != null) {
                    if (itemState != null) {
                        if (itemState.getTotal() == 1) {
                            getActivity().finish();
                        } else {
                            getActivity().onBackPressed();
                        }
                    }
                }
                return true;
            case R.id.action_share:
                NewstreamItem story = getNewstreamItem();

                if (story != null && getActivity() != null) {
                    Intent shareIntent = ShareIntentCreator.createShareIntent(
                            getActivity(),
                            story.getShareUrl(),
                            story.getTitle());
                    startActivity(shareIntent);
                }

                return true;
        }

        // Ids handled above never reach the child; any other id goes to the child when it listens
        // for menu clicks.
        Fragment fragment = getContainedFragment();
        if (fragment instanceof Toolbar.OnMenuItemClickListener) {
            return ((Toolbar.OnMenuItemClickListener) fragment).onMenuItemClick(item);
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Applies and then clears a hint that setUserVisibleHint stored before start.
        if (pendingUserVisibleHint != null) {
            setChildUserVisibleHint(pendingUserVisibleHint);
            pendingUserVisibleHint = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressContainer = view.findViewById(R.id.newstream_progress_container);
        progressBar = view.findViewById(R.id.newstream_progress);
        NewstreamStoryDataViewBinder mBinder = new NewstreamStoryDataViewBinder(view);
        // A total of 1 means there is nothing to show progress through, so the container is
        // hidden.
        if (itemState != null) {
            mBinder.bindProgress(itemState);
            if (itemState.getTotal() == 1) {
                progressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isStarted()) {
            setChildUserVisibleHint(isVisibleToUser);
        } else {
            // not started - set visibility after start states sorted
            pendingUserVisibleHint = isVisibleToUser;
        }
    }

    /**
     * The state may be null, as it is for ad pages; the factory and state are read back in
     * onCreate and onCreateView.
     */
    public static NewstreamItemFragment newInstance(ParcelableFragmentFactory factory, @Nullable ItemState state) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("fragment_factory", factory);
        bundle.putParcelable("key_item_state", state);
        NewstreamItemFragment fragment = new NewstreamItemFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    // sets the view's alpha to 1 - percentage
    public static void setViewAlphaInverse(float percentage, @NonNull View view) {
        // Example: a percentage of 0.25 gives alpha 0.75.
        view.setAlpha(1 - percentage);
    }

    /**
     * sets a content fragment's userVisibleHint
     * NB: only to be called AFTER onStart
     */
    private void setChildUserVisibleHint(boolean isVisibleToUser) {
        // Returns quietly when no child is attached yet.
        if (getContainedFragment() == null) {
            return;
        }

        getContainedFragment().setUserVisibleHint(isVisibleToUser);
    }

    @Override
    @CallSuper
    public void transformPage(View maskLayout, float position) {
        Fragment fragment = getContainedFragment();

        if (fragment instanceof ViewPager.PageTransformer) {
            ((ViewPager.PageTransformer) fragment).transformPage(maskLayout, position);
        }

        // The pager's page view must be a MaskLayout, or this cast throws.
        MaskLayout layout = (MaskLayout) maskLayout;

        int width = layout.getWidth();

        if (position < -1) { // This page is way off-screen to the left.
            layout.setAlpha(0);
        } else if (position < 0) { // This page is partly off-screen to the left.
            // For the page sliding out to the left, position runs from 0 to -1. At -0.25 the right
            // edge of the mask sits at 0.75 of the width. The translation of 0.25 × width cancels
            // the pager's own scroll, so the page stays still while the mask closes over it.
            layout.setMaskRightPercentage(position + 1);
            layout.setMaskLeftPercentage(1);
            layout.setAlpha(1);
            layout.setTranslationX(-position * width);
            // Passed as a positive fraction, so -1 reaches updateMaskVisibility as 1 and hides the
            // layout.
            updateMaskVisibility(-position, layout);

            //position.x = position.mask.width * (1-mask.percentage) - progress.label.width

            if (maskLayout.getWidth() * (position + 1) < progressBar.getLabelWidth()) {
                //Still under label
                progressBar.setTranslationX(
                        maskLayout.getWidth() * (position + 1) - progressBar.getLabelWidth()
                );
            } else {
                //Over label
                progressBar.setTranslationX(0);
            }

            // The content fades as it leaves: at -0.25 its alpha is 0.75.
            setViewAlphaInverse(-position, getContainedFragmentView());
        } else if (position <= 1) {
            // For the page coming in from the right, position 0.3 gives a left mask of 0.7 and a
            // content alpha of 0.7. The progress bar moves by 0.3 × width, in step with the mask
            // edge.
            layout.setMaskLeftPercentage(1 - position);
            layout.setMaskRightPercentage(1);
            layout.setAlpha(1);
            layout.setTranslationX(-position * width);
            updateMaskVisibility(position, layout);

            progressBar.setTranslationX(maskLayout.getWidth() * position);

            setViewAlphaInverse(position, getContainedFragmentView());
        } else {
            layout.setAlpha(0);
        }
    }

    /**
     * Visibility changes only when the state differs. The layout is hidden only when the mask is
     * exactly fully moved out (position 1) and is shown again for any other value.
     */
    private void updateMaskVisibility(float position, MaskLayout layout) {
        //If mask is fully moved out
        if (position == 1) {
            //And is still visible
            if (layout.getVisibility() == View.VISIBLE) {
                //Hide it
                layout.setVisibility(View.GONE);
            }
        } else { //Otherwise
            //If it's not visible
            if (layout.getVisibility() == View.GONE) {
                //make it visible
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public List<Animator> createVisibilityAnimators(boolean isCross, boolean backPressed) {
        // Uses the child's current visibility as the change to animate toward.
        return buildAnimators(isCross, backPressed, getVisibility());
    }

    public boolean hasItem(NewstreamItem item) {
        // Used by the pager adapter to match this page to its item; the child must implement
        // ContentQuery.
        return ((ContentQuery) getContainedFragment()).matchesItem(item);
    }

    public boolean hasAd(NewstreamAd ad) {
        return ((ContentQuery) getContainedFragment()).matchesAd(ad);
    }
}
