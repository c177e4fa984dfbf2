/*
 * Builds a request address by appending each parameter pair as "/key/value" to the base address,
 * in the order the pairs are given.
 */
package uk.co.quarator.mediaselector.request;

class MediaSelectorUrlBuilder {

    public static String build(String baseUrl, MediaSelectorRequestParameters requestParameters) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(baseUrl);
        // E.g. base ".../select" with pairs (a, 1) and (b, 2) gives ".../select/a/1/b/2"; keys and
        // values are appended as they are, and with no pairs the base is returned unchanged.
        for (MediaSelectorRequestParameters.KeyValuePair pair : requestParameters.getKeyValuePairs()) {
            urlBuilder.append("/");
            urlBuilder.append(pair.getKey());
            urlBuilder.append("/");
            urlBuilder.append(pair.getValue());
        }
        return urlBuilder.toString();
    }

}
