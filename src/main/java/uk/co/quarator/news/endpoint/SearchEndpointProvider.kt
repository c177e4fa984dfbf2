/*
 * Supplies the search endpoint as a string emitted through an RxJava Observable.
 */
package uk.co.quarator.news.endpoint

import io.reactivex.Observable

interface SearchEndpointProvider {

    fun endpoint(): Observable<String>

}
