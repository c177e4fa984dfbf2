/*
 * Supplies the ordered topic ids a sync fetches: the default-content ids except the my_news id,
 * then the URIs of the followed topics, capped by a per-connection limit from the app
 * configuration.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

class TopicsToSyncProvider {

    private final DefaultContentProvider contentProvider;
    private final AppConfigurationProvider configProvider;
    private final FollowManager followManager;

    TopicsToSyncProvider(DefaultContentProvider contentProvider,
                         AppConfigurationProvider configProvider,
                         FollowManager followManager) {
        this.contentProvider = contentProvider;
        this.configProvider = configProvider;
        this.followManager = followManager;
    }

    private int getMaxItems(boolean onMobile) {
        if (onMobile) {
            // A null limit means no cap, since Integer.MAX_VALUE lets take() pass every item.
            return configProvider.getMaxIndexesToSync3G() != null ? configProvider.getMaxIndexesToSync3G() : Integer.MAX_VALUE;
        } else {
            return configProvider.getMaxIndexesToSync() != null ? configProvider.getMaxIndexesToSync() : Integer.MAX_VALUE;
        }
    }

    Observable<String> getTopics(boolean onMobile) {
        Observable<String> defaultContent = contentProvider.observeDefaultContent()
                .map(PolicyModel.DefaultContent.Content::getId)
                .filter(s -> !s.equals("/newsapps/news/my_news"));

        Observable<String> followedTopics = followManager.getFollowed()
                .flatMapIterable(FollowManager.Followed::getModels)
                .map(FollowModel::getUri);

        // concat emits the followed topics only after the default-content stream completes, and
        // take cuts the combined stream, so the defaults fill the limit first. With a limit of 2
        // and three defaults, no followed topic is synced.
        return Observable.concat(defaultContent, followedTopics)
                .take(getMaxItems(onMobile));
    }

}
