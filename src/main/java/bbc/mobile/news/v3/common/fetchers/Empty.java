/*
 * Holds one eagerly created, shared Empty instance; the private constructor prevents any others.
 */
package bbc.mobile.news.v3.common.fetchers;

public class Empty {

    private static Empty INSTANCE = new Empty();

    private Empty() {}

    public static Empty getInstance() {
        return INSTANCE;
    }
}
