/*
 * Exposes one preference as an enabled flag and a string value.
 */
package bbc.mobile.news.v3.common.provider;

public interface PreferencesProvider {
    boolean isEnabled();
    String getValue();
}
