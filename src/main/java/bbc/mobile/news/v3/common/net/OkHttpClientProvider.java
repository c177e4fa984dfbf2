/*
 * Declares no methods, so it only labels types such as OkHttpClientFactory.
 */
package bbc.mobile.news.v3.common.net;

public interface OkHttpClientProvider {
}
