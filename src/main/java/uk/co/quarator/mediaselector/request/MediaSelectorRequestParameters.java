/*
 * Keeps pairs in insertion order and keeps duplicates; add returns this for chaining.
 * getKeyValuePairs hands out the live list, so callers such as MediaSelectorRequest.create can
 * append to it directly.
 */
package uk.co.quarator.mediaselector.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered key/value pairs that become /key/value path segments of a request URL.
 */
public final class MediaSelectorRequestParameters {

    public static final class KeyValuePair {
        private final String key;
        private final String value;

        /**
         * Package-private, so code outside the package adds pairs only through add.
         */
        KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();

    public MediaSelectorRequestParameters add(String key, String value) {
        keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }
}
