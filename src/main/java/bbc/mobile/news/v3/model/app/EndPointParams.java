/*
 * Holds one endpoint's flagpole state, href and time to live in seconds, plus the EndPoint enum
 * naming the known endpoints.
 */
package bbc.mobile.news.v3.model.app;

import java.io.Serializable;
import java.util.Locale;

public class EndPointParams implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum EndPoint {
        POLICY,
        CONTENT,
        LAYOUT,
        MEDIA,
        ICHEF,
        COMMENTARY,
        LOCATOR,
        LOCATOR_NEWSREGION,
        RESOLVER,
        AD_FLAGPOLE,
        AD_UNIT,
        FOLLOW_TOPICS,
        VISUAL_JOURNALISM,
        HANDRAIL_LIST,
        SEARCH_TOPICS,
        SEARCH_ARTICLES,
        MEDIA_SELECTOR_INSECURE,
        MEDIA_SELECTOR_SECURE;

        /**
         * Lower-cases the constant name with the root locale, so MEDIA_SELECTOR_SECURE gives
         * media_selector_secure whatever the device language is.
         */
        public String getId() {
            return toString().toLowerCase(Locale.ROOT);
        }
    }

    private final String mFlag;
    private final String mHref;
    private final int mTtl;

    public EndPointParams(String flag, int ttl, String href) {
        mFlag = flag;
        mTtl = ttl;
        mHref = href;
    }

    public String getFlagpole() {
        return mFlag;
    }

    public String getHref() {
        return mHref;
    }

    public int getTtl() {
        return mTtl;
    }

    /**
     * Multiplies seconds by 1000 in int arithmetic, so 300 gives 300000, and results wrap around
     * for a ttl above 2147483.
     */
    public int getTtlMillis() {
        return mTtl * 1000;
    }

    /**
     * The comparison ignores case, so GREEN or Green also match. A null flag throws
     * NullPointerException.
     */
    public boolean isFlagpoleGreen() {
        return "green".equals(mFlag.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return "EndPointParams{" +
                "mFlag='" + mFlag + '\'' +
                ",\n mTtl=" + mTtl +
                ",\n mHref='" + mHref + '\'' +
                '}';
    }
}
