package bbc.mobile.news.v3.fragments.mynews.topic;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemCollection;
import bbc.mobile.news.v3.fragments.mynews.topic.model.AdPositionTransformer;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.common.decoration.InsetItemDecoration;
import uk.co.quarator.cubit.decoration.PinLastItemToBottomItemDecoration;
import bbc.mobile.news.v3.ui.adapters.common.decoration.TintInvisibleViewDecoration;
import bbc.mobile.news.v3.ui.adapters.common.span.GridLayoutManagerSpanSizeLookup;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Followed-topics page. Items are rebuilt from the policy config and followed models on view
 * creation, resume, refresh, follow changes and compact-mode changes.
 */
public class MyNewsByTopicFragment extends BaseFragment {

    @Inject
    FragmentAdvertHelperInterface advertHelper;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Inject
    AppConfigurationProvider appConfigurationProvider;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    ContentCardCellPlugin contentCardPlugin;

    @Inject
    CarouselCellPlugin carouselPlugin;

    @Inject
    FollowManager followManager;

    @Nullable
    private Disposable followDisposable;

    @Inject
    RemoteConfigUseCases remoteConfigUseCases;

    @Inject
    ScreenLauncherContract.Launcher screenLauncher;

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private Unbinder unbinder;
    private MyNewsByTopicAdapter adapter;
    private CompositeDisposable disposables;

    @Inject
    ItemFetcher<ItemContent> itemFetcher;

    @Inject
    ImageManager imageManager;

    @Inject
    ImageResolver imageResolver;

    @Inject
    AdvertStatusProvider advertStatusProvider;

    @Inject
    AdvertConfigurationProvider advertConfigurationProvider;

    private RecyclerView.RecycledViewPool createRecycledViewPool() {
        RecyclerView.RecycledViewPool recyclerViewPool = new RecyclerView.RecycledViewPool();
        // Raises the pool for this view type above RecyclerView's default of five, so long runs of
        // text rows can reuse views.
        recyclerViewPool.setMaxRecycledViews(R.id.my_news_standard_text_item, 30);
        return recyclerViewPool;
    }

    private final FragmentStatsDelegate statsDelegate = new BaseFragmentStatsDelegate(this, "news.mynews.topic.page", "my-news");

    @Override
    public void onAttach(Context context) {
        // Injection must come before super.onAttach. The stats delegate below then needs the
        // injected analytics service.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        statsDelegate.setAnalyticsService(analyticsService);
    }

    @EventBus.EventMethod
    @Keep
    public void onCompactModeChanged(EventBus.CompactModeChangedEvent event) {
        // Only reached while resumed, because the bus registration is made in onResume and removed
        // in onPause.
        Observable.a(
                remoteConfigUseCases.observePolicyConfig(),
                followManager
                        .getFollowed()
                        .g(FollowManager.Followed::getModels),
                Pair::create)
                .a(pair -> {
                    // Clearing the list sends the next refresh down the full-rebind path. A diff
                    // would see the same items and keep the old layouts.
                    adapter.setItems(null);
                    // Pair.first holds the policy config and pair.second the followed models,
                    // matching the order of the two sources.
                    adapter.applyFollows(pair.second, pair.first);
                }, e -> BBCLog.e(TAG, e.getMessage()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsDelegate.onCreate(savedInstanceState);
        // Created once per fragment, not per view, and reused by every onCreateView.
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_news_by_time, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.addItemDecoration(new InsetItemDecoration(getContext(), R.dimen.view_standard_margin));
        mRecyclerView.addItemDecoration(new PinLastItemToBottomItemDecoration());
        mRecyclerView.addItemDecoration(new TintInvisibleViewDecoration(getResources().getColor(R.color.image_placeholder)));
        mRecyclerView.setRecycledViewPool(createRecycledViewPool());

        SharedPreferencesByTopicType sharedPreferences = new SharedPreferencesByTopicType(getContext());

        adapter = new MyNewsByTopicAdapter(
                getContext(),
                sharedPreferences,
                itemFetcher,
                contentCardPlugin,
                carouselPlugin
        );

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                SpanSize.FULL.getColumns());
        // The grid spans the full column count. The lookup then sizes each row from the configured
        // my-news column count.
        layoutManager.setSpanSizeLookup(new GridLayoutManagerSpanSizeLookup(adapter, new IndexStorySpanLookupDelegate(requireContext().getResources().getInteger(R.integer.my_news_columns_count))));
        mRecyclerView.setLayoutManager(layoutManager);

        if (advertStatusProvider.getIndexAdsEnabled()) {
            // Ad delegates and the ad-position transformer are set before the follow subscription
            // below starts the first build.
            adapter.addAdverts(advertHelper);
            adapter.setTransformer(new AdPositionTransformer(sharedPreferences, advertConfigurationProvider));
            advertHelper.initialiseAndHideAdverts(inflater, getUserVisibleHint(), new MyNewsItemCollection(), new MyNewsByTopicAdvertCallback(this));
        }

        Observable.a(
                remoteConfigUseCases.observePolicyConfig(),
                followManager
                        .getFollowed()
                        .g(FollowManager.Followed::getModels),
                Pair::create)
                .a(pair -> adapter.applyFollows(pair.second, pair.first), e -> BBCLog.e(TAG, e.getMessage()));

        // Set after the delegates and any ad delegates are in place.
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            onRefreshRequested();
            // The spinner is hidden at once, because onRefreshRequested only starts an
            // asynchronous rebuild.
            mSwipeRefreshLayout.setRefreshing(false);
        });

