/*
 * Wraps a success callback so the response is delivered by running the delegate on the given
 * worker, which lets sendRequest decide the thread that sees results. success() returns after
 * handing the work to the worker.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpResponse;
import uk.co.quarator.httpclient.threading.Worker;

class WorkerBoundSuccessCallback<T> implements BBCHttpClient.SuccessCallback<T> {
    private BBCHttpClient.SuccessCallback<T> delegate;
    private Worker worker;

    WorkerBoundSuccessCallback(BBCHttpClient.SuccessCallback<T> delegate, Worker worker) {
        this.delegate = delegate;
        this.worker = worker;
    }

    @Override
    public void success(final BBCHttpResponse<T> response) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                delegate.success(response);
            }
        });
    }
}
