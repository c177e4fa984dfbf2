/*
 * Builds a URL string from a base href by replacing "{key}" placeholders and then adding an
 * optional suffix. Callers start with fromParams or fromUrl, chain the add and set methods, and
 * then call build or toUrl. Nothing is replaced until build or toUrl runs, so the order of the add
 * calls does not matter. A second value for the same placeholder key overwrites the first.
 */
package bbc.mobile.news.v3.common.endpoints;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.Preconditions;
import bbc.mobile.news.v3.model.app.EndPointParams;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    private static final String TAG = UrlBuilder.class.getSimpleName();

    private final String baseUrl;
    /**
     * Stays null until the first placeholder is added; keys are replaced in HashMap order, which
     * is not fixed.
     */
    private Map<String, String> placeholders;
    private String suffix;

    private UrlBuilder(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static UrlBuilder fromParams(@NonNull EndPointParams endpoint) {
        return new UrlBuilder(endpoint.getHref());
    }

    public static UrlBuilder fromUrl(@NonNull String baseUrl) {
        return new UrlBuilder(baseUrl);
    }

    private String buildUrl() throws UnsupportedEncodingException {
        String endpointUrl = baseUrl;
        if (placeholders != null) {
            for (Map.Entry<String, String> entry : placeholders.entrySet()) {
                String placeholder = "{" + entry.getKey() + "}";
                String value = entry.getValue();

                if (endpointUrl.contains(placeholder)) {
                    int queryIndex = endpointUrl.indexOf("?");
                    int placeholderIndex = endpointUrl.indexOf(placeholder);
                    String replacement;

                    if (queryIndex > -1 && placeholderIndex > queryIndex) {
                        replacement = URLEncoder.encode(value, "UTF-8");
                    } else {
                        replacement = value;
                    }


                    // replace changes every occurrence, all with the same replacement chosen
                    // above.
                    endpointUrl = endpointUrl.replace(placeholder, replacement);
                } else {
                    // A missing placeholder is only logged, and the URL is still built without it.
                    BBCLog.e(TAG, "Unable to find parameter placeholder '" + placeholder + "' from " + endpointUrl);
                }
            }
        }

        if (suffix != null) {
            // The suffix is added raw after the replacements, with no encoding and no separator.
            endpointUrl += suffix;
        }
        return endpointUrl;
    }

    @Override
    public String toString() {
        return "UrlBuilder{" +
                "mBaseUrl='" + baseUrl + '\'' +
                ", mPlaceholderItems=" + placeholders + '\'' +
                ", mSuffix='" + suffix + '\'' +
                '}';
    }

    public UrlBuilder addPlaceholder(@NonNull String key, @NonNull String value) {
        if (placeholders == null) {
            placeholders = new HashMap<>();
        }
        placeholders.put(key, value);
        return this;
    }

    /**
     * The key is matched as "{key}" in baseUrl. Otherwise only the value
     * becomes the suffix, and a second such call fails in setSuffix.
     */
    public UrlBuilder addParameter(@NonNull String key, @NonNull String value) {
        //auto select suffix vs placeholder based on if baseUrl contains the key
        if (baseUrl.contains("{" + key + "}")) {
            addPlaceholder(key, value);
        } else {
            setSuffix(value);
        }
        return this;
    }

    public UrlBuilder addPlaceholders(@NonNull Map<String, String> items) {
        for (Map.Entry<String, String> entry : items.entrySet()) {
            addPlaceholder(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @CheckResult
    public URL toUrl() throws UnsupportedEncodingException, MalformedURLException {
        // new URL throws MalformedURLException when the built string has no known protocol.
        return new URL(buildUrl());
    }

    public UrlBuilder setSuffix(@NonNull String suffix) {
        Preconditions.checkIsNull(this.suffix, "Suffix has already been set");
        this.suffix = suffix;
        return this;
    }

    @CheckResult
    public String build() throws UnsupportedEncodingException {
        return buildUrl();
    }
}