        // Click handling is tied to this view's adapter. It is added to disposables again on each
        // onCreateView.
        disposables.b(adapter
                .getItemClicks()
                .g(intent -> MyNewsResponseMapper.INSTANCE.toScreenRequest(intent, ""))
                .d(request -> screenLauncher.launch(requireActivity(), request)));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (!disposables.isDisposed()) {
            disposables.c();
        }

        // Runs after super.onDestroyView and before the advert helper is torn down.
        unbinder.unbind();
        advertHelper.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        statsDelegate.onPause();
        advertHelper.onPause();

        if (followDisposable != null && !followDisposable.isDisposed()) {
            // The follow-change subscription lives only between onResume and onPause, so changes
            // made while paused trigger no refresh.
            followDisposable.dispose();
        }

        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        followDisposable = followManager
                .observeChanges()
                .b(AndroidSchedulers.mainThread())
                .d(followed -> {
                    // Skips the refresh when the fragment has lost its activity or its view.
                    // ButterKnife's unbind leaves mRecyclerView null.
                    if (getActivity() == null || isDetached() || mRecyclerView == null) {
                        return;
                    }

                    statsDelegate.sendPageView();
                    onRefreshRequested();
                });

        advertHelper.onResume();
        // A page view is sent on every resume, and again on each follow change above.
        statsDelegate.sendPageView();
        EventBus.getInstance().register(this);

        // Reapplies follows on every resume, so changes made elsewhere show when the page returns.
        Observable.a(
                remoteConfigUseCases.observePolicyConfig(),
                followManager
                        .getFollowed()
                        .g(FollowManager.Followed::getModels),
                Pair::create)
                .a(pair -> adapter.applyFollows(pair.second, pair.first), e -> BBCLog.e(TAG, e.getMessage()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        statsDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onRefreshRequested() {
        Observable.a(
                remoteConfigUseCases.observePolicyConfig(),
                followManager.getFollowed()
                        .g(FollowManager.Followed::getModels),
                Pair::create)
                .a(pair -> {
                    adapter.applyFollows(pair.second, pair.first);
                    // Sent only after the items are rebuilt, not when the refresh is requested.
                    statsDelegate.onMenuVisibilityChanged(true);
                }, e -> BBCLog.e(TAG, e.getMessage()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        statsDelegate.setUserVisibleHint(isVisibleToUser);

        // This can be called before onAttach has run injection, when advertHelper is still null.
        if (advertHelper != null) {
            advertHelper.onSetUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onContentShown() {
        // Scrolls to the top only once the view and its adapter exist.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
