/*
 * Declares no members; it carries no behaviour of its own.
 */
package bbc.mobile.news.v3.common.provider;

public interface SyncEventIntents {
}
