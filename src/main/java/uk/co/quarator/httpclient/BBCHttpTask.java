package uk.co.quarator.httpclient;

/**
 * A request sent in the background; once cancelled, neither callback is called.
 */
public interface BBCHttpTask {
    void cancel();
}
