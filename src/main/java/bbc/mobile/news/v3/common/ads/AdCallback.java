/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package bbc.mobile.news.v3.common.ads;

public interface AdCallback {

}
