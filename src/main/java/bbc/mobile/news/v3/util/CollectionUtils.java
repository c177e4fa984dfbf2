package bbc.mobile.news.v3.util;

import androidx.annotation.CheckResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Convenience functions for working with standard Java Collections.
 */
public class CollectionUtils {
    //the constructor is made private so that this class can never be instantiated:
    private CollectionUtils() {
        // Throws even when reached through reflection, so no instance can ever exist.
        throw new AssertionError("No instances.");
    }

    /**
     * Returns a new List, containing all items from the input Lists.
     * Example:
     *     [foo, bar, baz], [quux, froob]
     * Becomes:
     *     [foo, bar, baz, quux, froob]
     *
     * @param lists a group of Lists, all with items of type T
     * @param <T> the type of the items in the lists
     * @return a new list that contains all the input items
     */
    @SafeVarargs
    @CheckResult
    public static <T> List<T> concatenate(List<T>... lists) {
        // Always returns a fresh list and leaves the inputs unmodified. No arguments give an empty
        // list. A null list among the arguments makes addAll throw NullPointerException.
        List<T> newList = new ArrayList<>();

        for (List<T> eachItem : lists) {
            newList.addAll(eachItem);
        }

        return newList;
    }
}
