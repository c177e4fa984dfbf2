/*
 * Builds the list shown for a text search. search zips two independent fetches, topic chips under
 * a subheader and article cards under a subheader, into one list, and replaces an empty list with
 * a no-results card. It also records the article count on the SearchResult it returns. Each fetch
 * first checks that its endpoint is available. A topic failure collapses to an empty list, while
 * an article failure or an unavailable article endpoint becomes a message card. SearchPresenter
 * also uses searchArticles and mapStoryPromos to load later pages.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCard;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSet;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.TopicChipMapper;
import bbc.mobile.news.v3.ui.adapters.subheading.SimpleSubheader;
import bbc.mobile.news.v3.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.model.SearchTopicResult;
import uk.co.quarator.rubik.indexinteractor.model.ArticleSearchRequest;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.model.SearchResponse;
import uk.co.quarator.rubik.usecases.model.StoryPromo;

public final class SearchStatePresenterDelegate {

  private final SearchPresenter.View view;
  private final GetSearchResults searchResults;
  private final EndpointProvider endpointProvider;
  private final ArticleSearchUseCase articleSearchUseCase;
  private final ContentCardCellPlugin contentCardPlugin;
  /**
   * Gives every topic chip a distinct id. It is never reset, so ids keep rising across all
   * searches made through this delegate.
   */
  private AtomicInteger chipIdCounter = new AtomicInteger();

  @Inject
  SearchStatePresenterDelegate(
        SearchPresenter.View view,
        GetSearchResults searchResults,
        EndpointProvider endpointProvider,
        ArticleSearchUseCase articleSearchUseCase,
        ContentCardCellPlugin contentCardPlugin
  ) {
    this.view = view;
    this.searchResults = searchResults;
    this.endpointProvider = endpointProvider;
    this.articleSearchUseCase = articleSearchUseCase;
    this.contentCardPlugin = contentCardPlugin;
  }

  @NonNull
  Observable<SearchResult<List<Diffable>>> search(SearchQuery query) {
    // Starts with count -1, which fetchArticles overwrites when a response arrives. The same
    // object is returned with its value filled in.
    final SearchResult<List<Diffable>> result = SearchResult.forQuery(query);

    // Both fetches fall back to a list on error or on an empty result, so zip is not left waiting
    // for a missing side on those paths.
    return Observable.zip(
        fetchTopics(query.getText()),
        fetchArticles(query, result),
        CollectionUtils::concatenate)
        .flatMap(list -> {
          // The no-results card appears only when topics and articles are both empty, e.g. no
          // topics and a response of 0 promos. Message cards count as items.
          if (list.isEmpty()) {
            return noResultsMessage(query.getText());
          }
          return Observable.just(list);
        })
        .doOnNext(result::setValue)
        .map(diffables -> result);
  }

  private Observable<List<Diffable>> noNetworkMessage() {
    return Observable.just(MessageCard.createWithAction(
        view.getStringFactory().articleRedFlagpole(),
        view.getStringFactory().errorRetry(),
        unused -> view.showProgress(),
        R.drawable.no_network_connection
    ))
        .cast(Diffable.class)
        .toList()
        .toObservable();
  }

  private Observable<List<Diffable>> noResultsMessage(String query) {
    return Observable.just(MessageCard.create(view.getStringFactory().noResults(query)))
        .cast(Diffable.class)
        .toList()
        .toObservable();
  }

  private Observable<List<Diffable>> fetchTopics(String query) {
    // Errors resume as empty and defaultIfEmpty then yields an empty list, so a topic failure or
    // an unavailable endpoint leaves out the topic section.
    return endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.SEARCH_TOPICS)
        .flatMap(available -> available ? searchResults.getSearchResults(query) : Observable.empty())
        .filter(topics -> !topics.isEmpty())
        .flatMap(response -> Observable.concat(
            topicSubheader(response),
            mapTopicChips(response)
        ))
        .cast(Diffable.class)
        .toList()
        .toObservable()
        .onErrorResumeNext((ObservableSource<List<Diffable>>) Observable.<List<Diffable>>empty())
        .defaultIfEmpty(Collections.emptyList());
  }

  /**
   * The raw promo count is recorded on result before empty responses are filtered out, so an empty
   * page still reports 0. Articles follow a subheader naming the search text. With the endpoint
   * unavailable no response comes, the count stays -1 and the no-network card is returned.
   */
  private Observable<List<Diffable>> fetchArticles(SearchQuery query, SearchResult<List<Diffable>> result) {
    return endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.SEARCH_ARTICLES)
        .flatMap(available -> available ? searchArticles(query) : Observable.empty())
        .doOnNext(response -> result.setCount(response.getStoryPromoList().size()))
        .filter(response -> !response.getStoryPromoList().isEmpty())
        .flatMap(response ->
            Observable.concat(
                articlesSubheader(query.getText()),
                mapStoryPromos(response.getStoryPromoList())
            )
        )
        .toList()
        .filter(list -> result.getCount() >= 0)
        .toObservable()
        .switchIfEmpty(noNetworkMessage())
        .onErrorResumeNext(e -> {
          e.printStackTrace();
          return genericErrorMessage();
        });
  }

  private Observable<List<Diffable>> genericErrorMessage() {
    // Same card shape as noNetworkMessage but with the offline text; fetchArticles uses it when
    // the article fetch errors.
    return Observable.just(MessageCard.createWithAction(
        view.getStringFactory().articleOffline(),
        view.getStringFactory().errorRetry(),
        unused -> view.showProgress(),
        R.drawable.no_network_connection
    ))
        .cast(Diffable.class)
        .toList()
        .toObservable();
  }

  /**
   * Each promo becomes one content card, in list order.
   */
  public Observable<Diffable> mapStoryPromos(List<StoryPromo> storyPromoList) {
    return Observable.just(storyPromoList)
        .flatMap(Observable::fromIterable)
        .map(contentCardPlugin::map);
  }

  public Observable<SearchResponse> searchArticles(SearchQuery query) {
    // The request offset comes from the page: page 2 starts at 11.
    return articleSearchUseCase.search(new ArticleSearchRequest(query.getText(), query.getOffset()));
  }

  private Observable<SimpleSubheader> articlesSubheader(String search) {
    return Observable.just(
        SimpleSubheader.ofWithSubtitle(
            view.getStringFactory().articleTitle(search.trim()), "articles-result-title"));
  }

  /**
   * All chips go into one ChipSet, and TopicChipMapper receives each chip's id from the shared
   * counter.
   */
  private Observable<ChipSet> mapTopicChips(List<SearchTopicResult> response) {
    return Observable.just(response)
        .flatMap(Observable::fromIterable)
        .map(searchTopicResult -> TopicChipMapper.fromSearchTopicResult(
            searchTopicResult,
            Navigation.ReferralSource.SEARCH,
            "search-topics",
            chipIdCounter.getAndIncrement()))
        .toList()
        .map((Function<List, ChipSet>) chips -> ChipSet.create(chips, "search-topics"))
        .toObservable();
  }

  private Observable<SimpleSubheader> topicSubheader(List<SearchTopicResult> response) {
    return Observable.just(
        SimpleSubheader.ofWithSubtitle(
            view.getStringFactory().topicsSubheading(response.size()), "topic-result-title"));
  }
}
