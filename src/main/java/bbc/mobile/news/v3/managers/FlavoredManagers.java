package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;
import bbc.mobile.news.v3.util.NewsDateUtilsOverride;

public class FlavoredManagers {

    // Returns the flavour-specific override for the given class, or null if there is none.
    @Nullable
    public synchronized static <T> T getOverride(@NonNull Class<T> clazz) {
        // Only an exact class match gets the override. Subclasses of BaseNewsDateUtils get null.
        if (clazz.equals(BaseNewsDateUtils.class)) {
            return clazz.cast(NewsDateUtilsOverride.getInstance());
        }
        return null;
    }
}
