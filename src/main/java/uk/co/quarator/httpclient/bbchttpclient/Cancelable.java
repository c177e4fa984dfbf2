/*
 * Reports whether a piece of work has been cancelled.
 */
package uk.co.quarator.httpclient.bbchttpclient;

public interface Cancelable {
    boolean isCancelled();
}
