/*
 * Starts a local content server before each test and fetches the policy through a freshly built
 * CommonWiring. The policy's flavour shows which source answered: the server or the bundled copy.
 */
package bbc.mobile.news.v3.common.fetchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.model.app.PolicyModel;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/** Job: the policy is fetched from the server that the bundled policy names; the bundled copy stands in when asked or when the server fails. */
@RunWith(RobolectricTestRunner.class)
public class PolicyFetchTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private PolicyModel fetch() {
        // Each call builds new wiring. blockingFirst blocks the test thread until the first policy
        // is emitted.
        return new CommonWiring(app).policyFetcher.fetch().blockingFirst();
    }

    @Test
    public void fetchesThePolicyFromTheServer() {
        PolicyModel policy = fetch();
        assertEquals("STAND-IN", policy.getFlavour());
        // The content href starting with the server's base URL shows that the policy came from the
        // local server and points back at it.
        assertTrue(policy.getEndpoints().get("content").getHref().startsWith(server.baseUrl()));
    }

    @Test
    public void builtInSettingReadsOnlyTheBundledPolicy() {
        // Selects the built_in choice for the policy endpoint before fetching, so no request is
        // expected to decide the result.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_internal_endpoint_policy), app.getString(R.string.built_in)).commit();
        assertEquals("BUILT-IN", fetch().getFlavour());
    }

    @Test
    public void failedRequestFallsBackToTheBundledPolicy() {
        // Closing the server before the fetch makes the request fail, which should bring in the
        // bundled policy.
        server.close();
        assertEquals("BUILT-IN", fetch().getFlavour());
    }
}
