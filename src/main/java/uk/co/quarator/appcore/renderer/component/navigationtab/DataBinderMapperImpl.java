/*
 * Serves data-binding lookups for this module, whose own layout and tag tables start empty. Each
 * method therefore returns 0 or null from local data, and actual bindings come from the three
 * mappers listed as dependencies.
 */
package uk.co.quarator.appcore.renderer.component.navigationtab;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layoutId to a positive value when its view must be tagged; SparseIntArray reports 0
     * for absent keys.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns freshly built mappers in a fixed order: base adapters, then the
        // coreinternal and corepublic renderer modules.
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 returns "_all"; any unmapped id returns null.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId 3 with no entry reads 0, so getTag is never called and the method
        // returns null even for a null view.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0; tmpCode is unboxed only when it is
        // non-null.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpCode = LayoutIds.layoutIds.get(tag);
            return tmpCode == null ? 0 : tmpCode;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty or null array skips the check and returns null; only views[0] has its tag
        // checked.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
