package uk.co.quarator.httpclient.threading;

/**
 * Runs callbacks on a chosen thread.
 */
public interface Worker {
    void execute(Runnable runnable);
}
