/*
 * Fills a static map of two request values once, when the class loads: the upper-cased app flavour
 * and a public version number taken from the build's version name.
 */
package bbc.mobile.news.v3.common.endpoints;

import bbc.mobile.news.v3.common.util.BuildConfigHelper;
import bbc.mobile.news.v3.common.util.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class EndPointUtils {
    public final static Map<String, String> params = new HashMap<>();

    static {
        params.put("app_flavour", BuildConfigHelper.flavorVersion.toUpperCase());
        params.put("public_version_no", getVersionNumber());
    }

    private static String getVersionNumber() {
        String extractedVersion = VersionUtils.INSTANCE.extractVersion(BuildConfigHelper.versionName);
        // Falls back to "default" when the version extractor returns null.
        return extractedVersion != null ? extractedVersion : "default";
    }
}
