/*
 * Wraps another ContentConnections so that every connection it resolves, from getConnection or
 * from a successful failover, is passed on only after the injector puts in a new decoder chosen by
 * transfer format. A failover failure is relayed unchanged. All the actual resolving is left to
 * the wrapped object.
 */
package uk.co.quarator.smpan.video.decoder

import uk.co.quarator.smpan.media.model.ResolvedContentConnection
import uk.co.quarator.smpan.media.resolution.ContentConnections

class MediaContentConnections(private val injector: MediaContentIdentifierCreator,
                              private val wrappedContentConnections: ContentConnections
) : ContentConnections {

    override fun failover(wrappedFailoverCallback: ContentConnections.FailoverCallback) {
        // The caller's callback is wrapped, not passed through directly, so that the success path
        // can swap the decoder.
        wrappedContentConnections.failover(ContentConnectionFailoverResolver(wrappedFailoverCallback))
    }

    override fun getConnection(connectionCallback: ContentConnections.ConnectionCallback) {
        wrappedContentConnections.getConnection(object : ContentConnections.ConnectionCallback {
            override fun connectionResolved(connection: ResolvedContentConnection) {
                connectionCallback.connectionResolved(injector.replaceDecoderFor(connection))
            }
        })
    }

    /**
     * Inner so that it can use the outer injector.
     */
    inner class ContentConnectionFailoverResolver(private val wrappedFailoverCallback: ContentConnections.FailoverCallback) : ContentConnections.FailoverCallback {

        override fun failure() {
            wrappedFailoverCallback.failure()
        }

        override fun success(activeConnection: ResolvedContentConnection) {
            wrappedFailoverCallback.success(injector.replaceDecoderFor(activeConnection))
        }
    }
}
