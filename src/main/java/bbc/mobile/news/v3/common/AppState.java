package bbc.mobile.news.v3.common;

/**
 * Tracks global app state.
 *
 * @deprecated Eventually, this class is to be removed from the code base
 */
@Deprecated
public class AppState {

    private static AppState instance;

    private boolean initialized;

    /**
     * @deprecated Eventually, this class is to be removed from the code base
     */
    @Deprecated
    public static synchronized AppState getInstance() {
        // Calls before init throw rather than creating an instance.
        if (instance == null) {
            throw new IllegalStateException("Before calling AppState.get(), AppState.init() must be invoked " +
                    "at app startup time.");
        }
        return instance;
    }

    /**
     * Each call replaces the instance, so state set on the earlier one is lost.
     */
    public static void init() {
        instance = new AppState();
        instance.initialized = true;
    }

    /**
     * Returns whether the app state has been initialized.
     */
    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
