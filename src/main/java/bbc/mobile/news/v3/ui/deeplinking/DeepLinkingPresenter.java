/*
 * Fetches the content behind a DeepLinkingViewModel and tells a View what to do with the result.
 * The activity calls start, then load any number of times, then stop. Every load adds a fetch
 * subscription to the shared CompositeDisposable, which stop clears.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.di.ApplicationInjector;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class DeepLinkingPresenter {
    interface View {
        void openContent(ItemContent content);

        void showPushUnavailable(DeepLinkingViewModel viewModel);

        void openInAppBrowser(String url);

        void showError();

        void close();
    }

    @Inject
    ItemFetcher<ItemContent> itemFetcher;

    private final View view;
    private CompositeDisposable disposables;

    DeepLinkingPresenter(View view, ApplicationInjector applicationInjector) {
        this.view = view;
        applicationInjector.inject(this);
    }

    /**
     * Must be called before load or stop, which both use the container it creates.
     */
    void start() { this.disposables = new CompositeDisposable(); }

    void stop() {
        this.disposables.clear();
    }

    void load(DeepLinkingViewModel viewModel) {
        // Built fresh on each load, with a five-minute maxAge and a thirty-day maxStale for the
        // fetcher.
        FetchOptions fetchOptions = new FetchOptions.Builder().maxAge(5, TimeUnit.MINUTES).maxStale(30, TimeUnit.DAYS).build();
        // Without an id there is nothing to fetch, so the view is closed.
        if (viewModel.getId() == null) {
            this.view.close();
        } else {
            this.disposables.add(
                    this.itemFetcher.fetch(viewModel.getId(), fetchOptions)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this.view::openContent,
                                    throwable -> {
                                        // Failures branch three ways: push links show the
                                        // unavailable dialog, ids starting with http open as web
                                        // pages, and anything else shows the retry error.
                                        if (viewModel.isFromPush()) {
                                            this.view.showPushUnavailable(viewModel);
                                        } else {
                                            if (viewModel.getId().startsWith("http")) {/// fall back to the in-app browser for web URLs
                                                this.view.openInAppBrowser(viewModel.getId());
                                            } else {
                                                this.view.showError();
                                            }
                                        }
                                    })
            );
        }
    }
}
