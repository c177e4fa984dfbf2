/*
 * Builds the list shown on the search screen before any query is typed: topic chips grouped into
 * up to four titled sections. buildEmptyState waits for the followed models, then combines the
 * latest trending collections, followed models, recent metrics and promoted topics. On each
 * combined emission it maps every source to chips, drops chips whose hash code was already seen,
 * and regroups the survivors by section key, with a subheader before each non-empty section. The
 * trending, followed and metrics sources turn errors into empty lists. The four index counters are
 * shared by every rebuild.
 */
package bbc.mobile.news.v3.ui.search;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.content.model.content.ContentUtils;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSet;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.TopicChipMapper;
import bbc.mobile.news.v3.ui.adapters.subheading.SimpleSubheader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.news.GetMoreTopics;
import uk.co.quarator.news.model.SearchTopic;

public final class EmptyStatePresenterDelegate {

    /**
     * One counter per section, read with getAndIncrement as each chip is mapped and never reset,
     * so numbering continues across rebuilds: two followed topics get indices 0 and 1 on the first
     * build and 2 and 3 on the next.
     */
    private AtomicInteger myTopicsIndex = new AtomicInteger();
    private AtomicInteger basedOnIndex = new AtomicInteger();
    private AtomicInteger newsNowIndex = new AtomicInteger();
    private AtomicInteger promotedIndex = new AtomicInteger();

    /**
     * Shared by every trending fetch: a one-minute maxAge and a one-day maxStale are passed to the
     * item fetcher.
     */
    private static final FetchOptions cacheOptions = new FetchOptions.Builder()
            .maxStale(1L, TimeUnit.DAYS)
            .maxAge(1L, TimeUnit.MINUTES).build();

    private final SearchPresenter.View view;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final DefaultContentProvider contentProvider;
    private final AppConfigurationProvider configProvider;
    private final FollowManager followManager;
    private final MetricsManager metricsManager;
    private final GetMoreTopics getMoreTopics;

    @Inject
    EmptyStatePresenterDelegate(SearchPresenter.View view, ItemFetcher<ItemContent> itemFetcher,
                                DefaultContentProvider contentProvider,
                                AppConfigurationProvider configProvider,
                                FollowManager followManager, MetricsManager metricsManager,
                                GetMoreTopics getMoreTopics) {
        this.view = view;
        this.itemFetcher = itemFetcher;
        this.contentProvider = contentProvider;
        this.configProvider = configProvider;
        this.followManager = followManager;
        this.metricsManager = metricsManager;
        this.getMoreTopics = getMoreTopics;
    }

    /**
     * flatMap, not switchMap, so each new followed list starts another combineLatest while earlier
     * ones keep running. combineLatest emits nothing until all four sources have emitted at least
     * once, and after that it emits again whenever any one of them does.
     */
    Observable<List<Diffable>> buildEmptyState() {
        return followedModels().flatMap(followed ->
                Observable.combineLatest(fetchInTheNewsNow(),
                        followedOrEmpty(followed),
                        fetchRecentMetrics(),
                        fetchPromotedTopics(),
                        (inTheNewsNow, followedModels, metricsModels, promotedTopics) ->
                                combineSections(inTheNewsNow, followedModels, metricsModels, promotedTopics))
        // flatten the combined section observable
        ).flatMap(sections -> sections);
    }

    /**
     * Chips are gathered in the order my-topics, news-now, based-on-read, promoted. distinct keeps
     * the first chip for each hash code, so when a followed topic's chip and a trending chip hash
     * alike, the my-topics one survives. toList waits for all four streams to finish before
     * regrouping.
     */
    private Observable<List<Diffable>> combineSections(List<ItemCollection> inTheNewsNow,
                                                      List<FollowModel> followedModels,
                                                      List<MetricsModel> metricModels, List<SearchTopic> promotedTopics) {
        return Observable.concat(
                myTopicChips(followedModels),
                newsNowChips(inTheNewsNow),
                basedOnWhatReadChips(metricModels),
                promotedTopicChips(promotedTopics))
                .distinct(Object::hashCode)
                .toList()
                .toObservable()
                .flatMap(this::combineChips);
    }

    /**
     * The display order differs from the gathering order: trending first and my-topics last. Each
     * chipSection yields a subheader and a ChipSet, or nothing at all. For example, chips only in
     * my-topics give the list [subheader, ChipSet].
     */
    private Observable<List<Diffable>> combineChips(List<Chip> chips) {
        return Observable.concat(
                chipSection(chips, "in-the-news-now"),
                chipSection(chips, "based-on-what-read"),
                chipSection(chips, "promoted-topics"),
                chipSection(chips, "my-topics"))
                .toList()
                .toObservable();
    }

    /**
     * Emits exactly one list: the given list, or an empty list when the input is empty or the
     * stream fails.
     */
    @VisibleForTesting
    Observable<List<FollowModel>> followedOrEmpty(List<FollowModel> followedModelsList) {
        return Observable.just(followedModelsList)
                .filter(followedObservableModels -> !followedObservableModels.isEmpty())
                .defaultIfEmpty(Collections.emptyList())
                .onErrorReturn(e -> Collections.emptyList());
    }

