/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package bbc.mobile.news.v3.fragments;

public interface AdvertisingActions {
}
