package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DistributionManagers {

    @Nullable
    public synchronized static Object getImplementation(@NonNull Class clazz) {
        return null;
    }
}
