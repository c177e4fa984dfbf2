/*
 * Implements SyncEventIntents without adding any members of its own.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.provider.SyncEventIntents;

public class SyncEventIntentsImpl implements SyncEventIntents {
}
