package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;
import bbc.mobile.news.v3.util.NewsDateUtilsOverride;

public class FlavoredManagers {

    // Returns the flavour-specific override for the given class, or null if there is none.
    @Nullable
    public synchronized static Object getOverride(@NonNull Class clazz) {
        // Only an exact class match gets the override. Subclasses of BaseNewsDateUtils get null.
        if (clazz.equals(BaseNewsDateUtils.class)) {
            return NewsDateUtilsOverride.getInstance();
        }
        return null;
    }
}
