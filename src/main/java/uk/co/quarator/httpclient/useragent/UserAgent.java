package uk.co.quarator.httpclient.useragent;

/**
 * A User-Agent value: the first product and version, then each product added with
 * {@link #product}, as "Name/1.0 Other/2.0".
 */
public class UserAgent {
    private final StringBuilder value = new StringBuilder();

    public UserAgent(String productName, String productVersion) {
        value.append(productName).append('/').append(productVersion);
    }

    public UserAgent product(String productName, String productVersion) {
        value.append(' ').append(productName).append('/').append(productVersion);
        return this;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
