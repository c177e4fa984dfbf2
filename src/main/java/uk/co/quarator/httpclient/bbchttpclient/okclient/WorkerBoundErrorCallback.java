/*
 * Wraps an error callback so the error is delivered by running the delegate on the given worker,
 * on whichever thread that worker uses. error() itself returns once the worker has been handed the
 * work.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpClientError;
import uk.co.quarator.httpclient.threading.Worker;

class WorkerBoundErrorCallback implements BBCHttpClient.ErrorCallback {
    private BBCHttpClient.ErrorCallback delegate;
    private Worker worker;

    WorkerBoundErrorCallback(BBCHttpClient.ErrorCallback delegate, Worker worker) {
        this.delegate = delegate;
        this.worker = worker;
    }

    @Override
    public void error(final BBCHttpClientError error) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                delegate.error(error);
            }
        });
    }
}