    @VisibleForTesting
    Observable<List<ItemCollection>> fetchInTheNewsNow() {
        String trendingTopicsId = configProvider.getTrendingTopicsId();
        // TextUtils.isEmpty also treats null as empty, so a missing id yields an empty list
        // without any fetch.
        if (TextUtils.isEmpty(trendingTopicsId)) {
            return Observable.just(Collections.emptyList());
        }
        // Only an ItemCollection result counts; its related collections become the trending chips.
        // Any other item type, no item at all, or an error leaves an empty list.
        return itemFetcher.fetch(trendingTopicsId, cacheOptions)
                .filter(item -> item instanceof ItemCollection)
                .map(item -> (ItemCollection)item)
                .map(ContentUtils::getRelatedCollections)
                .defaultIfEmpty(Collections.emptyList())
                .onErrorReturn(e -> Collections.emptyList());
    }

    /**
     * Each trending collection becomes one chip keyed "in-the-news-now", numbered by the shared
     * newsNowIndex.
     */
    private Observable<Chip> newsNowChips(List<ItemCollection> inTheNewsNow) {
        return Observable.fromIterable(inTheNewsNow)
                .map(itemCollection -> TopicChipMapper.fromItemCollection(itemCollection,
                        Navigation.ReferralSource.SEARCH,
                        "in-the-news-now",
                        newsNowIndex.getAndIncrement()));
    }

    /**
     * Each emission from getFollowed starts a fresh combination in buildEmptyState.
     */
    private Observable<List<FollowModel>> followedModels() {
        return followManager.getFollowed().map(FollowManager.Followed::getModels);
    }

    /**
     * Keeps only chips whose section equals the key. An empty match is filtered out, so a section
     * with no chips adds neither a subheader nor a ChipSet.
     */
    private Observable<Diffable> chipSection(List<Chip> chips, String section) {
        return Observable.fromIterable(chips)
                .filter(chip -> Objects.equals(chip.getSection(), section))
                .toList()
                .toObservable()
                .filter(chipList -> !chipList.isEmpty())
                .flatMap(chipList -> Observable.concat(subheaderFor(section), Observable.just(ChipSet.create(chipList, section))));
    }

    /**
     * These keys must match the section strings passed to TopicChipMapper. Any other key falls
     * back to the my-topics title.
     */
    private Observable<SimpleSubheader> subheaderFor(String section) {
        switch (section) {
            case "my-topics":
                return Observable.just(SimpleSubheader.of(view.getStringFactory().myTopics()));
            case "in-the-news-now":
                return Observable.just(SimpleSubheader.of(view.getStringFactory().trendingTopics()));
            case "based-on-what-read":
                return Observable.just(SimpleSubheader.of(view.getStringFactory().basedOnReadTopics()));
            case "promoted-topics":
                return Observable.just(SimpleSubheader.of(view.getStringFactory().moreTopics()));
            default:
                return Observable.just(SimpleSubheader.of(view.getStringFactory().myTopics()));
        }
    }

    /**
     * Followed models become "my-topics" chips in list order.
     */
    private Observable<Chip> myTopicChips(List<FollowModel> followModelList) {
        return Observable.fromIterable(followModelList)
                .map(followModel -> TopicChipMapper.fromFollowModel(
                        followModel,
                        Navigation.ReferralSource.SEARCH,
                        "my-topics",
                        myTopicsIndex.getAndIncrement()));
    }

    /**
     * This source has no error or empty fallback, so combineLatest in buildEmptyState emits
     * nothing until it delivers a list.
     */
    @VisibleForTesting
    Observable<List<SearchTopic>> fetchPromotedTopics() {
        return getMoreTopics.getMoreTopics();
    }

    private Observable<Chip> promotedTopicChips(List<SearchTopic> searchTopics) {
        return Observable.fromIterable(searchTopics)
                .map(searchTopic -> TopicChipMapper.fromSearchTopic(searchTopic,
                        Navigation.ReferralSource.SEARCH,
                        "promoted-topics",
                        promotedIndex.getAndIncrement()));
    }

    /**
     * Each remaining metric becomes one "based-on-what-read" chip.
     */
    private Observable<Chip> basedOnWhatReadChips(List<MetricsModel> metricsModels) {
        return Observable.fromIterable(metricsModels)
                .map(metricsModel ->
                        TopicChipMapper.fromMetricsModel(metricsModel, Navigation.ReferralSource.SEARCH,
                                "based-on-what-read", basedOnIndex.getAndIncrement()));
    }

    /**
     * Asks for the top 30 metrics on the io scheduler. hasDefaultContent runs on the main thread,
     * because observeOn comes before that filter. Metrics whose key has default content are
     * dropped. toList waits for the upstream to complete. An empty input, an all-filtered result
     * or an error each end as a single empty list.
     */
    Observable<List<MetricsModel>> fetchRecentMetrics() {
        return metricsManager.getTopMetrics(30)
                .flatMap(m -> m.isEmpty() ? Observable.empty() : Observable.fromIterable(m))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(m -> !contentProvider.hasDefaultContent(m.key))
                .toList()
                .filter(list -> !list.isEmpty())
                .toObservable()
                .defaultIfEmpty(Collections.emptyList())
                .onErrorReturn(e -> Collections.emptyList());
    }
}
