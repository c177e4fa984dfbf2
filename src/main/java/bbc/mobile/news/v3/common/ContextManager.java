package bbc.mobile.news.v3.common;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Provides access to a shared application context.
 */
@Deprecated
public class ContextManager {

    /**
     * Returns null until a factory is set, so callers of getContext must handle null.
     */
    private static ContextFactory contextFactory = () -> null;
    private static final Object lock = new Object();

    @Nullable
    @Deprecated
    public static Context getContext() {
        // The lock covers the factory call only; setContextFactory does not take it.
        synchronized (lock) {
            return contextFactory.getContext();
        }
    }

    public static void setContextFactory(ContextFactory contextFactory) {
        ContextManager.contextFactory = contextFactory;
    }

    public interface ContextFactory {
        Context getContext();
    }
}
