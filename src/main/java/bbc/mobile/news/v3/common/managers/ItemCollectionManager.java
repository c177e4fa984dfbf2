/*
 * Contract for turning a stream of requests, each with a string id, into one emitted list of
 * responses, each pairing content with the request that produced it.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;

import java.util.List;

public interface ItemCollectionManager {

    interface Request {
        String getId();
    }

    interface Response {
        Request getRequest();
        ItemContent getContent();
    }

    Observable<List<Response>> fetchCollections(Observable<Request> requestStream);

}
