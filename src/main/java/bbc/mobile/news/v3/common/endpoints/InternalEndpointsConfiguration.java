/*
 * Resolves endpoint parameters for internal builds by rewriting the shipped hrefs to match
 * developer preference values, which are read through SharedPreferencesManager on every call.
 * resolveEndpoint chooses a branch by endpoint type. Some branches keep the shipped flagpole and
 * TTL, and others use a fixed "green" flagpole with a fixed TTL. The href is changed by
 * applyOverrides for test, direct or sandbox hosts, by rewriteForEnvironment for live versus int,
 * stage or test, or by the image host change. The Context is used only to load the string
 * resources that preference values are compared against.
 */
package bbc.mobile.news.v3.common.endpoints;

import android.content.Context;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class InternalEndpointsConfiguration extends BaseEndpointsConfiguration {

    private Context context;
    /**
     * Overwritten with the sandbox host each time the sandbox override applies.
     */
    private String baseUrl;

    public InternalEndpointsConfiguration(Context context) {
        this.context = context;
    }

    private String applyOverrides(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint, int overridePreferenceKey) {
        // Only reached after resolveEndpoint has checked that this entry exists.
        String href = endpoints.get(endPoint.getId()).getHref();

        // A key of 0 means getPrefKeyForEndpoint has no override preference for the endpoint, so
        // the shipped href is returned unchanged.
        if (overridePreferenceKey != 0) {
            if(isTestMode(overridePreferenceKey)) {
                // In test mode a "test" segment is added to the API host: "a.api.b" becomes
                // "a.test.api.b".
                href = href.replace(".api.", ".test.api.");
            }

            // This runs after the test rewrite, so test_direct applies both: "x-cdn.api.y" becomes
            // "x-cdn.test.api.y", then "x.test.api.y".
            if (isDirectMode(overridePreferenceKey)) {
                href = href.replace("-cdn.", ".");
            }

            if (isSandbox(overridePreferenceKey)) {
                // The sandbox host is read when used, like the override settings above.
                baseUrl = SharedPreferencesManager.getStringValue(R.string.pref_key_internal_sandbox_endpoint);
                try {
                    URL url = new URL(href);
                    href = baseUrl + url.getFile();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
        return href;
    }

    private boolean isSandbox(int overridePreferenceKey) {
        String value = SharedPreferencesManager.getStringValue(overridePreferenceKey);
        // The resource string is the receiver of equals, so a null preference value simply gives
        // false.
        return context.getString(R.string.sandbox).equals(value);
    }

    private boolean isTestMode(int overridePreferenceKey) {
        String value = SharedPreferencesManager.getStringValue(overridePreferenceKey);
        return context.getString(R.string.test_cdn).equals(value) || context.getString(R.string.test_direct).equals(value);
    }

    private String getImageChefHref(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint) {
        String href = endpoints.get(endPoint.getId()).getHref();
        String value;

        value = SharedPreferencesManager.getStringValue(R.string.pref_key_internal_endpoint_image_chef);

        // When the image preference names the int environment, "int." is added before the first
        // "bbci.": "a.bbci.x" becomes "a.int.bbci.x".
        if (context.getString(R.string.bbc_environment_int).equals(value)) {
            int index = href.indexOf("bbci.");
            href = href.substring(0, index) + "int." + href.substring(index, href.length());
        }

        return href;
    }

    private String resolveEnvironmentHref(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint) {
        EndPointParams endPointParams = endpoints.get(endPoint.getId());
        String href = endPointParams.getHref();
        return rewriteForEnvironment(endPoint, href);
    }

    /**
     * Returns the override preference for an endpoint. CONTENT and COMMENTARY share the same
     * preference, and any endpoint not listed gets 0.
     */
    private static int getPrefKeyForEndpoint(EndPointParams.EndPoint endPoint) {
        switch (endPoint) {
            case CONTENT:
            case COMMENTARY:
                return R.string.pref_key_internal_endpoint_cps_content;
            case RESOLVER:
                return R.string.pref_key_internal_endpoint_cps_resolver;
            case POLICY:
                return R.string.pref_key_internal_endpoint_policy;
            case AD_UNIT:
                return R.string.pref_key_internal_endpoint_ad_unit;
            case HANDRAIL_LIST:
                return R.string.pref_key_internal_endpoint_handrail;
            case MEDIA:
                return R.string.pref_key_internal_endpoint_media_selector;
            case MEDIA_SELECTOR_INSECURE:
                return R.string.pref_key_internal_endpoint_media_selector_insecure;
            case MEDIA_SELECTOR_SECURE:
                return R.string.pref_key_internal_endpoint_media_selector_secure;
            case SEARCH_TOPICS:
                return R.string.pref_key_internal_endpoint_search_topics;
            case LAYOUT:
                return R.string.pref_key_internal_endpoint_layouts;
            case FOLLOW_TOPICS:
                return R.string.pref_key_internal_endpoint_follow_topics;
            default:
                return 0;
        }
    }

    private String rewriteForEnvironment(EndPointParams.EndPoint endPoint, String href) {
        // Every ".live." is replaced for the three known environments; any other environment value
        // leaves the href unchanged.
        String environment = SharedPreferencesManager.getMediaSelectorEndpoint(endPoint);

        if (environment.equals(context.getString(R.string.bbc_environment_int))) {
            href = href.replace(".live.", ".int.");
        } else if (environment.equals(context.getString(R.string.bbc_environment_stage))) {
            href = href.replace(".live.", ".stage.");
        } else if (environment.equals(context.getString(R.string.bbc_environment_test))) {
            href = href.replace(".live.", ".test.");
        }
        return href;
    }

    private boolean isDirectMode(int overridePreferenceKey) {
        String overrideValue = SharedPreferencesManager.getStringValue(overridePreferenceKey);
        return context.getString(R.string.live_direct).equals(overrideValue) || context.getString(R.string.test_direct).equals(overrideValue);
    }

    @Override
    public EndPointParams resolveEndpoint(Map<String, EndPointParams> endpoints, EndPointParams.EndPoint endPoint) {
        // A missing entry gives null for every endpoint type, before any preference is read.
        EndPointParams defaultEndpoint = endpoints.get(endPoint.getId());
        if (defaultEndpoint == null) {
            return null;
        }
        int prefKey = getPrefKeyForEndpoint(endPoint);
        // These three keep the shipped flagpole and TTL, and only their href is overridden.
        if (endPoint == EndPointParams.EndPoint.LAYOUT
                || endPoint == EndPointParams.EndPoint.POLICY
                || endPoint == EndPointParams.EndPoint.CONTENT) {

            return new EndPointParams(defaultEndpoint.getFlagpole(),
                    defaultEndpoint.getTtl(), applyOverrides(endpoints, endPoint, prefKey));
        } else if (endPoint == EndPointParams.EndPoint.COMMENTARY
                || endPoint == EndPointParams.EndPoint.RESOLVER) {
            // A fixed "green" flagpole with TTL 0.
            return new EndPointParams("green", 0, applyOverrides(endpoints, endPoint, prefKey));

        } else if (endPoint == EndPointParams.EndPoint.AD_UNIT
                || endPoint == EndPointParams.EndPoint.HANDRAIL_LIST
                || endPoint == EndPointParams.EndPoint.FOLLOW_TOPICS
                || endPoint == EndPointParams.EndPoint.SEARCH_TOPICS) {

            // A fixed "green" flagpole with TTL 600.
            return new EndPointParams("green", 600, applyOverrides(endpoints, endPoint, prefKey));

        } else if (endPoint == EndPointParams.EndPoint.MEDIA
                || endPoint == EndPointParams.EndPoint.MEDIA_SELECTOR_INSECURE
                || endPoint == EndPointParams.EndPoint.MEDIA_SELECTOR_SECURE) {
            // Media endpoints ignore the override preference key and use only the environment
            // rewrite.
            return new EndPointParams("green", 0, resolveEnvironmentHref(endpoints, endPoint));

        } else if (endPoint == EndPointParams.EndPoint.ICHEF) {
            return new EndPointParams("green", 0, getImageChefHref(endpoints, endPoint));
        } else if (endPoint == EndPointParams.EndPoint.VISUAL_JOURNALISM) {
            if (SharedPreferencesManager.getInternalVisualJournalismBaseUrl() != null
                    && !context.getString(R.string.policy_default_value).equalsIgnoreCase(SharedPreferencesManager.getInternalVisualJournalismBaseUrl())) {
                return new EndPointParams("green", 60*60, "https://" + SharedPreferencesManager.getInternalVisualJournalismBaseUrl());
            } else {
                return endpoints.get(endPoint.getId());
            }
        } else {
            // Any other endpoint gets the shipped entry unchanged.
            return endpoints.get(endPoint.getId());
        }
    }
}
