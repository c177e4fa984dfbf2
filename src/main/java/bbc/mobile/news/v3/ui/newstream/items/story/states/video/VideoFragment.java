/*
 * Shows one newstream video item inside the story's stack of fragments. The arguments bundle
 * carries the item, meta, item state and a resume flag. onViewCreated looks up saved history, sets
 * up the player view and its callbacks, and asks the transition delegate to show the video.
 * Callbacks save progress into the shared VideoStateHelper; on end or error they pop this fragment
 * off the stack, and an end also sets the history to its full duration, scrolls to the next page
 * and posts a play event for the next position. When the fragment is hidden from the user, it is
 * also popped.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.dialog.VideoErrorDialogFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.story.PlayButtonHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.EventActionPlay;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoTransitionDelegate;

import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public class VideoFragment extends NewstreamStoryItemFragment {

    private NewstreamVideoPlayer videoPlayer;

    private NewstreamItem item;
    private ItemState state;
    private View container;
    /**
     * True only between onVideoStarted and a later onEnded or onError; getVisibility turns it into
     * 1 or 0.
     */
    private boolean playing;

    private VideoStateHelper stateHelper;
    private VideoHistory history;

    /**
     * Built along with the fragment; it reaches the player and container through the getters
     * below, which return null until onViewCreated has run.
     */
    private final VideoTransitionDelegate transitionDelegate = new VideoTransitionDelegate(this);

    @Nullable
    @Override
    protected View removePendingCallbacks() {
        return container;
    }

    @Nullable
    public View getVideoContainer() {
        return container;
    }

    @Nullable
    public PlayButtonHelper getPlayButtonHelper() {
        return getStoryFragment().getPlayButtonHelper();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // These keys must match those written by newInstance.
        item = arguments.getParcelable("newstream_item");
        final NewstreamMeta meta = arguments.getParcelable("newstream_meta");
        state = arguments.getParcelable("story_item_state");
        arguments.getBoolean("auto_play");

        // Fetched once here; the player callbacks use it to store progress and to mark the item's
        // history at its end.
        stateHelper = getStoryFragment().getParentItemFragment().getNewstreamFragment().getVideoStateHelper();

        new NewstreamAnalyticsDelegate(meta.getTitle(), state, item.getTitle()) {

        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newstream_video_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // The delegate is reset before the views go away, so it can still stop the player and
        // restore the container while they exist.
        transitionDelegate.reset();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(R.id.container);

        // History is looked up by thumbnail URL and may be null for a video with no saved state,
        // in which case the player starts from the beginning.
        history = (VideoHistory) getStoryFragment().getParentItemFragment().getNewstreamFragment().getVideoStateHelper()
                .getHistoryMap().get(item.getThumbnailUrl());

        videoPlayer = (NewstreamVideoPlayer) view.findViewById(R.id.newstream_video_player);
        // The last getAnimators argument is 1 when hiding the top furniture and 0 when showing it.
        videoPlayer.initPlayer(getStoryFragment().getEcho(), new TopFurnitureCallback() {
            @Override
            public void hide() {
                getStoryFragment().getParentItemFragment().getAnimators(true, true, 1);
            }

            @Override
            public void show() {
                getStoryFragment().getParentItemFragment().getAnimators(true, true, 0);
            }
        });
        videoPlayer.setItemAndHistory(item, history);
        playing = false;
        videoPlayer.setListener(new NewstreamVideoPlayer.Callback() {
            @Override
            public void onEnded() {
                playing = false;
                // The stored position is set equal to the duration, for example 120000 of 120000
                // ms.
                stateHelper.requestState(item, history -> history.setPosition(history.getDuration()));
                getStoryFragment().getStackFragmentManager().popBackStack();
                getStoryFragment().getParentItemFragment().getNewstreamFragment().scrollToNextPage(true);
                // The next item is addressed by position, so an item at position 3 posts a play
                // event for position 4.
                EventBus.getInstance().post(new EventActionPlay(state.getPosition() + 1));
            }

            @Override
            public void onError(String message) {
                playing = false;
                // On error this fragment leaves the stack before the error dialog is added to the
                // activity's fragment manager.
                getStoryFragment().getStackFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(VideoErrorDialogFragment.newInstance(message), "videoErrorDialogFragment")
                        .commit();
            }

            @Override
            public void onVideoStarted() {
                playing = true;
                // The transition waits for the first progress past zero, so the player view stays
                // at alpha 0 while it buffers.
                transitionDelegate.animateVideoOut();
            }

            @Override
            public void onProgress(MediaProgress mediaProgress) {
                // Each update replaces the item's stored history with the current position and end
                // time in milliseconds, for example 15000 of 60000.
                VideoHistory videoHistory = new VideoHistory(mediaProgress.getPositionInMilliseconds(),
                        mediaProgress.getEndTimeInMilliseconds());
                stateHelper.putState(item, videoHistory);
            }
        });
        // Runs last, after the player has its item, history and listener, because showVideo starts
        // playback.
        transitionDelegate.showVideo();
    }

    @Nullable
    public NewstreamVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Leaving the user's view pops this fragment from the story's stack.
            getStoryFragment().getStackFragmentManager().popBackStack();
        }
    }

    @Override
    public int getVisibility() {
        return isPlaying() ? 1 : 0;
    }

    /**
     * Packs the arguments that onCreate reads back; resumePlayback is stored under the auto_play
     * key.
     */
    public static VideoFragment newInstance(NewstreamMeta meta, NewstreamItem item, ItemState state, boolean resumePlayback) {
        final VideoFragment fragment = new VideoFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelable("newstream_item", item);
        bundle.putParcelable("newstream_meta", meta);
        bundle.putParcelable("story_item_state", state);
        bundle.putBoolean("auto_play", resumePlayback);
        fragment.setArguments(bundle);

        return fragment;
    }
}
