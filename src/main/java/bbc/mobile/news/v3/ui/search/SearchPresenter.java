/*
 * Drives the search screen as RxJava pipelines over the View. startSearch turns each query into a
 * list update: it clears the list, debounces typed text, appends a progress row, then fetches
 * empty-state content or results and diffs and applies them on the main thread. A result holding a
 * full page of 10 arms a second pipeline, observePagination, which is fed through resultSubject
 * and loads the next page on each retry click. Every fetched result resets that pipeline, and stop
 * tears it down.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import bbc.mobile.news.v3.enums.NoOpReturn;
import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBar;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBarItemSize;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.Diffable;

public final class SearchPresenter {

  private final View view;
  private final SearchStatePresenterDelegate searchStateDelegate;
  private final EmptyStatePresenterDelegate emptyStateDelegate;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Carries the latest result that may be paginated. It is replaced rather than reused because a
   * completed subject cannot emit again.
   */
  private BehaviorSubject<SearchResult> resultSubject = BehaviorSubject.create();
  /**
   * Subscription of the pagination pipeline, or null before the first full page. It is disposed on
   * every reset and on stop.
   */
  private Disposable disposable;

  @Inject
  SearchPresenter(
        View view,
        SearchStatePresenterDelegate searchStateDelegate,
        EmptyStatePresenterDelegate emptyStateDelegate

  ) {
    this.view = view;
    this.searchStateDelegate = searchStateDelegate;
    this.emptyStateDelegate = emptyStateDelegate;
  }

  public void startSearch() {
    // switchMap drops an in-flight fetch when a newer query gets through, so stale results never
    // reach the list. concatMap keeps the prepare and progress steps in arrival order.
    disposables.add(view.queries()
        .concatMap(this::prepareQuery)
        .subscribeOn(AndroidSchedulers.mainThread())
        .debounce(this::debounceQueryText)
        .concatMap(this::withProgress)
        .switchMap((Function<SearchQuery, Observable<SearchResult<List<Diffable>>>>) query ->
            fetchResults(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(resetState())
                .concatMap(this::diffPage)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((Consumer<SearchResult>) searchResult -> {
            view.applyDiff(searchResult.getDiffResult());
            view.hideProgress();
            // Reset again after the diff is applied, so each result starts pagination on a fresh
            // subject with no earlier pagination subscription alive.
            resetState().accept(null);
            if(!searchResult.getQuery().getText().isEmpty()) {
              // Pagination is armed only for non-empty text and a count of at least 10, the page
              // size getOffset uses. Empty-state results carry -1 and never qualify.
              if (searchResult.getCount() >= 10) {
                observePagination();
                resultSubject.onNext((SearchResult) searchResult);
              }
            }
        }));
  }

  /**
   * Completing the subject and disposing the pagination subscription end the pagination chain.
   */
  public void stop() {
    resultSubject.onComplete();
    if (disposable != null) {
      disposable.dispose();
    }
    // clear, unlike dispose, leaves the composite usable, so startSearch can subscribe again
    // later.
    disposables.clear();
  }

  // Disposes the pagination subscription and replaces the result subject with a fresh one
  @CheckResult
  @NonNull
  private <T> Consumer<T> resetState() {
    return o -> {
      if(disposable != null) {
        this.disposable.dispose();
      }
      resultSubject.onComplete();
      resultSubject = BehaviorSubject.create();
    };
  }

  @NonNull
  private Observable<SearchResult<List<Diffable>>> fetchResults(SearchQuery query) {
    // Empty text shows empty-state content instead of searching; SearchResult.of leaves its count
    // at -1.
    if (query.getText().isEmpty()) {
      return emptyStateDelegate.buildEmptyState().map(diffables -> SearchResult.of(diffables, query));
    }
    return searchStateDelegate.search(query);
  }

  @NonNull
  private Observable<SearchResult<List<Diffable>>> diffPage(SearchResult<List<Diffable>> searchResult) {
    // The diff is stored on the same result object, which is passed on unchanged so the subscriber
    // can apply it.
    return Observable.just(searchResult)
        .map(SearchResult::getValue)
        .concatMap(view::diff)
        .doOnNext(searchResult::setDiffResult)
        .map(diffResultWrapper -> searchResult);
  }

  // Typed text is delayed; empty text, text ending in a space and page requests are not
  private Observable<String> debounceQueryText(SearchQuery query) {
    final String s = query.getText();
    if (!s.isEmpty() && !s.endsWith(" ") && !query.isPaginated()) {
      // debounce waits on this delay. Typing "ne" then "new" within 1000 ms drops "ne" and
      // searches only "new".
      return Observable.just(s).delay(1000, TimeUnit.MILLISECONDS);
    } else {
      return Observable.just(s).subscribeOn(Schedulers.io());
    }
  }

  private Observable<SearchQuery> prepareQuery(SearchQuery query) {
    if (query.isImmediate() || query.getText().isEmpty()) {
      view.clearItems();
    }

    // For an immediate query with text, an empty list is diffed and applied at once, so old
    // results vanish before the debounce and fetch run.
    if (query.isImmediate() && !query.getText().isEmpty()) {
      return Observable.just(new ArrayList<Diffable>())
          .concatMap(view::diff)
          .doOnNext(view::applyDiff)
          .map(diffResultWrapper -> query);
    } else {
      return Observable.just(query);
    }
  }

  private Observable<SearchQuery> withProgress(SearchQuery query) {
    // No progress row is added when items are already shown and this is page 1, for example when
    // retyping over existing results. An empty list, or any later page, gets one.
    if (!view.getAdapterItems().isEmpty()
      && query.getPage() <= 1) {
      return Observable.just(query);
    }

    // defer reads the adapter items only at subscription, on the main thread, after which work
    // moves to the io scheduler.
    return Observable.defer((Callable<Observable<List<Diffable>>>) () -> Observable.just(view.getAdapterItems()))
        .map(diffables -> {
          List<Diffable> list = new ArrayList<>(diffables);
          list.add(ProgressBar.of(query.getText().isEmpty() ? ProgressBarItemSize.LARGE : ProgressBarItemSize.SMALL));
          return list;
        })
        .concatMap(view::diff)
        .doOnNext(view::applyDiff)
        .map(diffResultWrapper -> query)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io());
  }

  private void observePagination() {
    // Each result with a count of at least 10 waits for the first retry click, then requests page
    // + 1 of the same text, e.g. page 1 of "news" becomes page 2 at offset 11. That result goes
    // back into the subject, so a further full page waits for the next click. A short page, or a
    // failed one with count 0, ends the chain.
    disposable = resultSubject
        .filter((Predicate<SearchResult>) searchQuerySearchResult -> searchQuerySearchResult.getCount() >= 10)
        .switchMap((Function<SearchResult, Observable<SearchResult<List<Diffable>>>>) searchQuerySearchResult ->
            Observable.zip(
                view.retryClicks().firstElement().toObservable(),
                Observable.just(searchQuerySearchResult.getQuery()),
                (retryClick, searchQuery) ->
                        SearchQuery.createPage(searchQuery.getText(), searchQuery.getPage() + 1)
            )
                .concatMap(query ->
                  withProgress(query).subscribeOn(AndroidSchedulers.mainThread())
                )
                .concatMap(query -> fetchPage(query).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(this::diffPage)
                .doOnNext((Consumer<SearchResult<List<Diffable>>>) (searchResult) -> view.applyDiff(searchResult.getDiffResult()))
        )
        .subscribe((Consumer<SearchResult>) resultSubject::onNext);
  }

  @NonNull
  private Observable<SearchResult<List<Diffable>>> fetchPage(SearchQuery query) {
    // Appends the new page to the current list minus its progress row. The count is this page's
    // promo count alone, and it decides whether pagination continues.
    return Observable.just(query)
        .concatMap(searchStateDelegate::searchArticles)
        .concatMap((response) -> Observable.concat(nonProgressItems(), searchStateDelegate.mapStoryPromos(response.getStoryPromoList()))
            .toList()
            .toObservable()
            .map(diffables -> SearchResult.ofWithCount(diffables, query, response.getStoryPromoList().size()))
        )
        .onErrorResumeNext((ObservableSource<SearchResult<List<Diffable>>>) observer ->
            nonProgressItems().toList().toObservable().map(diffables -> SearchResult.ofWithCount(diffables, query, 0))
                .subscribe(observer)
        );
  }

  @NonNull
  private Observable<Diffable> nonProgressItems() {
    // Reads the adapter items at subscription and strips the ProgressBar rows that withProgress
    // appended.
    return Observable.fromIterable(view.getAdapterItems())
                .filter((Predicate<Diffable>) diffable -> !(diffable instanceof ProgressBar));
  }

  /**
   * Contract the search screen fulfils: it supplies queries, retry clicks and the current adapter
   * items, and it computes and applies diffs.
   */
  public interface View {
    Observable<SearchQuery> queries();

    Observable<DiffResultWrapper<List<Diffable>>> diff(List<Diffable> allDiffables);

    void applyDiff(DiffResultWrapper<List<Diffable>> diffResultWrapper);

    void hideProgress();

    void showProgress();

    SearchStringFactory getStringFactory();

    Observable<NoOpReturn> retryClicks();

    List<Diffable> getAdapterItems();

    void clearItems();
  }
}
