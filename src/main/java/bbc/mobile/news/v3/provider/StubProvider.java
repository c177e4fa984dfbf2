package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.crashreporting.FakeContentProvider;

/**
 * The content provider of the sync authority ({@link bbc.mobile.news.v3.common.util.Constants#PROVIDER_AUTHORITY})
 * that the sync adapter names: the framework runs {@link SyncAdapter} only once it holds a client of the
 * authority's provider. The sync keeps what it fetches in the fetchers' caches, so the provider holds no data.
 */
public class StubProvider extends FakeContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }
}
