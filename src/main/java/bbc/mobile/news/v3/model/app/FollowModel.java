/*
 * Identifies a followable item by name and uri. Equality and the hash both use the two fields, and
 * the string form is the name alone.
 */
package bbc.mobile.news.v3.model.app;

import java.io.Serializable;
import java.security.InvalidParameterException;

public class FollowModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uri;
    private String name;

    /**
     * Rejects a null or empty uri with InvalidParameterException. The name may be null.
     */
    public FollowModel(String name, String uri) {

        if (uri == null || uri.length() == 0) {
            throw new InvalidParameterException("uri cannot be null");
        }

        this.name = name;
        this.uri = uri;
    }

    public String getUri() {
        return this.uri;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof FollowModel)) {
            return false;
        }

        // Fields are compared null-safely: two null names are equal, while a null and a non-null
        // name are not.
        FollowModel other = (FollowModel) o;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (uri == null) {
            if (other.uri != null) {
                return false;
            }
        } else if (!uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Combines the same two fields that equals uses with the usual 31 multiplier, counting
        // null as 0, so equal objects give equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((uri == null) ? 0 : uri.hashCode());
        return result;
    }

    /**
     * Returns null when the name is null.
     */
    @Override
    public String toString() {
        return name;
    }
}
