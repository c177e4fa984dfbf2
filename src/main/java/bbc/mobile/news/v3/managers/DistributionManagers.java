/*
 * Looks up a distribution-specific implementation for a class; every lookup here returns null, so
 * callers must handle null.
 */
package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DistributionManagers {

    @Nullable
    public synchronized static <T> T getImplementation(@NonNull Class<T> clazz) {
        return null;
    }
}
