/*
 * Static helpers that trim mailto links and decode a URL's query string into a map.
 */
package bbc.mobile.news.v3.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    //mailto:someone@mail.example
    public static String getMailtoAddress(String url) {
        if (!url.startsWith("mailto:")) {
            return null;
        }
        // Keeps the mailto: prefix and cuts at the first '?', so mailto:x?subject=y gives
        // mailto:x.
        if (url.contains("?")) {
            String[] mailtoAddress = url.split("\\?");
            return mailtoAddress[0];
        }
        return url;
    }

    public static Map<String, String> parseQueryParams(String params) throws UnsupportedEncodingException {
        Map<String, String> queryParams = new HashMap<>();
        // Only the text between the first and second '?' is parsed.
        String[] split = params.split("\\?");
        if (split.length < 2) {
            return queryParams;
        }
        String[] pairs = split[1].split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            String key = URLDecoder.decode(keyValue[0], "UTF-8");
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
            // Drops pairs with no key and no '=', such as the gap in a=1&&b; for a=1&b, b maps to
            // an empty value.
            if (!key.equals("") || keyValue.length != 1) {
                queryParams.put(key, value);
            }
        }
        return queryParams;
    }

}
