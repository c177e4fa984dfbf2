package uk.co.quarator.mediaselector.FailoverBackoff;

/**
 * Backoff delay in milliseconds for the given attempt (1 for the first); negative means "use the
 * maximum delay".
 */
interface TimeConfig {
    long getDelay(int attempt);
}
