/*
 * Shows the topics a user could add to My News and keeps the list in step with follow state. The
 * list is rebuilt whenever the followed set, the local news state or a permission grant changes.
 * updateTopics builds it from the local news source and three follow group sources, then hands it
 * to updateAdapterItems for fine-grained notifications. onRemoveClick adds the chosen FollowModel
 * to followManager and drops its row directly from the adapter's list. Page views go to the parent
 * fragment through DelegateToParentFragmentStatsDelegate.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.content.model.app.FollowGroupModel;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.managetopics.adapters.TopicsAdapter;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.LocalNewsManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupsTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.LocalManageTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.UnfollowedItemCreator;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.DeviceUtils;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditMyNewsAddTopicsFragment extends BaseTopicsFragment {

    /**
     * Log tag for errors from the follow and topic subscriptions.
     */
    private static final String TAG2 = EditMyNewsAddTopicsFragment.class.getSimpleName();

    @Inject FollowManager followManager;

    @Inject Fetcher<Empty, LocalNewsState> localNewsFetcher;

    /**
     * Three sources of the same type, told apart only by field name. createFollowGroupTopicsItems
     * passes them in the order trevor, trending, suggested.
     */
    @Inject FollowGroupModelSource suggestedSource;
    @Inject FollowGroupModelSource trendingSource;
    @Inject FollowGroupModelSource trevorSource;

    private final List<FollowGroupModel> followGroups = new ArrayList<>();

    /**
     * Collects the follow and local news subscriptions so that onDestroy can dispose of them with
     * one clear call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built with this fragment so that it can look up the parent fragment's delegate each time it
     * is called.
     */
    private final FragmentStatsDelegate statsDelegate = new DelegateToParentFragmentStatsDelegate(this);

    /**
     * Handles the action on an unfollowed topic row. It follows the topic if the cap allows, tells
     * the user through a snackbar, and then removes the row from the adapter's list.
     */
    RemoveClickListener removeClickListener =
            new RemoveClickListener() {

                private void removeItem(View view, FollowModel followModel) {

                    view.setTag(R.id.tag_follow_model, followModel);

                    int position;

                    // Search for correct position to remove from
                    final int size = topicsAdapter.getItems().size();
                    // Scans from the end for the AddTopicManageTopicsItem whose followModel is
                    // this exact instance, compared by reference rather than equals. Other item
                    // kinds are skipped. If nothing matches, the loop ends with position at -1.
                    for (position = size - 1; position >= 0; position--) {
                        if (!(topicsAdapter.getItems().get(position)
                                instanceof AddTopicManageTopicsItem)) continue;

                        AddTopicManageTopicsItem topicsItem =
                                (AddTopicManageTopicsItem)
                                        topicsAdapter.getItems().get(position);

                        if (topicsItem.followModel == followModel) {
                            break;
                        }
                    }

                    // No matching row was found, so the adapter and itemsChanged are left
                    // untouched.
                    if (position < 0) {
                        return;
                    }

                    itemsChanged = true;

                    boolean notify = false;
                    int count = 1;

                    // Removal could either leave a hanging header or end up empty at the end of the
                    // list
                    if (isLastInSection(position)) {
                        // Example: items [Header A, Topic x, Header B, Topic y], removing x at 1.
                        // The items at 0 and 2 are not topic rows, so x is alone in its section.
                        // The header at 0 is removed first, x slides down to 0, count becomes 2,
                        // and notifyItemRangeRemoved(0, 2) covers both rows.
                        int posn = position - 1;
                        // position always lies inside the list here. This check therefore fails
                        // only for a row at index 0 with nothing before it, and that case falls
                        // back to a full refresh.
                        if (posn >= 0 && position < topicsAdapter.getItems().size()) {
                            if (topicsAdapter.getItems().get(posn)
                                    instanceof HeaderManageTopicsItem) {
                                topicsAdapter.getItems().remove(posn);
                                count = 2;
                                position = posn;
                            }
                        } else {
                            notify = true;
                        }
                    }

                    // Removes the topic itself. If the header was removed above, the topic has
                    // shifted down to posn, which position now holds.
                    topicsAdapter.getItems().remove(position);

                    if (notify) {
                        topicsAdapter.notifyDataSetChanged();
                    }
                    else {
                        topicsAdapter.notifyItemRangeRemoved(position, count);
                    }
                }

                @Override
                public void onRemoveClick(View view, FollowModel followModel) {

                    // Reads the followed set once to check the cap before adding. Errors are only
                    // logged, and the row stays in place.
                    followManager.getFollowed().subscribe(
                            followed -> {
                                boolean canAdd = followed.canAddOne();
                                String text;
                                if (!canAdd) {
                                    text = getString(R.string.too_many_followed);
                                } else {
                                    followManager.add(followModel);
                                    text = getString(R.string.follow_start, followModel.getName());
                                }

                                BBCSnackbar.makeSnackbar(view, text, Snackbar.LENGTH_LONG)
                                        .show();

                                // The row is removed only after a successful add, so a rejected
                                // add keeps the topic visible.
                                if (canAdd) {

                                    removeItem(view, followModel);

                                }
                            },
                            e -> BBCLog.e(TAG2, e.getMessage()));
                }

                // True when the item before this row is missing or is not an
                // AddTopicManageTopicsItem, and the item after it is also missing or not one,
                // meaning the row has no topic neighbours on either side.
                private boolean isLastInSection(int position) {

                    if (position - 1 >= 0
                            && topicsAdapter.getItems().get(position - 1)
                                    instanceof AddTopicManageTopicsItem)
                        return false;
                    else {
                        return position + 1 >= topicsAdapter.getItems().size()
                                || !(topicsAdapter.getItems().get(position + 1)
                                        instanceof AddTopicManageTopicsItem);
                    }
                }
            };

    /**
     * Starts another updateTopics run for the current followed set. It is called when the view is
     * created and after a permission grant, and each call adds one more subscription to
     * disposables.
     */
    private void subscribeToFollowed() {
        disposables.add(
                followManager
                        .getFollowed()
                        .subscribe(this::updateTopics));
    }

    /**
     * Builds the local news section from localNewsFetcher state, titled with my_news_local_news,
     * using an UnfollowedItemCreator made from the followed set and removeClickListener. Empty
     * lists are filtered out, so the section contributes nothing rather than an empty entry.
     * getContext() requires the fragment to be attached.
     */
    private Observable<List<ManageTopicsItem>> createLocalTopicsItems(
            FollowManager.Followed followed) {
        return new LocalManageTopicsItems(
                        getContext().getString(R.string.my_news_local_news), localNewsFetcher)
                .fetchTopicItems(new UnfollowedItemCreator(followed, removeClickListener))
                .filter(manageTopicsItems -> !manageTopicsItems.isEmpty());
    }

    /**
     * Rebuilds the full add-topics list for one followed snapshot. Local items come first, then
     * follow group items, merged into a single list on the io scheduler and applied on the main
     * thread.
     */
    private void updateTopics(FollowManager.Followed followed) {

        Observable<List<ManageTopicsItem>> localTopicsItems = createLocalTopicsItems(followed);

        // Local items are left out on devices matched by DeviceUtils.isAmazonKindle for this
        // manufacturer and model.
        disposables.add(Observable.concat(
                        DeviceUtils.isAmazonKindle(Build.MANUFACTURER, Build.MODEL)
                                ? Observable.empty()
                                : localTopicsItems,
                        createFollowGroupTopicsItems(followed))
                // Flatten both sources into a single list
                .flatMapIterable(items -> items)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            // concat subscribes to the follow group source only after the local
                            // source completes, and toList emits only when both have completed. A
                            // source that never completes therefore means this call never updates
                            // the adapter.
                            updateAdapterItems(topicsAdapter, list);

                            // Switches from the loading state to the list before the empty check;
                            // the check below may then replace it with the empty state.
                            if (recyclerView != null
                                    && recyclerView.getVisibility() != View.VISIBLE)
                                showContent(R.id.recyclerview);

                            // An empty result, with no local section and no group items, shows the
                            // emptyview_add_topics layout set in onViewCreated.
                            if (topicsAdapter.getItemCount() == 0) {
                                showEmptyState();
                            } else {
                                showContent(R.id.recyclerview);
                            }
                        },
                        e -> BBCLog.e(TAG2, e.getMessage())));
    }

    @Override
    public boolean shouldDisplayChild(int position) {
        // Returns true for any position, so no child is ever hidden.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        // Injects fields before super.onAttach, so they are set by the time onCreate subscribes to
        // followManager and localNewsFetcher.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebuilds the list on every follow change that followManager reports.
        disposables.add(followManager
                .observeChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateTopics));

        // Rebuilds the list when the local news state changes. distinctUntilChanged drops repeated
        // equal states, and switchMap moves to a fresh getFollowed stream, so only the follow
        // lookup for the latest state reaches updateTopics.
        disposables.add(localNewsFetcher
                .fetch()
                .distinctUntilChanged()
                .switchMap(state -> followManager.getFollowed())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateTopics));
    }

    @Override
    public void onDestroy() {
        // clear disposes of every subscription held here and, unlike dispose, leaves the container
        // usable for later additions.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so the fragment is registered only while
        // it has a view.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 123 with a non-empty result array, and only a grant of the
        // first permission triggers a rebuild; a denial does nothing.
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                subscribeToFollowed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated and setUserVisibleHint also call sendPageView, so a single appearance can
        // trigger several calls.
        statsDelegate.sendPageView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView.
        EventBus.getInstance().register(this);

        setEmptyLayoutResource(R.layout.emptyview_add_topics);

        // updateTopics reads topicsAdapter when its results arrive, so the adapter is assigned
        // before subscribeToFollowed starts a rebuild.
        topicsAdapter = new AddTopicsAdapter(this, followManager);

        recyclerView.setAdapter(topicsAdapter);

        // Adds bottom padding of standard_vertical_margin; the int cast truncates the dimension to
        // whole pixels.
        recyclerView.setPadding(
                0,
                0,
                0,
                (int)
                        recyclerView
                                .getResources()
                                .getDimension(R.dimen.standard_vertical_margin));

        Utils.setBackground((View) recyclerView, (Drawable) null);

        subscribeToFollowed();
        // Loading stays on screen until the first rebuild arrives and updateTopics shows either
        // the list or the empty state.
        showLoadingState();

        statsDelegate.sendPageView();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        statsDelegate.sendPageView();

    }

    /**
     * Does nothing until the list has both a view and an adapter.
     */
    public void scrollToTop() {
        if (recyclerView != null && recyclerView.getAdapter() != null)
            recyclerView.smoothScrollToPosition(0);
    }

    private static class AddTopicsAdapter extends TopicsAdapter {

        /**
         * Registers LocalNewsManageTopicsAdapterDelegate, given the fragment, under
         * view_type_manage_topics_local_news_header in the inherited delegatesManager.
         */
        AddTopicsAdapter(Fragment fragment, FollowManager followManager) {
            super(fragment.getActivity(), followManager);

            delegatesManager.addDelegate(
                    R.id.view_type_manage_topics_local_news_header,
                    new LocalNewsManageTopicsAdapterDelegate(fragment));
        }
    }

    /**
     * Builds the follow group sections from the trevor, trending and suggested sources in that
     * argument order, using the same UnfollowedItemCreator setup as the local section.
     */
    private Observable<List<ManageTopicsItem>> createFollowGroupTopicsItems(
            FollowManager.Followed followed) {
        return new FollowGroupsTopicsItems(trevorSource, trendingSource, suggestedSource)
                .fetchTopicItems(new UnfollowedItemCreator(followed, removeClickListener));
    }

}
