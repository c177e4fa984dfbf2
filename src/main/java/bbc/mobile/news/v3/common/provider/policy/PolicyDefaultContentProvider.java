/*
 * Gives access to the default content list and starting content from the policy model in two ways:
 * blocking getters that call update and then read fields cached by onModelFetched, and observables
 * built straight from a fresh fetch. The blocking path returns null until a model has been
 * delivered, and the observable path does not use the cached fields.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.app.PolicyModel.DefaultContent.Content;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyDefaultContentProvider extends LazyModelFetcherObserver<PolicyModel> implements DefaultContentProvider {
    private final PolicyFetcher fetcher2;

    private List<Content> defaultContents;
    private String startingContent;

    @Inject
    PolicyDefaultContentProvider(PolicyFetcher fetcher) {
        super(fetcher);
        fetcher2 = fetcher;
    }

    @Override
    public boolean hasDefaultContent(final String defaultContentId) {
        // A null list, as before any model arrives, counts as no match.
        if (getDefaultContents() == null) {
            return false;
        }

        for (Content content : getDefaultContents()) {
            // Ids are compared ignoring case, so an id of Sport matches sport.
            if (content.getId().equalsIgnoreCase(defaultContentId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Observable<List<Content>> observeDefaultContents() {
        return fetcher2.fetch()
                .map(PolicyModel::getDefaultContent);
    }

    @Override
    public Observable<Content> observeDefaultContent() {
        // Flattens each emitted list into its items, so a list of three contents yields three
        // separate emissions.
        return observeDefaultContents()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public List<Content> getDefaultContents() {
        update();

        List<Content> contents = defaultContents;
        if (contents != null) {
            return Collections.unmodifiableList(contents);
        }

        return null;
    }

    @Override
    public String getStartingContent() {
        update();
        return this.startingContent;
    }

    @Override
    protected void onModelFetched(PolicyModel model) {
        defaultContents = model.getDefaultContent();
        startingContent = model.getStartingContent();
    }
}
