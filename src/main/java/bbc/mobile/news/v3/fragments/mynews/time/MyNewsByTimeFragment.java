package bbc.mobile.news.v3.fragments.mynews.time;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.RecyclerViewFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemCollection;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsByTimeAdapter;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.common.decoration.InsetItemDecoration;
import uk.co.quarator.cubit.decoration.PinLastItemToBottomItemDecoration;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.usecases.model.Copyright;
import uk.co.quarator.rubik.usecases.model.StoryPromo;

public class MyNewsByTimeFragment extends RecyclerViewFragment implements AdCallback {

    private static final String TAG3 = MyNewsByTimeFragment.class.getSimpleName();

    @Inject ImageManager imageManager;
    @Inject FollowedItemManager followedItemManager;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject FollowManager followManager;
    @Inject AnalyticsService analyticsService;
    @Inject RemoteConfigUseCases remoteConfigUseCases;
    @Inject ContentCardCellPlugin contentCardCellPlugin;
    @Inject CopyrightCellPlugin copyrightCellPlugin;
    /**
     * Kept apart from disposables so onDestroyView can dispose it on its own; it stays null until
     * onViewCreated sets it.
     */
    @Nullable private Disposable followedDisposable;
    @Inject CopyrightCellPlugin copyrightPlugin;
    @Inject ScreenLauncherContract.Launcher launcher;
    /**
     * Created in onCreate, so it outlives each view and is set on every new RecyclerView in
     * onViewCreated.
     */
    private MyNewsByTimeAdapter adapter;
    /**
     * Handed to the advert helper as the collection adverts are set up for.
     */
    private ItemContent itemCollection;
    /**
     * onDestroyView clears it rather than disposing it, so the same container accepts new
     * subscriptions when the view is created again.
     */
    private CompositeDisposable disposables;
    /**
     * Read in onAttach and used as the title of every screen request built from a card click.
     */
    private String title;

    @Inject AdvertStatusProvider advertStatusProvider;
    @Inject AdvertConfigurationProvider advertConfigurationProvider;
    @Inject FragmentAdvertHelperInterface advertHelper;

    /**
     * Page-view tracking for this page; onCreate, onPause, onResume, onSaveInstanceState,
     * setUserVisibleHint, refresh and content-hidden each forward to it.
     */
    private final FragmentStatsDelegate statsDelegate = new BaseFragmentStatsDelegate(this, "news.mynews.time.page", "my-news");

    public static MyNewsByTimeFragment newInstance() {
        return new MyNewsByTimeFragment();
    }

    /**
     * All three conditions must hold: index ads on, not a tablet, and a configuration present.
     * Otherwise the adapter's transformer is left as it was.
     */
    private void configureAds() {
        if (advertStatusProvider.getIndexAdsEnabled() &&
                !getResources().getBoolean(R.bool.is_tablet) &&
                advertConfigurationProvider.getAdvertConfiguration() != null) {
            int bannerAdPosition = advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTimeBannerPosition(true);
            int mpuPosition = advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTimeMpuPosition(true);

            // Each call builds a new transformer from the current configuration, so a compact-mode
            // change reads both positions again.
            adapter.setTransformer(new MyNewsByTimeAdapter.AdTransformer(bannerAdPosition, mpuPosition));
        }
    }

