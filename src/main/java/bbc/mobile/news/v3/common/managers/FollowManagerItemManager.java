/*
 * Supplies the content for everything the user follows. Each followed model becomes a request
 * whose id is the model's URI. The resulting request stream is handed to the
 * ItemCollectionManager, which fetches and combines the items.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.model.app.FollowModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FollowManagerItemManager implements FollowedItemManager {

    private final ItemCollectionManager itemCollectionManager;
    private final FollowManager followManager;

    @Inject
    public FollowManagerItemManager(final ItemCollectionManager itemCollectionManager,
                                    final FollowManager followManager) {
        this.itemCollectionManager = itemCollectionManager;
        this.followManager = followManager;
    }

    private Observable<ItemCollectionManager.Request> createFollowRequests() {
        // defer postpones getFollowed until subscription, so each subscriber sees the follows
        // current at that moment. flatMapIterable emits every model of each Followed emission as
        // its own request.
        return Observable.defer(() -> followManager.getFollowed().flatMapIterable(FollowManager.Followed::getModels))
                .map(FollowModelRequest::new);
    }

    @Override
    public Observable<List<ItemCollectionManager.Response>> fetchFollowedItems() {
        return itemCollectionManager.fetchCollections(createFollowRequests());
    }

    public class FollowModelRequest implements ItemCollectionManager.Request {

        private final FollowModel followModel;

        public FollowModel getFollowModel() {
            return followModel;
        }

        @Override
        public String getId() {
            // The URI is the id the collection manager fetches by.
            return followModel.getUri();
        }

        private FollowModelRequest(FollowModel followModel) {
            this.followModel = followModel;
        }
    }
}
