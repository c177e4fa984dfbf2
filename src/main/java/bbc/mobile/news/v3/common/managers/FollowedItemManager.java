/*
 * Contract for fetching, as one list, the responses for followed items.
 */
package bbc.mobile.news.v3.common.managers;

import io.reactivex.Observable;

import java.util.List;

public interface FollowedItemManager {
    Observable<List<ItemCollectionManager.Response>> fetchFollowedItems();
}