    /**
     * The returned Disposable is not stored, hence the suppressed CheckResult warning.
     */
    @SuppressLint("CheckResult")
    private void loadItems() {
        // Read on the calling thread before the stream starts, so the io-thread mapping uses the
        // captured value instead of resources.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        // zip pairs the nth emission of each source, so first is the policy config and second is
        // the followed responses; a new cell list is built only after both sources have emitted
        // again.
        Observable.zip(
                remoteConfigUseCases.observePolicyConfig(),
                followedItemManager.fetchFollowedItems(),
                Pair::new)
                .subscribeOn(Schedulers.io())
                .map(data -> {
                    List<Diffable> cells = new ArrayList<>();
                    List<ItemContent> contents = MyNewsResponseMapper.extractContents(data.second);
                    // The ids of all extracted contents are gathered before mapping, and the full
                    // list goes to every story promo, not just that response's own ids.
                    List<String> contentIds = new LinkedList<>();
                    for (ItemContent content : contents) {
                        contentIds.add(content.getId());
                    }
                    for (ItemCollectionManager.Response response : data.second) {
                        StoryPromo storyPromo = MyNewsResponseMapper.toStoryPromo(response, data.first, isTablet, contentIds);
                        cells.add(contentCardCellPlugin.map(storyPromo));
                    }
                    cells.add(copyrightPlugin.map(new Copyright(new Date().getTime())));
                    return cells;
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> adapter.updateItems(items), throwable -> {
                    BBCLog.e(TAG3, "Failed to load my news items", throwable);
                });
    }

    private void onFollowedChanged(FollowManager.Followed percolation) {
        // When hasFollowed is false, nothing reloads and the adapter keeps its current cards.
        if (!percolation.hasFollowed()) {
            return;
        }

        // Guards against a change that arrives while no view exists.
        if (recyclerView == null) {
            return;
        }

        loadItems();
        // loadItems only starts an asynchronous load, so the list is shown before the new cards
        // arrive.
        showContent(R.id.recyclerview);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before base-class code or
        // onCreate can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        title = context.getString(R.string.navigation_my_news);
    }

    /**
     * Keep preserves this method for the event bus, which this fragment registers with in
     * onViewCreated; nothing in this file calls it directly.
     */
    @EventBus.EventMethod
    @Keep
    public void onCompactModeChanged(EventBus.CompactModeChangedEvent event) {
        configureAds();
        // Goes through onContentHidden, which resets the page view and reloads the items after the
        // ad positions are re-read.
        onContentHidden();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BBCLog.log(TAG3, "OnCreate");

        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        // The adapter needs the injected helper and plugins, so it can only be built after
        // onAttach has injected them.
        adapter = new MyNewsByTimeAdapter(advertHelper, contentCardCellPlugin, copyrightCellPlugin);
        itemCollection = new MyNewsItemCollection();

        statsDelegate.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // configureAds runs inside initialiseAdverts, so the ad transformer is set before the
        // first load in onViewCreated.
        initialiseAdverts(inflater);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated, so compact-mode events stop reaching a
        // fragment without a view.
        EventBus.getInstance().unregister(this);
        if (followedDisposable != null && !followedDisposable.isDisposed()) {
            followedDisposable.dispose();
        }
        // getView is still available here because super.onDestroyView runs last, after all this
        // cleanup.
        if (getView() != null) {
            View cta = getView().findViewById(R.id.cta_container);
            if (cta != null && getAnimator() != null) {
                getAnimator().removeView(cta);
            }

        }

        advertHelper.onDestroyView();

        // clear keeps the container usable for the next onViewCreated, unlike dispose.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        statsDelegate.onPause();
        advertHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A page view is sent on every resume, not only the first.
        statsDelegate.sendPageView();
        advertHelper.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        statsDelegate.onSaveInstanceState(outState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setAdapter(adapter);
        // Item sizes and count change with each load, so the list does not claim a fixed size.
        recyclerView.setHasFixedSize(false);

        RecyclerView.LayoutManager layoutManager;

        if (getResources().getBoolean(R.bool.is_tablet)) {

            // Two vertical columns, with CentralTreeDecoration drawing the connecting lines
            // between cards.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(new CentralTreeDecoration(getActivity()));

        } else {
            // A single-column grid on phones, with standard inset margins instead of the tree
            // lines.
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.addItemDecoration(new InsetItemDecoration(getContext(), R.dimen.view_standard_margin));
        }
        recyclerView.addItemDecoration(new PinLastItemToBottomItemDecoration());
        recyclerView.setLayoutManager(layoutManager);

        // Each view gets its own pool that keeps up to 10 recycled views for each of the two
        // content types, above RecyclerView's default of 5.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

        // Adds to the max number of recycled view from this type
        pool.setMaxRecycledViews(R.id.view_type_my_news_by_time_item_content, 10);
        pool.setMaxRecycledViews(R.id.view_type_my_news_by_time_media_item_content, 10);
        recyclerView.setRecycledViewPool(pool);

        recyclerView.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.story_vertical_margin), 0, 0);
        EventBus.getInstance().register(this);
        // On each change, onFollowedChanged may reload; the handle is kept so onDestroyView can
        // dispose it.
        followedDisposable = followManager.observeChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(percolation -> this.onFollowedChanged(percolation));

        // Each click intent becomes a screen request titled with the page title; requireActivity
        // throws if the fragment is no longer attached.
        disposables.add(adapter.getItemClicks()
                .map(intent -> bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper.toScreenRequest(intent, title))
                .subscribe(request -> {
                    launcher.launch(requireActivity(), request);
                }));


        disposables.add(followManager
                .getFollowed()
                .subscribe(followed -> {
                    // The list is shown once anything is followed; a count of zero never hides it
                    // here.
                    if (followed.getCount() > 0) {
                        showContent(R.id.recyclerview);
                    }
                }));

        loadItems();

    }

    @Override
    public void onRefreshRequested() {
        super.onRefreshRequested();

        statsDelegate.onMenuVisibilityChanged(true);

        // Adverts are set up again with an inflater from the themed context before the reload.
        initialiseAdverts(LayoutInflater.from(getThemedContext()));

        loadItems();
        // Runs straight after loadItems returns, so the refresh indicator stops before the new
        // cards appear.
        stopRefreshing();
    }

    @Override
    public void onContentHidden() {
        super.onContentHidden();

        statsDelegate.resetPageView();

        loadItems();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        statsDelegate.setUserVisibleHint(isVisibleToUser);

        // Before the fragment is started, only the stats delegate sees the visibility change.
        if (isStarted()) {
            advertHelper.onSetUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onContentShown() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Returns to the top each time the content is shown, if a view and adapter exist.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean shouldDisplayChild(int direction) {
        // An empty adapter always allows it. Otherwise the list decides: at the top, direction -1
        // gives false. The base class answers only when the adapter has items or is null and no
        // view exists.
        if (adapter != null && adapter.getItems().isEmpty()) {
            return true;
        } else if (recyclerView != null) {
            return recyclerView.canScrollVertically(direction);
        }

        return super.shouldDisplayChild(direction);
    }

    private void initialiseAdverts(LayoutInflater inflater) {
        configureAds();
        // Passes the current visibility hint, the item collection and this fragment as the ad
        // callback.
        advertHelper.initialiseAndHideAdverts(inflater,
                getUserVisibleHint(),
                itemCollection,
                this);
    }

}
