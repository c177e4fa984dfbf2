/*
 * Resolves a resource id through any chain of references to the id it finally points at.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AnyRes;

public class ResourceUtils {

    @AnyRes
    public static int resolveResourceId(Context context, @AnyRes int resourceId) {
        TypedValue value = new TypedValue();

        // Passing true for resolveRefs makes getValue follow references.
        context.getResources().getValue(resourceId, value, true);

        return value.resourceId;
    }
}
