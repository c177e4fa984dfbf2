/*
 * A key and value pair whose equality and hash use both fields.
 */
package bbc.mobile.news.v3.model.app;

import bbc.mobile.news.v3.common.util.Objects;

public class MetricsModel {

    public final String value;
    public final String key;

    public MetricsModel(String key, String value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {

        // Calls equals directly on this object's value and key, so it throws NullPointerException
        // if either is null.
        return obj != null && obj instanceof MetricsModel &&
                value.equals(((MetricsModel) obj).value) && key.equals(((MetricsModel) obj).key);
    }

    @Override
    public int hashCode() {

        return Objects.hash(value, key);
    }
}
