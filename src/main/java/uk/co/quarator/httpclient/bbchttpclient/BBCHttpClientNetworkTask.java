package uk.co.quarator.httpclient.bbchttpclient;

import uk.co.quarator.httpclient.BBCHttpTask;

/**
 * The task handed back for a background request; the request checks it before calling back.
 */
public class BBCHttpClientNetworkTask implements BBCHttpTask, Cancelable {
    private volatile boolean cancelled;

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
