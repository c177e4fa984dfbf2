/*
 * Checks how the production and internal configurations pick an EndPointParams from a policy's
 * endpoint map. Production hands back the map's entries unchanged. The internal configuration
 * reads override choices from the default shared preferences and rewrites the href's host while
 * keeping its path and query. Every test starts from the same three-entry map filled in setUp.
 */
package bbc.mobile.news.v3.common.endpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint;

/** Job: endpoint resolution, as the policy lists them (production) and with the internal overrides. */
@RunWith(RobolectricTestRunner.class)
public class EndpointResolutionTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Map<String, EndPointParams> endpoints = new HashMap<>();

    @Before
    public void setUp() {
        ContextManager.setContextFactory(() -> app);
        // The map has no entry for LAYOUT, so both configurations are expected to return null for
        // it.
        endpoints.put("policy", new EndPointParams("red", 300, "https://app-cdn.api.news.example/policy?v=1"));
        endpoints.put("content", new EndPointParams("green", 60, "https://content-cdn.api.news.example/content{cps_id}"));
        endpoints.put("media_selector_secure", new EndPointParams("red", 60, "https://ms.live.news.example/select"));
    }

    private void set(int key, String value) {
        // commit() writes synchronously, so the preference is stored before the next
        // resolveEndpoint call reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(key), value).commit();
    }

    @Test
    public void productionGivesThePolicyEntries() {
        BaseEndpointsConfiguration production = new ProductionEndpointsConfiguration();
        // assertSame checks that production returns the very object stored in the map, not a copy.
        assertSame(endpoints.get("content"), production.resolveEndpoint(endpoints, EndPoint.CONTENT));
        assertNull(production.resolveEndpoint(endpoints, EndPoint.LAYOUT));
    }

    @Test
    public void sandboxKeepsPathAndQueryAndTakesTheSandboxHost() {
        InternalEndpointsConfiguration internal = new InternalEndpointsConfiguration(app);
        // settings written after the configuration is made (as the start command does) still apply
        set(R.string.pref_key_internal_endpoint_policy, "sandbox");
        set(R.string.pref_key_internal_sandbox_endpoint, "http://127.0.0.1:8080");
        EndPointParams policy = internal.resolveEndpoint(endpoints, EndPoint.POLICY);
        assertEquals("http://127.0.0.1:8080/policy?v=1", policy.getHref());
        assertEquals("red", policy.getFlagpole());
        assertEquals(300, policy.getTtl());
    }

    @Test
    public void testDirectAndEnvironmentOverridesRewriteTheHost() {
        set(R.string.pref_key_internal_endpoint_cps_content, "test_direct");
        set(R.string.pref_key_internal_endpoint_media_selector_secure, "int");
        // Here the preferences are written before the configuration is made, the reverse of the
        // sandbox test, so both orders are covered.
        InternalEndpointsConfiguration internal = new InternalEndpointsConfiguration(app);
        // With test_direct, the content host content-cdn.api.news.example becomes
        // content.test.api.news.example, and the {cps_id} placeholder is kept as is.
        assertEquals("https://content.test.api.news.example/content{cps_id}", internal.resolveEndpoint(endpoints, EndPoint.CONTENT).getHref());
        EndPointParams media = internal.resolveEndpoint(endpoints, EndPoint.MEDIA_SELECTOR_SECURE);
        assertEquals("https://ms.int.news.example/select", media.getHref());
        // The map's media selector entry says red, yet green comes back, so this override sets the
        // flagpole as well as the host.
        assertEquals("green", media.getFlagpole());
        assertNull(internal.resolveEndpoint(endpoints, EndPoint.LAYOUT));
    }
}
