/*
 * Builds the local news fetcher from the generated factories. It combines three parts: a location
 * repository, a local news repository and CommonWiring's item fetcher. The location repository
 * wraps a cache and a broker that read LocationManager. The local news repository sits over a
 * cache and a region broker, and that broker queries the locator on the local server. Each test
 * sets the location and the permission, calls fetch with Empty and one-hour options, then checks
 * which LocalNewsState subtype arrives first.
 */
package bbc.mobile.news.v3.common.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/** Job: local news for the device's location: its last known location, the region saved for it, that region's index from the server. */
@RunWith(RobolectricTestRunner.class)
public class LocalNewsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same options, allowing a maximum age of one hour, go to every fetch.
     */
    private final FetchOptions options = new FetchOptions.Builder().maxAge(1, TimeUnit.HOURS).build();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
        // Location mode is set for every test, but the permission is granted inside each test, so
        // the second test starts without it.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private Fetcher<Empty, LocalNewsState> localNews(Location here) {
        // Stamps the location with the current time and registers it as the network provider's
        // last known location before any wiring is built, so the new fetcher can read it.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // New wiring, and so a new policy fetcher and endpoint provider, on every call.
        CommonWiring wiring = new CommonWiring(app);
        PolicyEndpointProvider endpointProvider = new PolicyEndpointProvider(wiring.endpoints, wiring.policyFetcher);
        // One locator repository is shared by the locator fetcher and the region fetcher. Both of
        // those also get the same endpoint provider.
        Repository<String, FetchOptions, bbc.mobile.news.v3.model.content.LocationResults> locator =
                LocatorFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(wiring.httpClients,
                        LocatorFetcherModule_ProvideExtractorFactory.proxyProvideExtractor(wiring.gson));
        return LocalNewsModule_ProvideLocalNewsStateFactory.proxyProvideLocalNewsState(app,
                LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.provideCachedLocationRepository(
                        LocationRepositoryModule_ProvideLocationCacheFactory.provideLocationCache(),
                        LocationRepositoryModule_ProvideLocationProcesssorFactory.provideLocationBroker(app)),
                LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.proxyProvideLocalNewsCachedRepository(
                        LocalNewsModule_ProvideLocalNewsCacheFactory.proxyProvideLocalNewsCache(app, PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher)),
                        LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.proxyProvideLocalNewsRegionBroker(
                                LocatorFetcherModule_ProvideLocatorFetcherFactory.provideLocatorFetcher(locator, endpointProvider),
                                LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.provideLocatorRegionFetcher(locator, endpointProvider))),
                wiring.itemFetcher());
    }

    private static Location at(double lat, double lon) {
        // The provider name given here is not used for lookup, because localNews registers the
        // location under NETWORK_PROVIDER.
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    @Test
    public void storiesOfTheRegionNearTheLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Saves a World region at 51.5, -0.12. The test location is 0.0005 degrees off in both
        // latitude and longitude, about 55 metres north-south, and the expected first item is that
        // region's id.
        DatabaseManager.getInstance(app).addLocalNews(new LocalNewsModel("World", "/cps/news/world", 51.5, -0.12));
        LocalNewsState state = localNews(at(51.5005, -0.1205)).fetch(Empty.getInstance(), options).blockingFirst();
        // The state's string form is the failure message, so an unexpected state shows what it
        // was.
        assertTrue(state.toString(), state instanceof LocalNewsState.Successful);
        assertEquals("/cps/news/world", ((LocalNewsState.Successful) state).getItems().get(0).getId());
    }

    @Test
    public void withoutPermissionOrRegionTheStateSaysWhy() {
        // No permission has been granted yet, so PermissionDenied is expected. The permission then
        // stays granted for the rest of the test. This test saves no region, and at 10, 10 it
        // expects Unsuccessful.
        assertTrue(localNews(at(0, 0)).fetch(Empty.getInstance(), options).blockingFirst() instanceof LocalNewsState.PermissionDenied);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(localNews(at(10, 10)).fetch(Empty.getInstance(), options).blockingFirst() instanceof LocalNewsState.Unsuccessful);
    }
}
