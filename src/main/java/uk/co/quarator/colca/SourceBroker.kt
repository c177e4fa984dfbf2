/*
 * Turns a Source plus Deserialiser into a Broker. fetch opens a reader for the key, deserialises
 * it, and also pushes each result onto one PublishSubject that getStream returns. Cache options
 * come straight from the source.
 */
package uk.co.quarator.colca

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SourceBroker<K, O : Repository.Options, T>(private val source: Repository.Source<K, O>,
                                                 private val extractor: Repository.Deserialiser<T>)
    : Broker<K, O, T> {

    private val subject = PublishSubject.create<T>()

    override fun getStream(): Observable<T> {
        return subject
    }

    override fun fetch(key: K, options: O): Observable<T> {
        // fromCallable defers reading until subscription, so each subscription reads the source
        // again.
        return Observable.fromCallable {
            loadAndDeserialise(key, options)
        }.doOnNext { subject.onNext(it!!) }
    }

    override fun getCacheOptions(options: O): Repository.Cache.Options {
        return source.getCacheOptions(options)
    }

    private fun loadAndDeserialise(key: K, options: O): T {
        // use closes the reader even when deserialise throws.
        return source.openReader(key, options).use { extractor.deserialise(it) }
    }
}
